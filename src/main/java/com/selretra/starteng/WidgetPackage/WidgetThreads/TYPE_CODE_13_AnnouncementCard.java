/*
 * Shows announcements that carry the widget's tag in a flipping pager, and steps through them on a
 * timer. The constructor reads colours, icon, query limit, timer and tag from the WidgetModel. It
 * also binds the pager to an adapter built over announcementModelList and makes the whole card
 * open AnnouncementByTag. run() must follow construction: it queries Firestore and appends the
 * results to that same list. Then, on the main looper, it refreshes the adapter, shows the total
 * and starts the timed page flips. The page listener keeps the current-page label in step with
 * both swipes and timed changes.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.IntentActivities.AnnouncementByTag;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.LayoutClasses.NoSwipeViewPager;
import com.selretra.starteng.UtilityClasses.ViewPagerTransformers.FlipVerticalTransformer;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_13_AnnouncementWidget;
import com.selretra.starteng.UtilityClasses.CommandHelpers.WidgetHelperCommands;
import com.daasuu.bl.BubbleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_13_AnnouncementCard implements Runnable {
    Context mContext;
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Handed to the adapter in the constructor and filled later by run(), so the pager starts with
     * no pages.
     */
    List<AnnouncementModel> announcementModelList = new ArrayList<>();
    TYPE_CODE_13_AnnouncementWidget type_code_13_announcementWidget;
    FlipVerticalTransformer flipVerticalTransformer;
    SimpleDraweeView announcementIcon;
    NoSwipeViewPager viewPager;
    TextView currentPage , totalPageSize;
    BubbleLayout bubbleLayout;
    String announcementTag;
    /**
     * Read from the model as a long and narrowed to int; it caps how many announcements the query
     * returns.
     */
    int queryLimit;
    /**
     * Seconds between page flips; run() turns it into milliseconds, so 5 becomes a 5000 ms delay
     * and period.
     */
    int announcementTimer;

    public TYPE_CODE_13_AnnouncementCard(View view, Context mContext, WidgetModel widgetModel) {
        this.mContext = mContext;
        flipVerticalTransformer = new FlipVerticalTransformer();
        announcementIcon = view.findViewById(R.id.announcementIcon);
        viewPager = view.findViewById(R.id.viewPager);
        currentPage = view.findViewById(R.id.currentPage);
        totalPageSize = view.findViewById(R.id.totalPageSize);
        bubbleLayout = view.findViewById(R.id.bubbleLayout);
        // Color.parseColor throws IllegalArgumentException if the model's colour string is not in
        // a form it accepts, such as "#RRGGBB".
        bubbleLayout.setBubbleColor(Color.parseColor(widgetModel.getWidgetType_13_bubbleColor()));
        queryLimit = (int) widgetModel.getWidgetType_13_queryLimit();
        announcementTimer = (int) widgetModel.getWidgetType_13_timer();
        announcementIcon.setImageURI(widgetModel.getWidgetType_13_announcementIcon());
        announcementTag = widgetModel.getWidgetType_13_announcementTag();
        // A tap anywhere on the card, not on a single page, opens the full list for this tag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnnouncementByTag.class);
                intent.putExtra("announcementTag", announcementTag);
                mContext.startActivity(intent);
            }
        });
        type_code_13_announcementWidget = new TYPE_CODE_13_AnnouncementWidget(mContext, announcementModelList, widgetModel.getWidgetType_13_cardBackGroundColor(), widgetModel.getWidgetType_13_notificationBodyTextColor());
        viewPager.setAdapter(type_code_13_announcementWidget);
        // true reverses the drawing order of pages; the flip transformer animates every page
        // change, including the timed ones started in run().
        viewPager.setPageTransformer(true, flipVerticalTransformer);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so position 0 shows as "1"; together with the "/4"
                // label set in run(), the card reads "1/4".
                currentPage.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void run() {
        // With a null or empty tag no query runs, so the pager stays empty and no timer starts.
        if (announcementTag != null && !announcementTag.isEmpty()) {
            // Equality on announcementTag combined with ordering by timestamp needs a composite
            // Firestore index; results come newest first, at most queryLimit of them.
            firebaseFirestore.collection(mContext.getString(R.string.announcementCollectionName))
                    .whereEqualTo("announcementTag", announcementTag).orderBy("timestamp", Query.Direction.DESCENDING).limit(queryLimit).get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null) {
                                if (!queryDocumentSnapshots.isEmpty()) {
                                    // Each document is mapped to AnnouncementModel by field name
                                    // and appended in query order.
                                    for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                        AnnouncementModel announcementModel = documentSnapshot.toObject(AnnouncementModel.class);
                                        announcementModelList.add(announcementModel);
                                    }
                                    // The adapter refresh, the total label and the timer all start
                                    // from one main-looper post, so flipping only begins once the
                                    // list holds the data.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            type_code_13_announcementWidget.notifyDataSetChanged();
                                            // Uses the size of this result, e.g. "/4" for four
                                            // announcements.
                                            totalPageSize.setText("/"+queryDocumentSnapshots.size());
                                            long Delay = (long) (announcementTimer * 1000);
                                            long Period = (long) (announcementTimer * 1000); // the page will change in every this seconds
                                            // Created inside the main-looper runnable, so it binds
                                            // to the main looper and Update runs on the UI thread.
                                            final Handler handler = new Handler();
                                            final Runnable Update = new Runnable() {
                                                public void run() {
                                                    int currentPagePosition = viewPager.getCurrentItem();
                                                    // Wraps around: with 3 items at index 2 the position
                                                    // becomes -1, so the next line selects 0; otherwise
                                                    // it moves one page forward.
                                                    if (currentPagePosition == announcementModelList.size() - 1) {
                                                        currentPagePosition = -1;
                                                    }
                                                    viewPager.setCurrentItem(currentPagePosition + 1, true);
                                                }
                                            };
                                            // The pager flips only while it is on screen, so a closed screen or
                                            // a rebuilt list keeps no timer thread.
                                            WidgetHelperCommands.repeatWhileAttached(viewPager, handler, Update, Delay, Period);
                                        }
                                    });
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Only a fixed message is logged; the exception itself is dropped, and the
                    // card keeps no pages.
                    Log.e("QUERY_FAILED", "CREATE INDEX");
                }
            });
        }
    }
}
