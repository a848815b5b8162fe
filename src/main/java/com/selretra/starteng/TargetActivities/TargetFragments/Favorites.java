/*
 * Lists the signed-in user's saved content items, newest first, in a two-column grid that loads
 * ten at a time from that user's Favorites subcollection in Firestore. onCreateView checks for a
 * signed-in user: with one it resets the list and cursor, builds the grid and its scroll listener,
 * then runs the first query; without one it only shows the not-logged-in layout and loads nothing.
 * Both queries append into contentModelList and share lastDocumentSnapshot as the paging cursor.
 * Tapping a tile opens that content, and the login text starts the login screen.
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

public class Favorites extends Fragment {

    View view;
    RelativeLayout noContent, notLoggedIn;
    ImageView backArrow_iv;
    RecyclerView recyclerView;
    TextView loginText;
    View activityBar, fragmentBar;

    /**
     * Context saved in onAttach and used by the item click and login actions.
     */
    Context appCompatActivity;

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    BookMarkRecyclerAdapter bookMarkRecyclerAdapter;
    /**
     * Held directly by the adapter and filled in place. The fragment's fields can outlive its
     * view, so onCreateView empties this before a new load.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    /**
     * Last document of the latest non-empty page; null means no page has loaded yet, and
     * resumeQuery then does nothing.
     */
    DocumentSnapshot lastDocumentSnapshot = null;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appCompatActivity = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_book_mark, container, false);

        initWidgets();

        // Only a signed-in user has a Users/{uid}/Favorites path to read, so the grid and the
        // queries are set up only in this branch.
        if (firebaseAuth.getCurrentUser() != null) {
            notLoggedIn.setVisibility(View.GONE);
            // Resetting the list and cursor here makes a recreated view load from the first page
            // instead of appending to results from an earlier view.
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
     * Fetches up to ten more favorites after the cursor, in the same descending timestamp order;
     * placing startAfter before limit in the builder chain gives the same query. The user is
     * checked again because sign-in state can change after the view is built. An empty page leaves
     * both the list and the cursor unchanged.
     */
    private void resumeQuery() {
        if (lastDocumentSnapshot != null) {
            if (firebaseAuth.getCurrentUser() != null) {
                firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid())
                        .collection("Favorites").orderBy("timestamp", Query.Direction.DESCENDING).startAfter(lastDocumentSnapshot)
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
     * Loads the first ten favorites. Precondition: a user is signed in, because getCurrentUser()
     * is dereferenced without a check; onCreateView calls this only in that case. It appends
     * without clearing, relying on onCreateView having emptied the list. With results it shows the
     * grid and sets the cursor; with none it hides the grid and shows noContent.
     */
    private void queryBookMarkContents() {
        firebaseFirestore.collection("Users").document(firebaseAuth.getCurrentUser().getUid()).collection("Favorites")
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

        // Two columns. The scroll listener below is built with this same manager so it reads
        // positions from the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        bookMarkRecyclerAdapter = new BookMarkRecyclerAdapter(getActivity(), contentModelList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bookMarkRecyclerAdapter);


        // Reaching the end of the loaded tiles triggers resumeQuery for the next page of ten.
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
                ContentCommands.openContentView(contentModel, appCompatActivity);
            }
        });
    }


    private void initWidgets() {
        backArrow_iv = view.findViewById(R.id.backArrow_iv);
        recyclerView = view.findViewById(R.id.recyclerView);
        noContent = view.findViewById(R.id.noContent);
        loginText = view.findViewById(R.id.loginText);
        notLoggedIn = view.findViewById(R.id.notLoggedIn);
        fragmentBar = view.findViewById(R.id.fragmentBar);
        activityBar = view.findViewById(R.id.activityBar);


        // The layout carries both an activity bar and a fragment bar; this screen always shows the
        // fragment one.
        activityBar.setVisibility(View.GONE);
        fragmentBar.setVisibility(View.VISIBLE);

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks AppCommands to start the activity registered under the key "login", using
                // the context saved in onAttach.
                AppCommands.startIntentAsActivity(appCompatActivity, "login");
            }
        });
    }
}
