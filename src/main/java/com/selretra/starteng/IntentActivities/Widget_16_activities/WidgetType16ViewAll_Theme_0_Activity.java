/*
 * Lists content documents tagged with the intent's queryTag in a two-column grid, newest first and
 * ten at a time, skipping any whose timestamp is later than the moment of the query. onCreate
 * reads the extras, sets up the title and back arrow, builds the grid with its endless-scroll
 * listener, then runs the first query. Each onLoadMore from the scroll listener calls resumeQuery,
 * which continues after the last loaded document. contentModelList is shared by the adapter and
 * both queries and only ever grows, while lastDocumentSnapshot is the cursor passed from one page
 * to the next.
 */
package com.selretra.starteng.IntentActivities.Widget_16_activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_16_SimpleContentListRecyclerAdapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WidgetType16ViewAll_Theme_0_Activity extends AppCompatActivity {


    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    /**
     * The backing list is shared with the adapter, and the queries append to it before notifying.
     * It must stay the same instance the adapter received.
     */
    List<ContentModel> contentModelList = new ArrayList<>();
    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    RecyclerView contentsRecyclerView;

    RelativeLayout waitingLT;

    /**
     * itemListTheme and textColor are only handed to the adapter, which decides how items look.
     */
    int itemListTheme;
    String queryTag, textColor;

    /**
     * Paging cursor: it stays null until a query returns documents, and resumeQuery does nothing
     * while it is null.
     */
    DocumentSnapshot lastDocumentSnapshot = null;

    TextView listTitle;
    ImageView backArrow_iv;

    String listTitleText, listTitleTextColor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

      AppCommands.setStatusBarTheme(this);
        setContentView(R.layout.widget_type_16_theme_0_layout_activity);

        // Extras come first because setMenuWidgets parses listTitleTextColor and initRecyclerView
        // needs itemListTheme and textColor. The query runs last so its callback finds the adapter
        // and views already bound.
        getIntents();
        setMenuWidgets();
        initRecyclerView();
        initFirstQuery();
    }

    private void getIntents(){
        queryTag = getIntent().getStringExtra("queryTag");
        listTitleText = getIntent().getStringExtra("listTitleText");
        listTitleTextColor = getIntent().getStringExtra("listTitleTextColor");

        textColor = getIntent().getStringExtra("textColor");

        // The theme must be sent as a long extra and is narrowed to int; a missing key gives theme
        // 0.
        itemListTheme = (int) getIntent().getLongExtra("itemListTheme", 0);

    }

    private void initRecyclerView(){
        // Span count 2 lays the items out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(WidgetType16ViewAll_Theme_0_Activity.this, 2);

        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(WidgetType16ViewAll_Theme_0_Activity.this, contentModelList, itemListTheme, textColor);

        contentsRecyclerView = (RecyclerView) findViewById(R.id.contentsRecyclerView);
        contentsRecyclerView.setHasFixedSize(true);
        contentsRecyclerView.setLayoutManager(gridLayoutManager);
        contentsRecyclerView.setAdapter(simpleContentListRecyclerAdapter);
        // A tap opens the item by its actionTarget, as the other content lists do.
        simpleContentListRecyclerAdapter.setOnItemClickListener(new TYPE_CODE_16_SimpleContentListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel model) {
                ContentCommands.openContentView(model, WidgetType16ViewAll_Theme_0_Activity.this);
            }
        });

        // The cast succeeds because GridLayoutManager extends LinearLayoutManager. page and
        // totalItemsCount are ignored, since resumeQuery relies only on lastDocumentSnapshot.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                resumeQuery();
            }
        };

        contentsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setMenuWidgets(){

        backArrow_iv = (ImageView) findViewById(R.id.backArrow_iv);
        listTitle = (TextView) findViewById(R.id.listTitle);
        waitingLT = (RelativeLayout) findViewById(R.id.waitingLT);

        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so the
        // launcher must send a color string such as "#FFFFFF".
        listTitle.setTextColor(Color.parseColor(listTitleTextColor));

        listTitle.setText(listTitleText);

        backArrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WidgetType16ViewAll_Theme_0_Activity.this.finish();
            }
        });

    }

    /**
     * Filters on contentTag equal to queryTag and timestamp at or before now, orders by timestamp
     * descending and limits to 10. Example: 23 matching documents load as 10 here, then 10 and 3
     * on later scroll loads.
     */
    private void initFirstQuery(){
        //Do a query based on the queryTag
        firebaseFirestore.collection(getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp", new Date())
                .whereEqualTo("contentTag", queryTag)
                .limit(10)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if(queryDocumentSnapshots != null){
                            // An empty result only hides the loading layout, so the grid is never
                            // made visible. The cursor also stays null, so scrolling starts no
                            // further loads.
                            if(!queryDocumentSnapshots.isEmpty()){
                                Log.e("TAG_QUERY", "exist SIMPLECONTENTLIST");
                                for(DocumentSnapshot documentSnapshot_ : queryDocumentSnapshots.getDocuments()){
                                    ContentModel contentModel_ = documentSnapshot_.toObject(ContentModel.class);
                                    contentModelList.add(contentModel_);
                                }
                                // The whole list is rebound even though items were only appended
                                // at the end.
                                simpleContentListRecyclerAdapter.notifyDataSetChanged();
                                waitingLT.setVisibility(View.GONE);
                                contentsRecyclerView.setVisibility(View.VISIBLE);


                                if(queryDocumentSnapshots.size() > 0){
                                    // The last of up to ten documents becomes the startAfter
                                    // cursor; for a full page that is index 9.
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1 );
                                }

                            }else{
                                Log.e("TAG_QUERY", "Not exist SIMPLECONTENTLIST");
                                waitingLT.setVisibility(View.GONE);
                            }
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the loading layout is hidden and a short toast is shown. The
                        // cursor stays null, so no paging follows.
                        Log.e("QUERY_FAILED", "Exc" + e);
                        waitingLT.setVisibility(View.GONE);
                        Toast.makeText(WidgetType16ViewAll_Theme_0_Activity.this, "잠시후 다시 시도해주세요!", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void resumeQuery(){
        if(lastDocumentSnapshot != null){
            // Same filters, order and page size as initFirstQuery, but results continue strictly
            // after the cursor document. new Date() is taken again for each page.
            firebaseFirestore.collection(getString(R.string.collectionName))
                    .whereEqualTo("contentTag", queryTag)
                    .whereLessThanOrEqualTo("timestamp", new Date())
                    .limit(10)
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                            if(queryDocumentSnapshots != null){
                                // An empty page leaves the cursor unchanged, so each later
                                // onLoadMore call repeats this same query.
                                if(!queryDocumentSnapshots.isEmpty()){
                                    for(DocumentSnapshot documentSnapshot_ : queryDocumentSnapshots.getDocuments()){
                                        ContentModel contentModel_ = documentSnapshot_.toObject(ContentModel.class);
                                        contentModelList.add(contentModel_);
                                    }
                                    simpleContentListRecyclerAdapter.notifyDataSetChanged();

                                    if(queryDocumentSnapshots.size() > 0){
                                        // Moving the cursor to the newest page's last document
                                        // lets the next call continue from there.
                                        lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1 );
                                    }

                                }
                            }


                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                }
            });
        }
    }


}
