/*
 * Lists the image-slider entries of the Firestore collection named by the "collectionName" extra,
 * highest menuIndex first, in a vertical list drawn by the Theme_1 collection adapter, and routes
 * each tap by the entry's action target. onCreate sets the theme and layout, wires the close
 * button, creates the adapter over imageSliderModels and then queries. The query callback appends
 * to that shared list, refreshes the adapter and replaces the waiting layout with the list. Target
 * 5 opens the multi-page image screen with the entry's collection name, tag and image URL. Target
 * 7 opens the newest content with the entry's tag, or a not-found screen. Other targets go to
 * AppCommands.setWidgetIntentPath.
 */
package com.selretra.starteng.IntentActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.ViewAllCollectionAdapter_Theme_1;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class CollectionViewActivityImageSlider_MEDIUM extends AppCompatActivity {

    ImageView close;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Shared with the adapter, which is constructed over this list; the query appends to it in
     * place and then notifies the adapter.
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    ViewAllCollectionAdapter_Theme_1 recyclerAdapter;
    RecyclerView recyclerView;
    /**
     * Set to this activity in onCreate and used by the listeners to start activities and to read
     * the content collection's name.
     */
    Context context;
    RelativeLayout waitingLT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_view_all_events);

        context = this;

        waitingLT = findViewById(R.id.waitingLT);
        close = findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Order matters here: runQuery's callback calls notifyDataSetChanged, so the adapter has
        // to be created first.
        initRecyclerView();
        runQuery();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerAdapter = new ViewAllCollectionAdapter_Theme_1(this, imageSliderModels);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickListener(new ViewAllCollectionAdapter_Theme_1.OnItemClickListener() {
            @Override
            public void onItemClick(ImageSliderModel imageSliderModel) {

                long targetPathCase = imageSliderModel.getActionTargetPath();
                // The long target is cast to int; the branches below test it against 5 and 7, and
                // any other value is passed on as an int.
                int iTarget = (int) targetPathCase;

                if (iTarget == 5) {
                    /*
                        CASE 5
                        Images View as MultiPage
                     */

                    //get intent variables
                    String collectionName = imageSliderModel.getCollectionName();
                    String collectionTag = imageSliderModel.getCollectionTag();
                    String imageURL = imageSliderModel.getImageURL();

                    // The extras collectionName, collectionTag and imageURL are taken from the
                    // tapped entry.
                    Intent intent = new Intent(context, SliderImageActivity_Case_5_ViewAll.class);
                    intent.putExtra("collectionName", collectionName);
                    intent.putExtra("collectionTag", collectionTag);
                    intent.putExtra("imageURL", imageURL);
                    context.startActivity(intent);

                } else if (iTarget == 7) {
                    /*
                        CASE 7 FOR CONTENT
                     */

                    String collectionTag = imageSliderModel.getCollectionTag();

                    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

                    // Looks in the content collection whose name comes from a string resource,
                    // filters on contentTag equal to the entry's tag, sorts by timestamp
                    // descending and keeps one, so the newest match wins.
                    firebaseFirestore
                            .collection(context.getString(R.string.collectionName))
                            .whereEqualTo("contentTag", collectionTag)
                            .orderBy("timestamp", Query.Direction.DESCENDING)
                            .limit(1)
                            .get()
                            .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                                @Override
                                public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                    if (queryDocumentSnapshots != null) {
                                        if (!queryDocumentSnapshots.isEmpty()) {

                                            List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();

                                            // The query is limited to one document, so this opens
                                            // at most a single content view; nothing opens if the
                                            // mapping returns null.
                                            for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                                ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                                if (contentModel != null) {
                                                    ContentCommands.openContentView(contentModel, context);
                                                }
                                            }

                                        } else {
                                            // An empty result opens the not-found screen.
                                            context.startActivity(new Intent(context, ContentNotFound.class));
                                        }
                                    }
                                }
                            });

                } else {

                    String collectionName = imageSliderModel.getCollectionName();
                    String documentID = imageSliderModel.getDocumentID();
                    String webViewURL = imageSliderModel.getWebViewURL();
                    String intentPath = imageSliderModel.getIntentPath();

                    // Any target other than 5 or 7 is forwarded with the entry's collection name,
                    // document ID, web view URL and intent path.
                    AppCommands.setWidgetIntentPath(CollectionViewActivityImageSlider_MEDIUM.this, iTarget, collectionName, documentID, webViewURL, intentPath);
                }
            }
        });
    }

    /**
     * A null or empty extra skips the query, leaving the waiting layout visible and the list
     * empty.
     */
    private void runQuery() {

        String collectionID = getIntent().getStringExtra("collectionName");

        if (collectionID != null) {

            if (!collectionID.isEmpty()) {

                // Entries are sorted by menuIndex descending, so an entry with menuIndex 3 appears
                // above one with 1. No limit is set, so the whole collection comes in one read.
                firebaseFirestore
                        .collection(collectionID)
                        .orderBy("menuIndex", Query.Direction.DESCENDING)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                if (queryDocumentSnapshots != null) {
                                    // Only a non-empty result hides the waiting layout; an empty
                                    // collection leaves it showing.
                                    if (!queryDocumentSnapshots.isEmpty()) {
                                        List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
                                        for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                            ImageSliderModel imageSliderModel = documentSnapshot.toObject(ImageSliderModel.class);
                                            imageSliderModels.add(imageSliderModel);
                                        }

                                        //update recycler adapter
                                        recyclerAdapter.notifyDataSetChanged();

                                        waitingLT.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
            }
        }
    }
}
