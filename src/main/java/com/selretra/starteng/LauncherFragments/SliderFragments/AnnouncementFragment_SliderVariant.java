/*
 * Lists announcements from the collection named by announcementCollectionName, newest first by
 * timestamp, ten documents per page. queryAnnouncements loads the first page and keeps the last
 * document it received in lastDocumentSnapshot. When scrolling reaches the end, resumeQuery asks
 * for the next ten after that cursor and appends them to the same list. Pull-to-refresh hides and
 * empties the list, then runs the first-page query again. Each outcome of that query calls
 * finishRefresh, which stops the spinner and shows the list a second later. Tapping a row opens
 * the announcement through AppCommands.
 */
package com.selretra.starteng.LauncherFragments.SliderFragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.AnnouncementRecyclerAdapter_SliderVariant;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment_SliderVariant extends Fragment
{
    View view;
    /**
     * Looked up in onCreateView and again in iniWidgets from the same root.
     */
    public RecyclerView recyclerView;

    //content_helper
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Shared by both queries and the adapter. Pages are appended in the order they arrive, so the
     * list stays newest first.
     */
    List<AnnouncementModel> announcementModelList = new ArrayList<>();
    /**
     * Paging cursor, null until the first page returns rows; resumeQuery does nothing while it is
     * null. Each page moves it to that page's last document, so after two pages of 10 it points at
     * the 20th announcement.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    AnnouncementRecyclerAdapter_SliderVariant announcementRecyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    SwipeRefreshLayout refresh_layout;
    RelativeLayout waitingLT;

    public AnnouncementFragment_SliderVariant()
    {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.announcement_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        waitingLT = view.findViewById(R.id.waitingLT);
        iniWidgets();
        // Removes rows left from an earlier view of this same fragment instance, so the first page
        // is not appended after them.
        announcementModelList.clear();
        initRecyclerView();
        // finishRefresh reads refresh_layout only inside a runnable delayed by one second, and by
        // then setRefreshInterface, called next, has assigned it.
        queryAnnouncements();
        setRefreshInterface();
        return view;
    }

    /**
     * On a swipe, the list is hidden, cleared and notified so the adapter drops its old rows, then
     * the first page is fetched again. The cursor is not reset here, but a non-empty first page
     * overwrites it.
     */
    private void setRefreshInterface()
    {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                recyclerView.setVisibility(View.GONE);
                announcementModelList.clear();
                announcementRecyclerAdapter.notifyDataSetChanged();
                queryAnnouncements();
            }
        });
    }

    /**
     * Stops the spinner and makes the list visible after a fixed 1000 ms delay, using a Handler on
     * the calling thread's looper. The list is shown even when the query brought back nothing.
     */
    private void finishRefresh()
    {
        new android.os.Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                refresh_layout.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    /**
     * Fetches the ten announcements after the cursor. An empty page or a failure leaves the list
     * and cursor unchanged, so a later onLoadMore asks again from the same cursor.
     */
    private void resumeQuery()
    {
        if (lastDocumentSnapshot != null)
        {
            firebaseFirestore.collection(getString(R.string.announcementCollectionName))
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                    {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                        {
                            if (queryDocumentSnapshots != null)
                            {
                                if (!queryDocumentSnapshots.isEmpty())
                                {
                                    for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments())
                                    {
                                        AnnouncementModel announcementModel = documentSnapshot.toObject(AnnouncementModel.class);
                                        announcementModelList.add(announcementModel);
                                    }
                                    // The page is known to be non-empty here, so the cursor moves
                                    // to its last document, for example the 20th overall after the
                                    // second page.
                                    if (queryDocumentSnapshots.size() > 0)
                                    {
                                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                    }
                                    announcementRecyclerAdapter.notifyDataSetChanged();

                                }

                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e)
                        {
                        }
                    });
        }
    }

    private void initRecyclerView()
    {
        announcementRecyclerAdapter = new AnnouncementRecyclerAdapter_SliderVariant(getActivity(), announcementModelList);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(announcementRecyclerAdapter);

        // The page and totalItemsCount arguments are ignored; paging relies only on
        // lastDocumentSnapshot.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                resumeQuery();
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        announcementRecyclerAdapter.setOnItemClickListener(new AnnouncementRecyclerAdapter_SliderVariant.OnItemClickListener()
        {
            @Override
            public void onItemClick(AnnouncementModel announcementModel)
            {
                // Passes the tapped model and the current activity to
                // AppCommands.setToViewAnnouncementActivity.
                AppCommands.setToViewAnnouncementActivity(getActivity(), announcementModel);
            }
        });

    }

    /**
     * Fetches the ten newest announcements. Success with rows, an empty result, a null snapshot
     * and a failure all call finishRefresh, so a pull-to-refresh spinner is always released.
     */
    private void queryAnnouncements()
    {
        firebaseFirestore.collection(getString(R.string.announcementCollectionName))
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>()
                {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots)
                    {
                        if (queryDocumentSnapshots != null)
                        {
                            if (!queryDocumentSnapshots.isEmpty())
                            {
                                finishRefresh();
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments())
                                {
                                    AnnouncementModel mainAdModel = documentSnapshot.toObject(AnnouncementModel.class);
                                    announcementModelList.add(mainAdModel);

                                }
                                if (queryDocumentSnapshots.size() > 0)
                                {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }
                                announcementRecyclerAdapter.notifyDataSetChanged();
                                // waitingLT is hidden only when the first page has rows; an empty
                                // collection or a failed query leaves it showing.
                                waitingLT.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }else
                            {
                                finishRefresh();
                            }
                        } else
                        {
                            finishRefresh();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener()
                {
                    @Override
                    public void onFailure(@NonNull Exception e)
                    {
                        finishRefresh();
                    }
                });
    }

    private void iniWidgets()
    {
        recyclerView = view.findViewById(R.id.recyclerView);
    }

}
