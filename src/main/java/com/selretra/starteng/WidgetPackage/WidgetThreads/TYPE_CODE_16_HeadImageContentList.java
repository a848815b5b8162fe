/*
 * Builds a content-list widget with a header image, a tinted overlay, a title and subtitle, a
 * two-column grid of up to six content items, and a see-more button. The constructor binds every
 * view, styles it from the WidgetModel and creates the adapter around contentModelList. run()
 * later queries Firestore and appends matches to that same list, so the grid shows items only
 * after a query succeeds. The see-more button passes the query tag and every display setting to a
 * full-list activity, and tapping a grid item hands its ContentModel to ContentCommands.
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

import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_1_Activity;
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

public class TYPE_CODE_16_HeadImageContentList implements Runnable {
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Backing list passed to the adapter in the constructor; run() appends results here and then
     * calls notifyDataSetChanged on that adapter.
     */
    List<ContentModel> contentModelList = new ArrayList<>();

    RecyclerView contentsRecyclerView;

    TextView listTitle;
    TextView listSubTitle;

    TextView viewMoreText;

    SimpleDraweeView headerImage;
    CardView viewMoreButton;

    LinearLayout imageFilmTint;

    /**
     * Tag matched exactly against each document's contentTag field in run(), and also sent on as
     * the queryTag extra.
     */
    String queryTag;

    Context mContext;

    TYPE_CODE_16_SimpleContentListRecyclerAdapter simpleContentListRecyclerAdapter;


    public TYPE_CODE_16_HeadImageContentList(final View view, Context context, final WidgetModel widgetModel) {
        mContext = context;

        headerImage = view.findViewById(R.id.headerImage);
        listTitle = view.findViewById(R.id.listTitle);
        listSubTitle = view.findViewById(R.id.listSubTitle);
        imageFilmTint = view.findViewById(R.id.imageFilmTint);
        contentsRecyclerView = view.findViewById(R.id.contentsRecyclerView);
        viewMoreButton = view.findViewById(R.id.viewMoreButton);
        viewMoreText = view.findViewById(R.id.viewMoreText);

        // The adapter gets the list theme and subtitle color; the same theme value also decides
        // the see-more button's shape below.
        simpleContentListRecyclerAdapter = new TYPE_CODE_16_SimpleContentListRecyclerAdapter(context, contentModelList, widgetModel.getWidgetType_16_itemListTheme(), widgetModel.getWidgetType_16_subTitleTextColor());

        headerImage.setImageURI(widgetModel.getWidgetType_16_headerImage_URL());
        listSubTitle.setText(widgetModel.getWidgetType_16_itemListSubTitle());
        // Title and subtitle share itemListTextColor; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so a bad color in the model makes
        // the constructor fail.
        listSubTitle.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_itemListTextColor()));

        listTitle.setText(widgetModel.getWidgetType_16_itemListTitle());
        listTitle.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_itemListTextColor()));

        viewMoreText.setTextColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreTextColor()));

        imageFilmTint.setBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_imageFilmTint()));


        // Parsed once and used for both the overlay alpha and the alpha extra; a non-numeric
        // string throws NumberFormatException here. Example: "0.4" makes the tint layer 40%
        // opaque.
        final float alpha = Float.parseFloat(widgetModel.getWidgetType_16_imageFilmAlpha());

        queryTag = widgetModel.getWidgetType_16_contentQueryTag();

        // Both branches set the same button color; only a non-zero theme also rounds the card with
        // a 50 px corner radius, and theme 0 keeps the card's existing radius.
        if (widgetModel.getWidgetType_16_itemListTheme() == 0L) {


            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));

        } else {

            viewMoreButton.setCardBackgroundColor(Color.parseColor(widgetModel.getWidgetType_16_seeMoreButtonColor()));
            viewMoreButton.setRadius(50f);

        }

        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras carry the tag and each display setting under fixed key names, with alpha
                // as the float parsed above.
                Intent intent = new Intent(mContext, WidgetType16ViewAll_Theme_1_Activity.class);

                intent.putExtra("queryTag", queryTag);

                intent.putExtra("listTitleText", widgetModel.getWidgetType_16_itemListTitle());
                intent.putExtra("listTitleTextColor", widgetModel.getWidgetType_16_itemListTextColor());
                intent.putExtra("textColor", widgetModel.getWidgetType_16_subTitleTextColor());
                intent.putExtra("itemListTheme", widgetModel.getWidgetType_16_itemListTheme());
                intent.putExtra("alpha", alpha);
                intent.putExtra("imageURI", widgetModel.getWidgetType_16_headerImage_URL());
                intent.putExtra("tintColor", widgetModel.getWidgetType_16_imageFilmTint());
                intent.putExtra("subtitleText", widgetModel.getWidgetType_16_itemListSubTitle());

                Log.e("INTENTS", "intent Theme : " + widgetModel.getWidgetType_16_itemListTheme());

                mContext.startActivity(intent);

            }
        });

        // Alpha goes on the tint overlay only, not on the header image under it.
        imageFilmTint.setAlpha(alpha);
        contentsRecyclerView.setHasFixedSize(true);
        // Two columns, so the query's limit of six fills at most three rows.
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
        // Selects documents whose timestamp is no later than now and whose contentTag equals
        // queryTag, newest first, at most six. Example: if eight documents match and one is dated
        // in the future, the six newest of the seven past ones come back.
        firebaseFirestore.collection(mContext.getString(R.string.collectionName))
                .whereLessThanOrEqualTo("timestamp", new Date())
                .whereEqualTo("contentTag", queryTag)
                .limit(6)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                        // A null or empty result leaves the list and grid unchanged; no failure
                        // listener is attached, so a failed query also leaves the grid empty.
                        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {

                            List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();

                            ContentModel contentModel;

                            for (DocumentSnapshot documentSnapshot : documentSnapshots) {

                                // Each document is mapped onto ContentModel by field name and
                                // appended; the list is never cleared first, so calling run()
                                // again adds a second batch after the first.
                                contentModel = documentSnapshot.toObject(ContentModel.class);

                                contentModelList.add(contentModel);
                            }

                            // The refresh is posted to the main looper so the adapter is notified
                            // on the UI thread after the whole batch is in the list.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    simpleContentListRecyclerAdapter.notifyDataSetChanged();

                                }
                            });

                        }
                    }
                });
    }
}
