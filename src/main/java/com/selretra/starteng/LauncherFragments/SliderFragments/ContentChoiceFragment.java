/*
 * Lists Firestore documents from the collection named by the collectionName string resource,
 * newest timestamp first and ten per page. It keeps only those whose contentTag equals the tag
 * given to the constructor and whose timestamp is not after the moment of the query. onCreateView
 * finds the views, builds the adapter over one shared list, runs the first-page query and then
 * installs pull-to-refresh. Each successful page appends to that list and remembers its last
 * document, and the endless-scroll listener fetches the next page after it. A refresh clears the
 * list and reruns the first-page query, and tapping a row passes its model to
 * ContentCommands.openContentView.
 */
package com.selretra.starteng.LauncherFragments.SliderFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.UserCollectionsReyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentChoiceFragment extends Fragment {
    View view;
    public RecyclerView recyclerView;
    RelativeLayout waitingLT;
    AVLoadingIndicatorView loadingBar;
    TextView pleaseLogIn, noContent;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The one list the adapter renders. Both queries append to it in place and refresh clears it
     * in place, so it must stay the same object for the adapter to see the changes.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    UserCollectionsReyclerAdapter userCollectionsReyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Paging cursor: the last document of the most recent non-empty page. While it is null, before
     * any page has returned results, resumeQuery fetches nothing.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * listTheme, alpha, tintColor and textColor are only handed on to the adapter when it is
     * built.
     */
    int listTheme; String alpha;
    String tintColor; String textColor; String collectionQueryTag;


    SwipeRefreshLayout refresh_layout;



    /**
     * The listTheme field is filled from the tag argument, cast from long to int. collectionTag
     * becomes the contentTag value that both queries filter on.
     */
    public ContentChoiceFragment(long listTheme, String collectionTag, long tag, String tintColor, String alpha, String textColor) {
        this.listTheme = (int) tag;
        this.alpha = alpha;
        this.tintColor = tintColor;
        this.textColor = textColor;
        this.collectionQueryTag = collectionTag;
        Log.e("collectionQueryTag", collectionTag);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //inflat and assign views
        view = inflater.inflate(R.layout.content_view_slider, container,false);
        // initWidgets must come first, since initRecyclerView and the query callbacks use the
        // views it finds. initRecyclerView creates the adapter that the query results are pushed
        // to.
        initWidgets();
        initRecyclerView();
        queryAnnouncements();
        setRefreshInterface();
        return view;
    }

    /**
     * Pull-to-refresh hides the list and empties it before rerunning the first-page query. The
     * list is shown again by finishRefresh once that query completes.
     */
    private void setRefreshInterface() {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("On_Refresh" , "REFRESHING");
                recyclerView.setVisibility(View.GONE);
                contentModelList.clear();
                userCollectionsReyclerAdapter.notifyDataSetChanged();
                queryAnnouncements();
            }
        });
    }

    private void finishRefresh(){
        // Stops the spinner and shows the list one second after the query completes rather than at
        // once, so the refresh indicator stays up for that second. The no-argument Handler uses
        // the current thread's looper, which is the main thread where Task listeners registered
        // without an executor run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                // This also runs when the query found nothing, in which case the list is shown
                // with no rows.
                recyclerView.setVisibility(View.VISIBLE);

            }
        }, 1000);

    }


    private void initRecyclerView() {
        //init adapter
        userCollectionsReyclerAdapter = new UserCollectionsReyclerAdapter(getActivity(),contentModelList,listTheme, tintColor, alpha, textColor);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself when rows are appended.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userCollectionsReyclerAdapter);

        //init scroll listener
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                resumeQuery();
            }
        };

        //add the scroll listener to the recyclerView
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        userCollectionsReyclerAdapter.setOnItemClickListener(new UserCollectionsReyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                ContentCommands.openContentView(contentModel,getActivity());
            }
        });
    }



    /**
     * Loads the page after lastDocumentSnapshot with the same filters as queryAnnouncements. For
     * example, if the first page ended at document 10, this asks for documents 11 to 20, appends
     * any that come back and moves the cursor to document 20. An empty page leaves both list and
     * cursor unchanged, so the next scroll asks again from the same point.
     */
    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {

            CollectionReference collectionReference = firebaseFirestore.collection(getString(R.string.collectionName));
            // An equality filter on contentTag combined with a range filter and ordering on
            // timestamp needs a Firestore composite index. new Date() is taken on each call, so a
            // document appears only in queries made after its timestamp.
            Query query = collectionReference
                    .whereEqualTo("contentTag", collectionQueryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10).startAfter(lastDocumentSnapshot);

            query.get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot documentSnapshots) {
                            if (documentSnapshots != null && !documentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                                    ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }
                                if (documentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                                }
                                userCollectionsReyclerAdapter.notifyDataSetChanged();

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

            /**
             * Loads the first page and shows the loading indicator while it runs. Its filters
             * match resumeQuery's, listed in another order, which does not change the results.
             * Results are appended, so the list has to be empty beforehand: onCreateView starts
             * with an empty list and the refresh listener clears it first.
             */
            private void queryAnnouncements() { loadingBar.setVisibility(View.VISIBLE);

            CollectionReference collectionReference = firebaseFirestore.collection(getString(R.string.collectionName));
            Query query = collectionReference
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .whereEqualTo("contentTag", collectionQueryTag)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10);
            query.get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot documentSnapshots) {
                            // Every outcome ends in finishRefresh. A failure is logged and shows
                            // the noContent message, as an empty result does.
                            if (documentSnapshots != null) {
                                // A non-empty page appends its rows, sets the paging cursor to its
                                // last document and swaps the waitingLT layout for the list.
                                if(!documentSnapshots.isEmpty()){
                                    finishRefresh();
                                    Log.e("QUERY", "CONTENT CONTENT CHOICE :" + collectionQueryTag);
                                    for (DocumentSnapshot documentSnapshot : documentSnapshots.getDocuments()) {
                                        ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                        contentModelList.add(contentModel);
                                    }
                                    if (documentSnapshots.size() > 0) {
                                        lastDocumentSnapshot = documentSnapshots.getDocuments().get(documentSnapshots.size() - 1);
                                    }
                                    userCollectionsReyclerAdapter.notifyDataSetChanged();
                                    waitingLT.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);


                                }
                                else{
                                    finishRefresh();
                                    Log.e("QUERY", "NO_CONTENT : CONTENT CHOICE");
                                    loadingBar.setVisibility(View.GONE);
                                    noContent.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                finishRefresh();
                            }
                        }

                    })

                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("FAILED_QUERY", "" + e);
                            finishRefresh();
                            loadingBar.setVisibility(View.GONE);
                            noContent.setVisibility(View.VISIBLE);
                        }
                    });

        }





    private void initWidgets() {
        waitingLT = (RelativeLayout) view.findViewById(R.id.waitingLT);
        recyclerView = view.findViewById(R.id.recyclerView);
        loadingBar = view.findViewById(R.id.avi);
        pleaseLogIn = view.findViewById(R.id.pleaseLogIn);
        noContent = view.findViewById(R.id.noContent);
        // The empty-list message text is set here in code, overriding whatever the layout gives
        // it.
        noContent.setText("\ucf58\ud150\uce20\uac00 \uc5c6\uc2b5\ub2c8\ub2e4");

        // The message color comes from the saved slide menu theme. Any exception, such as
        // Color.parseColor rejecting a malformed color string, is swallowed, and the layout's
        // color is kept.
        if(getActivity() != null){
            try{
                SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(getActivity());
                noContent.setTextColor(Color.parseColor(slideMenuModel.getSliderMenuTextColor()));
            } catch(Exception exception){}

        }


    }
}
