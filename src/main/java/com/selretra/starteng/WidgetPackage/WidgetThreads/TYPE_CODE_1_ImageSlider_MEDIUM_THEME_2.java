/*
 * Shows an auto-advancing image slider loaded from a Firestore collection, with a page counter
 * that opens the full collection view when tapped. The constructor binds the pager, the counter
 * text views and the indicator layout, and attaches a SlideImageAdapter over imageSliderModels.
 * run() loads the collection ordered by menuIndex, then on the main looper refreshes the adapter,
 * writes the total as "/N" and shows the indicator. It also schedules a repeating step that
 * advances one page and wraps, plus a page listener that keeps the current-page number in step.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.IntentActivities.CollectionViewActivityImageSlider_MEDIUM;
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

public class TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2 implements Runnable {

    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Shared by the adapter, the total-count text and the slide step's wrap check.
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();

    ViewPager viewPager_imageSet;

    SlideImageAdapter sliderImagePagerAdapter;

    TextView currentPage;
    TextView totalSize;

    RelativeLayout indicatorTheme_2;

    View view;
    WidgetModel widgetModel;
    Context context;

    public TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2(View view, Context context, final WidgetModel widgetModel) {

        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;

        // Local lookup used only to attach the click listener; the field of the same name is
        // assigned from the same id further down and used in run().
        RelativeLayout indicatorTheme_2 = this.view.findViewById(R.id.indicatorTheme_2);

        indicatorTheme_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the collection name, under the collectionName key.
                Intent intent = new Intent(TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2.this.context, CollectionViewActivityImageSlider_MEDIUM.class);

                intent.putExtra("collectionName",widgetModel.getWidgetCollectionName());

                TYPE_CODE_1_ImageSlider_MEDIUM_THEME_2.this.context.startActivity(intent);

                Log.e("COLLECTION_NAME",""+widgetModel.getWidgetCollectionName());
            }
        });

        viewPager_imageSet = this.view.findViewById(R.id.viewPager_imageSet);

        currentPage = this.view.findViewById(R.id.currentPage);
        this.indicatorTheme_2 = this.view.findViewById(R.id.indicatorTheme_2);

        totalSize = this.view.findViewById(R.id.totalSize);

        sliderImagePagerAdapter = new SlideImageAdapter(this.context, imageSliderModels);

        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {

        /////RUNNING QUERY
        String COLLECTION_NAME = widgetModel.getWidgetCollectionName();
        // A null name skips both the query and the animation; an empty name skips only the query.
        if ( COLLECTION_NAME != null ) {

            if (!COLLECTION_NAME.isEmpty()) {

                firebaseFirestore.collection(COLLECTION_NAME)
                        .orderBy("menuIndex", Query.Direction.ASCENDING)
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                                // A null or empty result leaves the pager empty and the
                                // indicator's visibility unchanged.
                                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {

                                    List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();

                                    ImageSliderModel imageSlider;
                                    for (DocumentSnapshot eachMenu : documentSnapshots) {

                                        imageSlider = eachMenu.toObject(ImageSliderModel.class);

                                        imageSliderModels.add(imageSlider);
                                    }

                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            sliderImagePagerAdapter.notifyDataSetChanged();

                                            // The total is written as a slash and the count, e.g.
                                            // "/5" for five pages; the indicator is made visible
                                            // only here, once pages exist.
                                            totalSize.setText("/"+imageSliderModels.size());
                                            indicatorTheme_2.setVisibility(View.VISIBLE);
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
                    // Seconds from the model become milliseconds for both the first delay and the
                    // period, e.g. 3 gives 3000 ms.
                    final long DELAY_MS = widgetModel.getWidgetType_1_timer()*1000;//delay in milliseconds before task is to be executed
                    final long PERIOD_MS = widgetModel.getWidgetType_1_timer()*1000;//time in milliseconds between successive task executions.


                    // Bound to the main looper because this code runs inside a main-looper post,
                    // so Update changes the pager on the UI thread.
                    final Handler handler = new Handler();
                    final Runnable Update = new Runnable() {
                        public void run() {

                            // Inside Update this local int hides the currentPage TextView field.
                            int currentPage = viewPager_imageSet.getCurrentItem();

                            int lastPage = currentPage;

                            // wrap around to the first page after the last one
                            if (currentPage == imageSliderModels.size() - 1) {

                                // Example: with 5 pages and page 4 showing, this gives -1, so the
                                // next target is page 0; from page 2 the target is page 3.
                                lastPage = -1;

                            }

                            viewPager_imageSet.setCurrentItem(lastPage + 1, true);

                        }
                    };

                    // Timer tasks run on a background thread, so they only post Update.
                    // The pager slides only while it is on screen, so a closed screen or a rebuilt list
                    // keeps no timer thread.
                    WidgetHelperCommands.repeatWhileAttached(viewPager_imageSet, handler, Update, DELAY_MS, PERIOD_MS);


                    // Added on the main thread after the repeating step is set up; it reacts to
                    // timed and swiped page changes alike.
                    viewPager_imageSet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Shows the position as 1-based, so position 0 displays "1"; until the
                            // first page change the text view keeps whatever text it already had.
                            currentPage.setText(""+(position+1));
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
