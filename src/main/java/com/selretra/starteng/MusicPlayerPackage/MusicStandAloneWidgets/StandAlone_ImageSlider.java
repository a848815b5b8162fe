/*
 * The constructor places a pager in the given layout and ties the slide timer to the pager's
 * window attachment, so pages turn only while it is attached. run() queries the slide collection
 * and posts the result to the main thread, where it is appended to the list the adapter shares and
 * sliding starts if the pager is attached. startSliding keeps one timer at a time: it cancels any
 * previous one, then schedules ticks that post a page advance to the main thread.
 * imageSliderModels and slideTimer are the shared state; slides appear only after run() has been
 * called.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicStandAloneWidgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Image slider of the music home page. The pager is placed in the given layout at construction;
 * run() loads the slides of MusicSliderImages in menuIndex order and turns a page every five
 * seconds.
 */
public class StandAlone_ImageSlider implements Runnable {

    static final String COLLECTION_NAME = "MusicSliderImages";
    /**
     * Both the first delay and the interval, so the first page turn comes five seconds after
     * sliding starts.
     */
    static final long PERIOD_MS = 5000;

    /**
     * The adapter is given this same list; it is changed only in the main-thread post in run().
     */
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    ViewPager viewPager_imageSet;
    StandAlone_SlideImageAdapter sliderImagePagerAdapter;
    /**
     * Null whenever no sliding is scheduled, so at most one timer turns pages.
     */
    Timer slideTimer;

    public StandAlone_ImageSlider(RelativeLayout sliderImageLT, FragmentActivity fragmentActivity) {
        // Created in code and filled to match the host layout.
        viewPager_imageSet = new ViewPager(fragmentActivity);
        sliderImageLT.addView(viewPager_imageSet, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sliderImagePagerAdapter = new StandAlone_SlideImageAdapter(fragmentActivity, imageSliderModels);
        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
        viewPager_imageSet.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Before the first load the list is empty; run() then starts sliding itself once
                // slides arrive.
                if (!imageSliderModels.isEmpty()) {
                    startSliding();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling while detached stops ticks for a pager that is off screen.
                stopSliding();
            }
        });
    }

    private void stopSliding() {
        if (slideTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and
            // startSliding makes a new one.
            slideTimer.cancel();
            slideTimer = null;
        }
    }

    @Override
    public void run() {
        FirebaseFirestore.getInstance().collection(COLLECTION_NAME)
                .orderBy("menuIndex", Query.Direction.ASCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // An empty result leaves the slides and the timer as they were.
                        if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                            final List<ImageSliderModel> loaded = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                loaded.add(documentSnapshot.toObject(ImageSliderModel.class));
                            }
                            // The list and the adapter are changed only on the main thread, where
                            // the tick also reads the list size.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    imageSliderModels.addAll(loaded);
                                    sliderImagePagerAdapter.notifyDataSetChanged();
                                    // If the pager is not attached yet, the attach listener starts
                                    // sliding once it is.
                                    if (ViewCompat.isAttachedToWindow(viewPager_imageSet)) {
                                        startSliding();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void startSliding() {
        // Cancels an earlier timer first, so a reattach or a second load never runs two timers.
        stopSliding();
        // Timer ticks run on the timer's own thread, so each tick posts the page change to this
        // main-thread handler.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                // wrap around to the first page after the last one
                int nextPage = viewPager_imageSet.getCurrentItem() + 1;
                // With 3 slides and page 2 showing, nextPage is 3, which is not below 3, so it
                // becomes 0.
                if (nextPage >= imageSliderModels.size()) {
                    nextPage = 0;
                }
                viewPager_imageSet.setCurrentItem(nextPage, true);
            }
        };
        // A daemon timer: it never holds the process open.
        slideTimer = new Timer(true);
        // First tick after PERIOD_MS, then one every PERIOD_MS until cancelled.
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, PERIOD_MS, PERIOD_MS);
    }
}
