/*
 * Shows a small image slider filled from the Firestore collection named in the widget model, with
 * a page indicator whose colors the model may set. The constructor finds the pager and indicator,
 * applies the colors and gives the pager an adapter over imageSliderModels. run() appends fetched
 * slides to that same list and starts a timer that advances the pager. The fetch and the timer
 * start side by side, so the timer may tick before any slide has arrived.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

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
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_6_ImageSlider_SMALL_THEME_1 implements Runnable{
    View view;
    Context context;
    WidgetModel widgetModel;
    com.google.firebase.firestore.FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * The adapter holds this same list, so slides appended by the fetch appear after
     * notifyDataSetChanged.
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    ViewPager viewPager_imageSet;
    PageIndicatorView pageIndicatorView;
    SlideImageAdapter sliderImagePagerAdapter;
    public TYPE_CODE_6_ImageSlider_SMALL_THEME_1(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        viewPager_imageSet=(ViewPager)this.view.findViewById(R.id.viewPager_imageSet);
        pageIndicatorView = (PageIndicatorView)this.view.findViewById(R.id.pageIndicatorView);

        String selectedColor = widgetModel.getWidgetType_1_indicatorSelectedColor();
        String unselectedColor = widgetModel.getWidgetType_1_indicatorUnSelectedColor();
        // Colors are applied only when both are non-null and non-empty; otherwise the indicator
        // keeps the colors from its layout. A string that Color.parseColor cannot read throws
        // IllegalArgumentException from this constructor.
        if(selectedColor!=null && unselectedColor!=null && !selectedColor.isEmpty() && !unselectedColor.isEmpty()){
            pageIndicatorView.setSelectedColor(Color.parseColor(selectedColor));
            pageIndicatorView.setUnselectedColor(Color.parseColor(unselectedColor));
        }
        sliderImagePagerAdapter  =new SlideImageAdapter(TYPE_CODE_6_ImageSlider_SMALL_THEME_1.this.context,imageSliderModels);
        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {
        // A null name skips both the fetch and the timer, but an empty name skips only the fetch,
        // so the timer still runs over an empty list.
        if(widgetModel.getWidgetCollectionName()!=null){
            if(!widgetModel.getWidgetCollectionName().isEmpty()){

                String firestoreTargetCollectionName = widgetModel.getWidgetCollectionName();
                // Slides are read once in ascending menuIndex order; only success is handled, so a
                // failed read leaves the pager empty.
                firebaseFirestore.collection(firestoreTargetCollectionName).orderBy("menuIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if(queryDocumentSnapshots!=null && !queryDocumentSnapshots.isEmpty()){
                            for(DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()){
                                ImageSliderModel sliderModel = snapshot.toObject(ImageSliderModel.class);
                                imageSliderModels.add(sliderModel);
                            }

                            // The adapter is notified on the main looper, the only thread allowed
                            // to change views.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    sliderImagePagerAdapter.notifyDataSetChanged();

                                }
                            });

                        }
                    }
                });
            }

            // Posted to the main looper so the Handler made inside uses that looper and Update may
            // move the pager.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // Both values are the widget timer in seconds times 1000; a timer of 3 means a
                    // first advance after 3000 ms and then one every 3000 ms.
                    final long DELAY_MS = widgetModel.getWidgetType_1_timer()*1000L;//delay in milliseconds before task is to be executed
                    final long PERIOD_MS = widgetModel.getWidgetType_1_timer()*1000L;
                    final Handler handler = new Handler();
                    final Runnable Update = new Runnable() {
                        public void run() {
                            // Wraps after the last slide: with 5 slides, index 4 equals size-1 and
                            // becomes -1, so the next page is 0.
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

                }
            });
        }
    }
}
