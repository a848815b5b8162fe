/*
 * Fills a show-case image pager from a Firestore collection named by the widget model, over a
 * header background image. The constructor loads the background, sets a zoom-out slide transformer
 * and binds the adapter to imageSliderModels. run() queries the collection ordered by menuIndex
 * and maps the documents into a separate local list. On the main looper it then appends them to
 * the shared list and refreshes the adapter. An empty result is only logged.
 */
package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.ViewPagerTransformers.ZoomOutSlideTransformer;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_15_SlidingShowCaseImageAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_15_Sliding_ShowCase implements Runnable{
    ViewPager viewPager_imageSet;
    Context context;
    TYPE_CODE_15_SlidingShowCaseImageAdapter sliderImagePagerAdapter;
    List<ImageSliderModel> imageSliderModels = new ArrayList<>();
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    WidgetModel widgetModel;
    SimpleDraweeView showCaseBackGroundImage;
    View view;
    public TYPE_CODE_15_Sliding_ShowCase(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        showCaseBackGroundImage = this.view.findViewById(R.id.showCaseBackGroundImage);
        // The header image comes straight from the model's URI and does not depend on the query.
        showCaseBackGroundImage.setImageURI(widgetModel.getWidgetType_15_ImageHeaderURI());
        viewPager_imageSet = this.view.findViewById(R.id.viewPager_imageSet);
        // The transformer animates page swipes; true reverses the drawing order of the pages.
        viewPager_imageSet.setPageTransformer(true, new ZoomOutSlideTransformer());
        sliderImagePagerAdapter = new TYPE_CODE_15_SlidingShowCaseImageAdapter(this.context, imageSliderModels);
        viewPager_imageSet.setAdapter(sliderImagePagerAdapter);
    }

    @Override
    public void run() {
        // Without a collection name the query is skipped, and the pager keeps no pages.
        String widgetCollectionName = widgetModel.getWidgetCollectionName();
        if (widgetCollectionName != null && !widgetCollectionName.isEmpty()) {
            // Ascending menuIndex sets the slide order; there is no limit, so each document
            // becomes one slide.
            firebaseFirestore.collection(widgetCollectionName).orderBy("menuIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot querySnapshot) {
                    if (querySnapshot != null) {
                        if (!querySnapshot.isEmpty()) {
                            // Models are built into this local list first, so the list the adapter
                            // reads changes only inside the posted runnable.
                            final List<ImageSliderModel> newImageSliderModels = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
                                ImageSliderModel imageSliderModel = documentSnapshot.toObject(ImageSliderModel.class);
                                newImageSliderModels.add(imageSliderModel);
                            }
                            // The items are added and the notify call is made in one runnable posted
                            // to the main looper, so the adapter changes on the UI thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    imageSliderModels.addAll(newImageSliderModels);
                                    sliderImagePagerAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Reached when the query returns no documents; the pager keeps
                            // whatever it already held.
                            Log.e("TYPE_15", "EMPTY");
                        }
                    }
                }
            });
        }
    }
}
