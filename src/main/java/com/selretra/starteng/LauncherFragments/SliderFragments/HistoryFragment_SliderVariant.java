/*
 * Shows the signed-in user's history entries from the History subcollection under that user's
 * document in Users, newest timestamp first and ten per page, with pull-to-refresh and endless
 * scrolling. Sign-in is checked once, in onCreateView. Only then are the adapter, the first-page
 * query and the refresh listener set up; otherwise refresh is disabled and the login panel is
 * shown. Each successful page appends to one list shared with the adapter and keeps its last
 * document as the cursor that resumeQuery starts after. The login button passes "login" to
 * AppCommands.startIntentAsActivity.
 */
package com.selretra.starteng.LauncherFragments.SliderFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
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
import java.util.List;

public class HistoryFragment_SliderVariant extends Fragment {
    View view;


    RecyclerView recyclerView;
    RelativeLayout waitingLT;
    AVLoadingIndicatorView loadingBar;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The one list the adapter renders. Queries append to it and refresh clears it, always in
     * place, so the adapter keeps seeing the same object.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    UserCollectionsReyclerAdapter userCollectionsReyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Cursor for the next page: the last document of the latest non-empty page, and null until one
     * arrives.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    int listTheme; String alpha;
    String tintColor; String textColor;

    LinearLayout pleaseLogIn;
    TextView noContent, sliderMenuText;
    TextView loginButton;

    SwipeRefreshLayout refresh_layout;



    /**
     * listTheme is narrowed from long to int. All four values are only passed on to the adapter.
     */
    public HistoryFragment_SliderVariant(long listTheme, String tintColor, String alpha, String textColor) {
        this.listTheme = (int) listTheme;
        this.alpha = alpha;
        this.tintColor = tintColor;
        this.textColor = textColor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //inflat and assign views
        view = inflater.inflate(R.layout.user_favorite_history_layout, container,false);
        // initWidgets runs before the sign-in check because both branches use the views it finds.
        initWidgets();

        //query if user is logged in, else ask to log in
        if(firebaseAuth.getCurrentUser() != null){
            refresh_layout.setEnabled(true);
            // The loading indicator is shown here because queryAnnouncements does not show it
            // itself.
            loadingBar.setVisibility(View.VISIBLE);
            pleaseLogIn.setVisibility(View.GONE);
            initRecyclerView();
            queryAnnouncements();
            setRefreshInterface();
        } else{
            // Pull-to-refresh is turned off for a signed-out user, who has no adapter and no
            // refresh listener.
            refresh_layout.setEnabled(false);
            pleaseLogIn.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setRefreshInterface() {
        // Hides and clears the list, then reruns the first-page query. This listener is only
        // installed in the signed-in branch, so the adapter it notifies always exists.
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
        // After a one-second delay on the current thread's looper, stops the refresh spinner and
        // shows the list, even when no rows came back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh_layout.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);

            }
        }, 1000);

    }


    ////////////// QUERY FUNCTIONS ////////////////



    private void resumeQuery() {
        // Fetches the ten history entries after lastDocumentSnapshot, but only when there is a
        // cursor and a user is still signed in. For example, after a first page ending at entry
        // 10, this loads entries 11 to 20 and moves the cursor to entry 20. An empty page changes
        // nothing.
        if (lastDocumentSnapshot != null) {

            if(firebaseAuth.getCurrentUser() != null) {
                CollectionReference collectionReference = firebaseFirestore.collection("Users")
                        .document(firebaseAuth.getCurrentUser().getUid())
                        .collection("History");
                // This query orders on timestamp with no filter, so Firestore's automatic
                // single-field index serves it.
                Query query = collectionReference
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
    }

    /**
     * Called only when a user is signed in, so the adapter, scroll listener and click listener
     * exist only in that case.
     */
    private void initRecyclerView() {
        //init adapter
        userCollectionsReyclerAdapter = new UserCollectionsReyclerAdapter(getActivity(),contentModelList,listTheme, tintColor, alpha, textColor);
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
     * Loads the first page of the current user's history. It calls getUid on the current user
     * without a null check, so it must only run while a user is signed in; onCreateView calls it
     * only in its signed-in branch. The list must be empty beforehand, since results are appended.
     */
    private void queryAnnouncements() {
            CollectionReference collectionReference = firebaseFirestore.collection("Users")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("History");
            Query query = collectionReference
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(10);

            query.get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot documentSnapshots) {
                            if (documentSnapshots != null) {
                                // A non-empty page appends its rows, sets the cursor to its last
                                // document and replaces the waitingLT layout with the list.
                                if(!documentSnapshots.isEmpty()){
                                    finishRefresh();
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
                                    // With no history, or below when the load fails, the loading
                                    // indicator gives way to the noContent message.
                                    finishRefresh();
                                    loadingBar.setVisibility(View.GONE);
                                    noContent.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                // A null snapshot only ends the refresh and leaves the loading
                                // indicator as it was.
                                finishRefresh();
                            }


                        }
                    })

                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            finishRefresh();
                            loadingBar.setVisibility(View.GONE);
                            noContent.setVisibility(View.VISIBLE);
                        }
                    });


    }



    ////////////// LAYOUT FUNCTIONS ////////////////


    private void initWidgets() {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        waitingLT = view.findViewById(R.id.waitingLT);
        recyclerView = view.findViewById(R.id.recyclerView);
        loadingBar = view.findViewById(R.id.avi);
        pleaseLogIn = (LinearLayout) view.findViewById(R.id.pleaseLogIn);
        noContent = view.findViewById(R.id.noContent);
        sliderMenuText = view.findViewById(R.id.sliderMenuText);
        loginButton = view.findViewById(R.id.loginButton);
        // The empty-history message text is set here in code, overriding the layout's text.
        noContent.setText("\ucd5c\uadfc \uae30\ub85d \uc5c6\uc2b5\ub2c8\ub2e4");
        // Colors for the heading, message and login button come from the saved slide menu theme.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse and
        // nothing here catches it, so the saved theme must hold valid color strings.
        if(getActivity() != null){
            SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(getActivity());
            sliderMenuText.setTextColor(Color.parseColor(slideMenuModel.getSliderMenuTextColor()));
            noContent.setTextColor(Color.parseColor(slideMenuModel.getSliderMenuTextColor()));
            loginButton.getBackground().setTint(Color.parseColor(slideMenuModel.getSliderMenuButtonColor()));
            loginButton.setTextColor(Color.parseColor(slideMenuModel.getSliderMenuButtonTextColor()));

        }

        //login button
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("CLICKED", "LOGIN CALLED");
                if(getActivity() != null){
                    Log.e("CLICKED", "getActivity not null");
                    AppCommands.startIntentAsActivity(getActivity(), "login");

                } else {
                    Log.e("CLICKED", "getActivity  null ");
                }
            }
        });
    }
}
