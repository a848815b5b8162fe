/*
 * Shows a large image slider filled from the Firestore collection that the widget model names,
 * with a page counter and an indicator that opens the full collection screen when tapped. The
 * constructor finds the views and gives the pager an adapter over imageSliderModels. run() later
 * appends fetched slides to that same list, so the adapter sees them once it is told of the
 * change. run() starts the fetch and the auto-advance timer side by side, so the timer can begin
 * before any slide has arrived.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.IntentActivities.CollectionViewActivityImageSlider_LARGE;
import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.SlideImageAdapter;
import com.selretra.starteng.UtilityClasses.CommandHelpers.WidgetHelperCommands;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_5_ImageSlider_LARGE_THEME_2 implements Runnable{
    View view;
    Context context;
    WidgetModel widgetModel;
    com.google.firebase.firestore.FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter holds this same list reference, so slides appended by the fetch show up after
     * notifyDataSetChanged without a new adapter.
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    ViewPager viewPager_imageSet;
    TextView currentPage;
    RelativeLayout indicatorTheme_2;
    TextView totalSize;
    SlideImageAdapter sliderImagePagerAdapter;
    public TYPE_CODE_5_ImageSlider_LARGE_THEME_2(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        ((RelativeLayout)view.findViewById(R.id.indicatorTheme_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TYPE_CODE_5_ImageSlider_LARGE_THEME_2.this.context, CollectionViewActivityImageSlider_LARGE.class);
                intent.putExtra("collectionName",widgetModel.getWidgetCollectionName());
                TYPE_CODE_5_ImageSlider_LARGE_THEME_2.this.context.startActivity(intent);
            }
        });

        viewPager_imageSet=(ViewPager)this.view.findViewById(R.id.viewPager_imageSet);
        currentPage = (TextView)this.view.findViewById(R.id.currentPage);
        indicatorTheme_2 = (RelativeLayout)this.view.findViewById(R.id.indicatorTheme_2);
        totalSize = (TextView)this.view.findViewById(R.id.totalSize);
        // The adapter starts over the empty list and is filled in place by run().
        sliderImagePagerAdapter  =new SlideImageAdapter(TYPE_CODE_5_ImageSlider_LARGE_THEME_2.this.context,imageSliderModels);
        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {
        // A null name skips both the fetch and the timer, but an empty name skips only the fetch,
        // so the timer still runs over an empty list.
        if(widgetModel.getWidgetCollectionName()!=null){
            if(!widgetModel.getWidgetCollectionName().isEmpty()){

                String firestoreTargetCollectionName = widgetModel.getWidgetCollectionName();
                // Documents are read once, sorted by menuIndex from low to high, so slide order
                // follows that field; only a successful read is handled, so a failed one leaves
                // the slider empty.
                firebaseFirestore.collection(firestoreTargetCollectionName).orderBy("menuIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()){
                            for(DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()){
                                // Each document's fields are mapped onto an ImageSliderModel by
                                // toObject and appended in query order.
                                ImageSliderModel sliderModel = snapshot.toObject(ImageSliderModel.class);
                                imageSliderModels.add(sliderModel);
                            }

                            // Adapter and view updates are posted to the main looper because
                            // Android views may only be changed on that thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    sliderImagePagerAdapter.notifyDataSetChanged();
                                    int totalVal = imageSliderModels.size();
                                    // This is the tail of the counter: with three slides on the
                                    // second page, currentPage and this text together read "2/3".
                                    totalSize.setText("/"+imageSliderModels.size());
                                    // The indicator is made visible only after a non-empty result,
                                    // so an empty collection never shows a counter.
                                    indicatorTheme_2.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                    }
                });
            }

            // The timer setup is posted to the main looper so the Handler created inside binds to
            // it and Update can move the pager.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Delay and period are both the widget timer in seconds times 1000; a timer of
                    // 4 gives a first advance at 4000 ms and then one every 4000 ms.
                    final long DELAY_MS = widgetModel.getWidgetType_1_timer()*1000L;//delay in milliseconds before task is to be executed
                    final long PERIOD_MS = widgetModel.getWidgetType_1_timer()*1000L;
                    // new Handler() takes the current thread's looper, which is the main one
                    // because this code runs inside a main-looper post.
                    final Handler handler = new Handler();
                    final Runnable Update = new Runnable() {
                        public void run() {
                            // Advances one page and wraps to the start: with 3 slides, index 2
                            // equals size-1 and is reset to -1, so the pager smooth-scrolls to
                            // page 0.
                            int currentPageIndex = viewPager_imageSet.getCurrentItem();
                            if (currentPageIndex == imageSliderModels.size() - 1) {
                                currentPageIndex = -1;
                            }
                            viewPager_imageSet.setCurrentItem(currentPageIndex + 1, true);
                        }
                    };
                    // The pager slides only while it is on screen, so a closed screen or a rebuilt list
                    // keeps no timer thread.
                    WidgetHelperCommands.repeatWhileAttached(viewPager_imageSet, handler, Update, DELAY_MS, PERIOD_MS);


                    // Keeps the 1-based page number in currentPage for both timed and swiped
                    // changes, so position 0 shows "1".
                    viewPager_imageSet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPage.setText(position + 1+"");
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            });
        }
    }
}
