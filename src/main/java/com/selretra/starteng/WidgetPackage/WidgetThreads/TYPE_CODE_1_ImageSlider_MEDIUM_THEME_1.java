/*
 * Drives an auto-advancing image slider whose pages come from a Firestore collection named in the
 * WidgetModel. The constructor binds the ViewPager and page indicator, applies the indicator
 * colors when both are given, and attaches a SlideImageAdapter over imageSliderModels. run() loads
 * the collection ordered by menuIndex into that list and refreshes the adapter on the main looper.
 * It also schedules a repeating main-thread step that moves the pager one page forward and wraps
 * back to the first page after the last.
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

public class TYPE_CODE_1_ImageSlider_MEDIUM_THEME_1 implements Runnable {

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Filled by run() and read both by the adapter and by the slide step, which compares the
     * current page against its size.
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();

    ViewPager viewPager_imageSet;

    SlideImageAdapter sliderImagePagerAdapter;

    View view;
    WidgetModel widgetModel;
    Context context;

    PageIndicatorView pageIndicatorView;

    public TYPE_CODE_1_ImageSlider_MEDIUM_THEME_1(View view, Context context, WidgetModel widgetModel) {

        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;

        viewPager_imageSet = this.view.findViewById(R.id.viewPager_imageSet);

        pageIndicatorView = this.view.findViewById(R.id.pageIndicatorView);

        String selectedID = widgetModel.getWidgetType_1_indicatorSelectedColor();
        String unSelectedID = widgetModel.getWidgetType_1_indicatorUnSelectedColor();

        // Colors are applied only when both strings are non-null and non-empty, so a single color
        // on its own is ignored and the indicator keeps its defaults.
        if( selectedID != null && unSelectedID != null) {

            if(!selectedID.isEmpty() && !unSelectedID.isEmpty()){

                pageIndicatorView.setSelectedColor(Color.parseColor(selectedID));
                pageIndicatorView.setUnselectedColor(Color.parseColor(unSelectedID));

            }
        }

        sliderImagePagerAdapter = new SlideImageAdapter(this.context, imageSliderModels);

        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {

        /////RUNNING QUERY
        String COLLECTION_NAME = widgetModel.getWidgetCollectionName();
        // A null collection name skips both the query and the slider animation; an empty name
        // skips only the query, and the animation is still scheduled.
        if ( COLLECTION_NAME != null ) {

            if (!COLLECTION_NAME.isEmpty()) {

                // Pages are ordered by menuIndex ascending, so page 0 holds the lowest index, and
                // are appended as ImageSliderModel in that order.
                firebaseFirestore.collection(COLLECTION_NAME)
                        .orderBy("menuIndex", Query.Direction.ASCENDING)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {

                                    List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();

                                    ImageSliderModel imageSlider;
                                    for (DocumentSnapshot eachMenu : documentSnapshots) {

                                        imageSlider = eachMenu.toObject(ImageSliderModel.class);

                                        imageSliderModels.add(imageSlider);
                                    }

                                    // The adapter refresh runs on the main looper after every page
                                    // has been appended.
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

            /*ANIMATING THE SLIDER*/
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The timer value counts seconds and is used for both the first delay and the
                    // period; for example, 4 gives 4000 ms. It is read when this post runs, not
                    // when run() is called.
                    final long DELAY_MS = widgetModel.getWidgetType_1_timer()*1000;//delay in milliseconds before task is to be executed
                    final long PERIOD_MS = widgetModel.getWidgetType_1_timer()*1000;//time in milliseconds between successive task executions.


                    // Created inside a main-looper post, so this Handler is bound to the main
                    // looper and Update changes the pager on the UI thread.
                    final Handler handler = new Handler();
                    final Runnable Update = new Runnable() {
                        public void run() {

                            // Read from the pager on each tick, so a page the user swiped to
                            // becomes the base for the next step.
                            int currentPage = viewPager_imageSet.getCurrentItem();

                            int lastPage = currentPage;

                            // wrap around to the first page after the last one
                            if (currentPage == imageSliderModels.size() - 1) {

                                // Example: with 4 pages and page 3 showing, lastPage becomes -1
                                // and the pager moves to page 0; from page 1 it moves to page 2.
                                // Before any pages load the size is 0, so the check compares
                                // against -1 and never matches.
                                lastPage = -1;

                            }

                            viewPager_imageSet.setCurrentItem(lastPage + 1, true);

                        }
                    };

                    // Timer runs its tasks on its own background thread, so the task only posts
                    // Update and never touches the ViewPager itself.
                    // The pager slides only while it is on screen, so a closed screen or a rebuilt list
                    // keeps no timer thread.
                    WidgetHelperCommands.repeatWhileAttached(viewPager_imageSet, handler, Update, DELAY_MS, PERIOD_MS);
                }
            });
        }

    }
}
