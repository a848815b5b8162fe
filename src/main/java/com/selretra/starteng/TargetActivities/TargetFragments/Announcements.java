/*
 * Shows announcements from a Firestore collection, newest first, in a vertical list that loads ten
 * at a time. onCreateView finds the widgets, builds the adapter and scroll listener, then runs the
 * first query; later pages come from resumeQuery when the scroll listener asks for more. Both
 * queries add into announcementModelList, which the adapter holds directly, and then call
 * notifyDataSetChanged. lastDocumentSnapshot is the cursor they share, so each later page starts
 * right after the last document already shown. Tapping an item opens that announcement through
 * AppCommands.
 */
package com.selretra.starteng.TargetActivities.TargetFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.AnnouncementRecyclerAdapter;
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

public class Announcements extends Fragment {

    /**
     * Root of the inflated layout, assigned in onCreateView before any lookup, since iniWidgets
     * finds its child views inside it.
     */
    View view;
    RelativeLayout waitingLT, nothingLT;
    RecyclerView recyclerView;

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * The same list instance is handed to the adapter and is filled in place, never reassigned, so
     * items added here show once notifyDataSetChanged runs.
     */
    List<AnnouncementModel> announcementModelList = new ArrayList<>();
    AnnouncementRecyclerAdapter announcementRecyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Paging cursor: the last document of the most recent non-empty page. It stays null until the
     * first query returns results, and while it is null resumeQuery does nothing.
     */
    DocumentSnapshot lastDocumentSnapshot = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_announcement_fragment_pager_variant, container, false);

        // Order matters: the widgets must be found before initRecyclerView uses recyclerView, and
        // the adapter must exist before the query callback calls notifyDataSetChanged on it.
        iniWidgets();
        initRecyclerView();
        queryAnnouncements();

        return view;
    }

    /**
     * Fetches up to ten more announcements after the cursor, using the same descending timestamp
     * order as the first query so the pages line up. For example, after a first page of ten it
     * asks for items 11 to 20. An empty result leaves the list and cursor as they were, so further
     * scrolling repeats the same request; a failed query also leaves everything unchanged.
     */
    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            firebaseFirestore.collection(getString(R.string.announcementCollectionName))
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null) if (!queryDocumentSnapshots.isEmpty()) {

                                for (DocumentSnapshot eachAnnouncement : queryDocumentSnapshots.getDocuments()) {
                                    AnnouncementModel announcementModel = eachAnnouncement.toObject(AnnouncementModel.class);
                                    announcementModelList.add(announcementModel);
                                }

                                if (queryDocumentSnapshots.size() > 0) {
                                    // Move the cursor to the last document of this page so the
                                    // next call continues after it.
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }

                                //Refresh the list
                                announcementRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        }

    }


    private void initRecyclerView() {

        announcementRecyclerAdapter = new AnnouncementRecyclerAdapter(getActivity(), announcementModelList);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(announcementRecyclerAdapter);

        // The page and count passed in are not used; the position to resume from is kept in
        // lastDocumentSnapshot instead.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //Get ten more announcements
                resumeQuery();
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        announcementRecyclerAdapter.setOnItemClickListener(new AnnouncementRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AnnouncementModel announcementModel) {
                AppCommands.setToViewAnnouncementActivity(getActivity(), announcementModel);
            }
        });
    }

    /**
     * Loads the first page of the ten newest announcements. With results it clears the list before
     * adding, so a repeated call replaces rather than duplicates, sets the cursor, and swaps the
     * waiting layout for the list. An empty collection and a failed query both hide the waiting
     * layout and show nothingLT, leaving the list untouched.
     */
    private void queryAnnouncements() {
        firebaseFirestore.collection(getString(R.string.announcementCollectionName))
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null) {
                            if (!queryDocumentSnapshots.isEmpty()) {

                                announcementModelList.clear();
                                for (DocumentSnapshot eachAnnouncement : queryDocumentSnapshots.getDocuments()) {
                                    AnnouncementModel announcementModel = eachAnnouncement.toObject(AnnouncementModel.class);
                                    announcementModelList.add(announcementModel);
                                }

                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }

                                //Refresh the list
                                announcementRecyclerAdapter.notifyDataSetChanged();

                                waitingLT.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                            } else {
                                nothingLT.setVisibility(View.VISIBLE);
                                waitingLT.setVisibility(View.GONE);
                            }
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                nothingLT.setVisibility(View.VISIBLE);
                waitingLT.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Assigns the three views by id from the inflated root; each call site runs this before using
     * them.
     */
    private void iniWidgets() {
        waitingLT = view.findViewById(R.id.waitingLT);
        recyclerView = view.findViewById(R.id.recyclerView);
        nothingLT = view.findViewById(R.id.nothingLT);
    }
}
