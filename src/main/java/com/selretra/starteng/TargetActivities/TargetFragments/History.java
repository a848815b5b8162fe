/*
 * Lists the signed-in user's viewed content, newest first, in a two-column grid that loads ten at
 * a time from that user's History subcollection in Firestore. onCreateView takes its context from
 * the inflater, finds the widgets, and, for a signed-in user, resets the list and cursor, builds
 * the grid and runs the first query; a user who is not signed in sees only the not-logged-in
 * layout. Later pages come from resumeQuery, triggered by scrolling, and every query appends into
 * contentModelList, moving the shared lastDocumentSnapshot cursor forward. Whether an arguments
 * bundle is present decides if it shows the in-tab bar or an activity bar with a back arrow.
 */
package com.selretra.starteng.TargetActivities.TargetFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.BookMarkRecyclerAdapter;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class History extends Fragment {

    View view;
    RelativeLayout noContent, notLoggedIn;
    ImageView backArrow_iv;
    RecyclerView recyclerView;
    TextView loginText;
    View activityBar, fragmentBar;

    /**
     * Context used by the login and item click handlers; it is assigned in onCreateView rather
     * than onAttach.
     */
    Context appCompatActivity;


    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    /**
     * The adapter is shared with the favorites list; only the source subcollection differs.
     */
    BookMarkRecyclerAdapter bookMarkRecyclerAdapter;
    List<ContentModel> contentModelList = new ArrayList<>();
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Last document of the latest non-empty page; null until the first page loads, and resumeQuery
     * does nothing while it is null.
     */
    DocumentSnapshot lastDocumentSnapshot = null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before initWidgets so the login click handler it installs has a context to use.
        appCompatActivity = inflater.getContext();
        view = inflater.inflate(R.layout.activity_history, container, false);

        initWidgets();

        // Without a user no queries run, since the Users/{uid}/History path needs a uid.
        if (firebaseAuth.getCurrentUser() != null){
            notLoggedIn.setVisibility(View.GONE);

            // A recreated view starts again from the first page.
            contentModelList.clear();
            lastDocumentSnapshot = null;

            iniRecyclerViewAdapters();
            queryBookMarkContents();
        } else {
            notLoggedIn.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Fetches up to ten more history entries after the cursor, in the same descending timestamp
     * order as the first page. For example, after a first page of ten, it asks for entries 11 to
     * 20. The signed-in check is repeated because the user may sign out after the view is built;
     * an empty page changes neither the list nor the cursor.
     */
    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            if (firebaseAuth.getCurrentUser() != null) {
                firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid())
                        .collection("History").orderBy("timestamp", Query.Direction.DESCENDING).startAfter(lastDocumentSnapshot)
                        .limit(10).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null) {
                            if (!queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot contentDocument : queryDocumentSnapshots.getDocuments()) {
                                    ContentModel contentModel = contentDocument.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }

                                bookMarkRecyclerAdapter.notifyDataSetChanged();

                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }

                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Loads the first ten history entries. Precondition: a user is signed in, since getUid() is
     * called on getCurrentUser() directly; onCreateView guards that. It appends without clearing,
     * relying on the reset done in onCreateView. With results it shows the grid and sets the
     * cursor; with none it hides the grid and shows noContent.
     */
    private void queryBookMarkContents() {
        firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).collection("History")
                .orderBy("timestamp", Query.Direction.DESCENDING).limit(10).get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null) {
                            if (!queryDocumentSnapshots.isEmpty()) {
                                noContent.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                for (DocumentSnapshot contentDocument : queryDocumentSnapshots.getDocuments()) {
                                    ContentModel contentModel = contentDocument.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }
                                bookMarkRecyclerAdapter.notifyDataSetChanged();


                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
                                }


                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void iniRecyclerViewAdapters() {

        // Two columns; the scroll listener is built with this same manager so its position checks
        // match the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        bookMarkRecyclerAdapter = new BookMarkRecyclerAdapter(getActivity(), contentModelList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bookMarkRecyclerAdapter);


        // Scrolling to the end of the loaded tiles asks resumeQuery for the next page.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //Get ten more contents
                resumeQuery();
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);


        bookMarkRecyclerAdapter.setOnItemClickListener(new BookMarkRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel contentModel) {
                // The content is opened with the context taken from the inflater.
                ContentCommands.openContentView(contentModel, appCompatActivity);
            }
        });
    }


    /**
     * Finds the views, wires the login text, then picks which bar to show from getArguments().
     */
    private void initWidgets(){
        backArrow_iv = view.findViewById(R.id.backArrow_iv);
        recyclerView = view.findViewById(R.id.recyclerView);
        noContent = view.findViewById(R.id.noContent);
        loginText = view.findViewById(R.id.loginText);
        notLoggedIn = view.findViewById(R.id.notLoggedIn);
        fragmentBar = view.findViewById(R.id.fragmentBar);
        activityBar = view.findViewById(R.id.activityBar);


        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.startIntentAsActivity(appCompatActivity, "login");
            }
        });

        // Any arguments bundle, even an empty one, counts as activity mode; only a null bundle
        // selects the fragment layout.
        if (getArguments() == null){
            //Opened as a fragment instead of an Activity
            backArrow_iv.setVisibility(View.GONE);
            activityBar.setVisibility(View.GONE);
            fragmentBar.setVisibility(View.VISIBLE);
        } else {
            //Opened as an Activity
            fragmentBar.setVisibility(View.GONE);
            backArrow_iv.setVisibility(View.VISIBLE);
            activityBar.setVisibility(View.VISIBLE);


            backArrow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check covers a tap arriving after the fragment has been detached;
                    // finish() then closes the hosting activity.
                    if (getActivity() != null){
                        getActivity().finish();
                    }
                }
            });

        }

    }
}
