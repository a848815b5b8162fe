/*
 * Builds ViewPager pages from a list of ImageSliderModel entries, one inflated image page per
 * entry, and turns a tap on a page into navigation. The tapped entry's action target picks the
 * route: 5 opens a view-all activity, 7 looks up the newest matching Firestore content document,
 * and any other value goes to AppCommands.setWidgetIntentPath. instantiateItem adds each page to
 * the container and destroyItem removes it, with the page view itself serving as the page key.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.IntentActivities.SliderImageActivity_Case_5_ViewAll;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class SlideImageAdapter extends PagerAdapter {
    private List<ImageSliderModel> imageSliderModels;
    private Context context;
    /**
     * Overwritten on every instantiateItem call, so it refers to the image view of the most
     * recently created page, not to any particular slide.
     */
    SimpleDraweeView mainHeaderImage;


    LayoutInflater inflater;

    public SlideImageAdapter(Context context, List<ImageSliderModel> imageSliderModels) {
        this.context = context;
        this.imageSliderModels = imageSliderModels;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View view = inflater.inflate(R.layout.widget_type_image_slider_item, container, false);

        mainHeaderImage = view.findViewById(R.id.imageItem_widget_1);
        String mainImageURL = imageSliderModels.get(position).getImageURL();

        // Copied into final locals so the click listener keeps this position's data, not the data
        // of a page created later.
        final String collectionName = imageSliderModels.get(position).getCollectionName();
        final String collectionImageURL = imageSliderModels.get(position).getImageURL();
        final String collectionDocumentID = imageSliderModels.get(position).getDocumentID();
        final String collectionWebViewURL = imageSliderModels.get(position).getWebViewURL();
        // Narrowed from long to int. For example, a stored 7L becomes 7 and takes the
        // content-lookup branch.
        final int actionTarget = (int) imageSliderModels.get(position).getActionTargetPath();
        final String collectTag = imageSliderModels.get(position).getCollectionTag();
        final String collectionIntentPath = imageSliderModels.get(position).getIntentPath();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionTarget == 5){
                    Intent imageActivity = new Intent(context, SliderImageActivity_Case_5_ViewAll.class);
                    imageActivity.putExtra("collectionName", collectionName);
                    imageActivity.putExtra("collectionTag", collectTag);
                    imageActivity.putExtra("imageURL", collectionImageURL);
                    context.startActivity(imageActivity);
                }else if (actionTarget == 7){
                    Log.e("ACTION_TARGET","7 CALLED CALLING CONTENT COMMANDS");
                    // Queries the collection named by a string resource for documents whose
                    // contentTag equals this entry's tag, newest timestamp first, keeping at most
                    // one. The loop below therefore runs zero or one time.
                    FirebaseFirestore.getInstance().collection(context.getString(R.string.collectionName))
                            .whereEqualTo("contentTag", collectTag).orderBy("timestamp", Query.Direction.DESCENDING).limit(1)
                            .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            // A null snapshot does nothing. An empty result opens the not-found
                            // screen instead.
                            if (queryDocumentSnapshots!=null){
                                if (!queryDocumentSnapshots.isEmpty()){
                                    for (DocumentSnapshot documentSnapshots : queryDocumentSnapshots.getDocuments()){
                                        final ContentModel contentModel = documentSnapshots.toObject(ContentModel.class);
                                        // A document that does not map to ContentModel leads to no
                                        // navigation.
                                        if (contentModel!=null){
                                            ContentCommands.openContentView(contentModel, context);
                                        }
                                    }
                                }else{
                                    Log.e("ACTION_TARGET","7 CONTENT IS NULL");
                                    context.startActivity(new Intent(context, ContentNotFound.class));
                                }
                            }

                        }
                    });

                } else {
                    AppCommands.setWidgetIntentPath(context, actionTarget,collectionName, collectionDocumentID, collectionWebViewURL, collectionIntentPath);
                }
            }
        });

        // Fresco loads the image from the URL string.
        mainHeaderImage.setImageURI(mainImageURL);


        // PagerAdapter leaves attaching the page to the adapter; without this call the slide would
        // not appear.
        container.addView(view);

        return view;

    }

    @Override
    public int getCount() {
        return imageSliderModels.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the page View itself as its key.
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because the key object and the page view are the same
        // instance.
        return view == object;
    }
}
