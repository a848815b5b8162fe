/*
 * Shows up to six of the newest tagged content items in a two-column grid over a tinted full-width
 * background image, with a button that opens the full list. The constructor styles titles, tint
 * and button from the WidgetModel, parsing its colour and alpha strings. It builds the adapter
 * over contentModelList and sends item taps to ContentCommands.openContentView. run() queries the
 * content collection for items with the tag and a timestamp no later than now, appends them to
 * that list and posts an adapter refresh to the main looper. The view-all button passes the same
 * tag and styling on as intent extras.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_2_Activity;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_16_SimpleContentListRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TYPE_CODE_16_FullBackGroundContentList implements Runnable {
    Context mContext;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    List<ContentModel> contentModelList = new ArrayList<>();
    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;
    /**
     * Used both to filter the query in run() and as an extra for the view-all screen.
     */
    String queryTag;
    TextView listTitle, listSubTitle, viewMoreText;
    RecyclerView contentsRecyclerView;
    CardView viewMoreButton;
    SimpleDraweeView fullBackGroundImage;
    LinearLayout imageFilmTint;

    public TYPE_CODE_16_FullBackGroundContentList(View view, Context mContext, WidgetModel widgetModel) {
        this.mContext = mContext;
        fullBackGroundImage = view.findViewById(R.id.fullBackGroundImage);
        queryTag = widgetModel.getWidgetType_16_contentQueryTag();
        listTitle = view.findViewById(R.id.listTitle);
        listSubTitle = view.findViewById(R.id.listSubTitle);
        contentsRecyclerView = view.findViewById(R.id.contentsRecyclerView);
        viewMoreButton = view.findViewById(R.id.viewMoreButton);
        viewMoreText = view.findViewById(R.id.viewMoreText);
        imageFilmTint = view.findViewById(R.id.imageTint);
        // Color.parseColor throws IllegalArgumentException for strings it cannot read; the
        // constructor has no catch, so a bad colour in the model stops the widget from being
        // built.
        imageFilmTint.setBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_imageFilmTint()));
        // The alpha arrives as a string, e.g. "0.6", and Float.parseFloat throws
        // NumberFormatException if it is not numeric; View alpha runs from 0 (transparent) to 1
        // (opaque), so 0.6 lets the image show through the tint.
        float alpha = Float.parseFloat(widgetModel.getWidgetType_16_imageFilmAlpha());
        imageFilmTint.setAlpha(alpha);

        // Both branches set the same colour; any theme other than 0 also rounds the button with a
        // radius of 50.
        if (widgetModel.getWidgetType_16_itemListTheme() == 0) {
            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));
        } else {
            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));
            viewMoreButton.setRadius(50);
        }
        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen is the same for every theme; the theme number travels along as
                // an extra.
                Intent intent = new Intent(mContext, WidgetType16ViewAll_Theme_2_Activity.class);
                intent.putExtra("queryTag", queryTag);
                intent.putExtra("listTitleText", widgetModel.getWidgetType_16_itemListTitle());
                intent.putExtra("listTitleTextColor", widgetModel.getWidgetType_16_itemListTextColor());
                intent.putExtra("textColor", widgetModel.getWidgetType_16_subTitleTextColor());
                intent.putExtra("itemListTheme", widgetModel.getWidgetType_16_itemListTheme());
                // The parsed float is passed, not the model's original string.
                intent.putExtra("alpha", alpha);
                intent.putExtra("imageURI", widgetModel.getWidgetType_16_fullImage_URL());
                intent.putExtra("tintColor", widgetModel.getWidgetType_16_imageFilmTint());
                intent.putExtra("subtitleText", widgetModel.getWidgetType_16_itemListSubTitle());
                Log.e("INTENTS", "intent Theme : " + widgetModel.getWidgetType_16_itemListTheme());
                mContext.startActivity(intent);
            }
        });
        // The adapter gets the theme value and subtitle colour along with the list that run()
        // fills.
        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(mContext, contentModelList, widgetModel.getWidgetType_16_itemListTheme(), widgetModel.getWidgetType_16_subTitleTextColor());
        fullBackGroundImage.setImageURI(widgetModel.getWidgetType_16_fullImage_URL());
        listSubTitle.setText(widgetModel.getWidgetType_16_itemListSubTitle());
        listSubTitle.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_itemListTextColor()));
        listTitle.setText(widgetModel.getWidgetType_16_itemListTitle());
        listTitle.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_itemListTextColor()));
        viewMoreText.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreTextColor()));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so the
        // refresh after the query does not re-measure it.
        contentsRecyclerView.setHasFixedSize(true);
        // Two columns with the query's limit of 6 give at most three rows.
        contentsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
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
        // Filters on timestamp no later than now, which keeps future-dated items hidden until
        // their time comes, and on an exact contentTag; results come newest first, at most 6 of
        // them.
        firebaseFirestore.collection(mContext.getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp", new Date()).whereEqualTo("contentTag", queryTag)
                .limit(6).orderBy("timestamp", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null) {
                            // An empty result leaves the grid empty and skips the refresh.
                            if (!queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    // Each document is mapped to ContentModel by field name.
                                    ContentModel contentModel = documentSnapshot.toObject(ContentModel.class);
                                    contentModelList.add(contentModel);
                                }
                                // The refresh is posted to the main looper so the adapter is
                                // notified on the UI thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        simpleContentListRecyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                });
    }
}
