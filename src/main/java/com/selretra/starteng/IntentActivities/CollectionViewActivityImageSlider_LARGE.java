/*
 * Shows the image-slider entries of the Firestore collection named by the intent extra as a
 * vertical list and routes each tap by the entry's action target. onCreate applies the status-bar
 * theme and layout, wires the close button, and builds the adapter over imageSliderModels. Only
 * then does it start the query, whose callback fills that shared list, refreshes the adapter and
 * swaps the waiting layout for the list. A tap with target 5 opens the multi-page image screen.
 * Target 7 looks up the newest content carrying the entry's tag and opens it, or a not-found
 * screen. Any other target goes to AppCommands.setWidgetIntentPath.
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
import com.selretra.starteng.RecyclerAdapters.ViewAllCollectionAdapter_Theme_2;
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

/**
 * Lists the image-slider entries of the collection named by the "collectionName" extra, newest
 * menuIndex first.
 */
public class CollectionViewActivityImageSlider_LARGE extends AppCompatActivity {

    ImageView close;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    ViewAllCollectionAdapter_Theme_2 recyclerAdapter;
    RecyclerView recyclerView;
    RelativeLayout waitingLT;
    /**
     * This activity itself, kept so the anonymous listeners can start activities and read
     * resources.
     */
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.activity_view_all_events);

        context = this;


        close = findViewById(R.id.close);
        waitingLT = findViewById(R.id.waitingLT);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before the query starts, because the query's callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        runQuery();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerAdapter = new ViewAllCollectionAdapter_Theme_2(this, imageSliderModels);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickListener(new ViewAllCollectionAdapter_Theme_2.OnItemClickListener() {
            @Override
            public void onItemClick(ImageSliderModel imageSliderModel) {

                long targetPathCase = imageSliderModel.getActionTargetPath();
                // The stored target is a long and is narrowed to int before it is compared with
                // the case numbers 5 and 7 and passed on.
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

                    // The three extras carry the entry's collection name, tag and image URL under
                    // the keys the multi-page screen is started with.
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

                    // This lookup reads the collection named by a string resource, not the one
                    // from the intent extra. It keeps the single newest document whose contentTag
                    // equals the entry's collection tag.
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

                                            // With a limit of one the loop runs at most once, so
                                            // at most one content view is opened; a document that
                                            // maps to null opens nothing.
                                            for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                                ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                                if (contentModel != null) {
                                                    ContentCommands.openContentView(contentModel, context);
                                                }
                                            }

                                        } else {
                                            // When no document has that tag, the not-found screen
                                            // opens instead.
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

                    // Every other target number is handed on together with all of the entry's
                    // routing fields, leaving the choice of destination to AppCommands.
                    AppCommands.setWidgetIntentPath(CollectionViewActivityImageSlider_LARGE.this, iTarget, collectionName, documentID, webViewURL, intentPath);
                }
            }
        });
    }

    /**
     * Reads the collection name from the intent; when it is missing or empty no query runs and the
     * waiting layout stays on screen.
     */
    private void runQuery() {
        String collectionName = getIntent().getStringExtra("collectionName");
        if (collectionName != null) {
            if (!collectionName.isEmpty()) {

                // menuIndex is a number: the images are listed highest menuIndex first.
                firebaseFirestore
                        .collection(collectionName)
                        .orderBy("menuIndex", Query.Direction.DESCENDING)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                if (queryDocumentSnapshots != null) {
                                    // An empty collection leaves the list hidden behind the
                                    // waiting layout, with no message.
                                    if (!queryDocumentSnapshots.isEmpty()) {
                                        List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
                                        for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                            ImageSliderModel imageSliderModel = documentSnapshot.toObject(ImageSliderModel.class);
                                            // No limit is set, so the whole collection is read in
                                            // one request and listed in the order returned.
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
