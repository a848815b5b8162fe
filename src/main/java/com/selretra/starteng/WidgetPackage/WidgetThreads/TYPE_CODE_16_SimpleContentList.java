/*
 * Builds a plain content-list widget with a styled title, a two-column grid of up to six content
 * items and a see-more button, but no header image. The constructor reads the query tag and colors
 * from the WidgetModel, binds the views and wires the adapter to contentModelList. run() then
 * fetches matching Firestore documents into that list and refreshes the adapter on the main
 * looper. The see-more button opens the theme-0 full list with the tag and colors, and taps on
 * grid items go to ContentCommands.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_0_Activity;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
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

public class TYPE_CODE_16_SimpleContentList implements Runnable {

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

    List<ContentModel> contentModelList = new ArrayList<>();
    RecyclerView contentsRecyclerView;

    TextView listTitle;
    TextView viewMoreText;

    CardView viewMoreButton;

    String queryTag;

    Context mContext;
    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;

    public TYPE_CODE_16_SimpleContentList(View view, Context context, final WidgetModel widgetModel) {

        mContext = context;

        // Matched exactly against each document's contentTag in run(), and sent on as the queryTag
        // extra.
        queryTag = widgetModel.getWidgetType_16_contentQueryTag();

        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(context, contentModelList, widgetModel.getWidgetType_16_itemListTheme(), widgetModel.getWidgetType_16_subTitleTextColor());


        listTitle = view.findViewById(R.id.listTitle);

        contentsRecyclerView = view.findViewById(R.id.contentsRecyclerView);

        viewMoreButton = view.findViewById(R.id.viewMoreButton);

        viewMoreText = view.findViewById(R.id.viewMoreText);

        // Held in final locals so the anonymous click listener can capture them; the listener
        // still reads the subtitle color and theme from widgetModel when it is clicked.
        final String listTitleText = widgetModel.getWidgetType_16_itemListTitle();
        final String listTitleTextColor = widgetModel.getWidgetType_16_itemListTextColor();
        final String seeMoreTextColor = widgetModel.getWidgetType_16_seeMoreTextColor();


        // Same button color in both branches; a non-zero theme also rounds the card with a 50 px
        // radius.
        if (widgetModel.getWidgetType_16_itemListTheme() == 0L) {

            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));

        } else {

            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));
            viewMoreButton.setRadius(50f);

        }

        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends only the tag, title, title color, subtitle color and theme; this widget
                // has no image, tint, alpha or subtitle to forward.
                Intent intent = new Intent(mContext, WidgetType16ViewAll_Theme_0_Activity.class);

                intent.putExtra("queryTag", queryTag);
                intent.putExtra("listTitleText", listTitleText);
                intent.putExtra("listTitleTextColor", listTitleTextColor);
                intent.putExtra("textColor",widgetModel.getWidgetType_16_subTitleTextColor());
                intent.putExtra("itemListTheme", widgetModel.getWidgetType_16_itemListTheme());


                mContext.startActivity(intent);

            }
        });

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // color in the model makes the constructor fail.
        viewMoreText.setTextColor(Color.parseColor(seeMoreTextColor));

        listTitle.setTextColor(Color.parseColor(listTitleTextColor));
        listTitle.setText(listTitleText);


        contentsRecyclerView.setHasFixedSize(true);
        // Two columns; with the query limit of six the grid holds at most three rows.
        contentsRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        contentsRecyclerView.setAdapter(simpleContentListRecyclerAdapter);
        // A tap opens the item by its actionTarget, as the other content lists do.
        simpleContentListRecyclerAdapter.setOnItemClickListener(new TYPE_CODE_16_SimpleContentListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentModel model) {
                ContentCommands.openContentView(model, mContext);
            }
        });

    }

    @Override
    public void run() {

        // Fetches up to six documents with the given contentTag and a timestamp no later than now,
        // newest first. Example: matching documents dated yesterday, last week and tomorrow come
        // back as yesterday's, then last week's.
        firebaseFirestore.collection(mContext.getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp", new Date())
                .whereEqualTo("contentTag", queryTag)
                .limit(6)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                        // A null or empty snapshot changes nothing, so the grid stays empty.
                        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {

                            List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();

                            ContentModel contentModel;

                            for (DocumentSnapshot documentSnapshot : documentSnapshots) {

                                // Each document becomes a ContentModel by field mapping; results
                                // are appended without clearing, so a second run() call lists each
                                // item twice.
                                contentModel = documentSnapshot.toObject(ContentModel.class);

                                contentModelList.add(contentModel);
                            }

                            // Posted to the main looper so the adapter is notified on the UI
                            // thread once the whole batch has been added.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    simpleContentListRecyclerAdapter.notifyDataSetChanged();
                                }
                            });

                        }
                    }
                })
        .addOnFailureListener(new OnFailureListener() {
            // A failed query lands here and is ignored, so the grid stays as it was.
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }
}
