/*
 * Feeds a ViewPager with showcase image pages. Each page shows one ImageSliderModel's image,
 * loaded from its URL into a SimpleDraweeView, and a tap forwards that model's routing fields to
 * AppCommands.setWidgetIntentPath. The pager builds and adds a page in instantiateItem, identifies
 * it by the view itself, and removes it in destroyItem.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TYPE_CODE_15_SlidingShowCaseImageAdapter extends PagerAdapter {
    private Context context;
    private List<ImageSliderModel> imageSliderModels;
    LayoutInflater inflater;
    SimpleDraweeView mainHeaderImage;

    public TYPE_CODE_15_SlidingShowCaseImageAdapter(Context context, List<ImageSliderModel> imageSliderModels) {
        this.context = context;
        this.imageSliderModels = imageSliderModels;
        inflater = LayoutInflater.from(context);
        // Logs the number of slides at error level under the tag TYPE_15. A null list fails here
        // with a NullPointerException before any page exists.
        Log.e("TYPE_15",""+imageSliderModels.size());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with attachToRoot set to false, so the explicit addView below attaches it
        // exactly once.
        View view = inflater.inflate(R.layout.sliding_image_show_case_item, container, false);
        mainHeaderImage = (SimpleDraweeView) view.findViewById(R.id.imageItem_widget_1);
        String imageURL = imageSliderModels.get(position).getImageURL();
        String collectionName = imageSliderModels.get(position).getCollectionName();
        String documentID = imageSliderModels.get(position).getDocumentID();
        String webViewURL = imageSliderModels.get(position).getWebViewURL();
        // Captured as finals when the page is built. The long target path is cast to int, which
        // keeps only its low 32 bits.
        final int actionTarget = (int) imageSliderModels.get(position).getActionTargetPath();
        final String intentPath = imageSliderModels.get(position).getIntentPath();
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppCommands.setWidgetIntentPath(context, actionTarget, collectionName, documentID, webViewURL, intentPath);
            }
        });
        mainHeaderImage.setImageURI(imageURL);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // The count follows the list size at each call, and the pager expects notifyDataSetChanged
        // whenever that size changes.
        return imageSliderModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
