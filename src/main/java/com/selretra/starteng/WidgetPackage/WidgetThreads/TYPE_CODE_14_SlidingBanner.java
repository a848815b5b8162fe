/*
 * Fills an image slider from a Firestore collection whose name comes from the widget model. The
 * constructor gives the pager side padding and binds an adapter to imageSliderModels. run()
 * queries the collection ordered by menuIndex, appends each mapped ImageSliderModel to that list
 * and posts an adapter refresh to the main looper. Nothing is queried if the model gives no
 * collection name.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_14_SlidingBannerImageAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_14_SlidingBanner implements Runnable {
    ViewPager viewPager_imageSet;
    Context context;
    TYPE_CODE_14_SlidingBannerImageAdapter sliderImagePagerAdapter;
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    WidgetModel widgetModel;
    View view;

    public TYPE_CODE_14_SlidingBanner(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        viewPager_imageSet = this.view.findViewById(R.id.viewPager_imageSet);
        // 50 px of horizontal padding, with clipping turned off, lets neighbouring slides show at
        // the left and right edges of the current one.
        viewPager_imageSet.setPadding(50, 0, 50, 0);
        viewPager_imageSet.setClipToPadding(false);
        // The adapter gets the list that run() later fills, so it starts with no pages.
        sliderImagePagerAdapter = new TYPE_CODE_14_SlidingBannerImageAdapter(this.context, imageSliderModels);
        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {
        String widgetCollectionName = widgetModel.getWidgetCollectionName();
        if (widgetCollectionName != null && !widgetCollectionName.isEmpty()) {
            // Sorted by ascending menuIndex with no limit, so every document becomes one slide,
            // lowest index first; a failed query leaves the slider empty.
            firebaseFirestore.collection(widgetCollectionName).orderBy("menuIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot querySnapshot) {
                    if (querySnapshot != null) {
                        // An empty result adds nothing and skips the refresh.
                        if (!querySnapshot.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
                                ImageSliderModel imageSliderModel = documentSnapshot.toObject(ImageSliderModel.class);
                                imageSliderModels.add(imageSliderModel);
                            }
                            // The refresh is posted so the adapter is notified on the UI thread
                            // after the list has grown.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    sliderImagePagerAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
