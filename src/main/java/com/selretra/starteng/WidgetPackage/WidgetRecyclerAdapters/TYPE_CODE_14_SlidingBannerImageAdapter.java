/*
 * Supplies ViewPager pages for a sliding banner. Each page loads one ImageSliderModel's image by
 * URL into a SimpleDraweeView. When tapped, the page hands that model's action target, collection,
 * document, web URL and intent path to AppCommands.setWidgetIntentPath. Pages are built and
 * attached in instantiateItem and detached in destroyItem, and the returned view itself serves as
 * the page key.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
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

public class TYPE_CODE_14_SlidingBannerImageAdapter extends PagerAdapter {
    private Context context;
    private List<ImageSliderModel> imageSliderModels;
    LayoutInflater inflater;
    /**
     * Reassigned on each instantiateItem call, so it only refers to the image view of the last
     * page built.
     */
    SimpleDraweeView mainHeaderImage;

    public TYPE_CODE_14_SlidingBannerImageAdapter(Context context, List<ImageSliderModel> imageSliderModels) {
        this.context = context;
        this.imageSliderModels = imageSliderModels;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.sliding_banner_item2, container, false);
        mainHeaderImage = (SimpleDraweeView) view.findViewById(R.id.imageItem_widget_1);
        String imageURL = imageSliderModels.get(position).getImageURL();
        String collectionName = imageSliderModels.get(position).getCollectionName();
        String documentID = imageSliderModels.get(position).getDocumentID();
        String webViewURL = imageSliderModels.get(position).getWebViewURL();
        // The routing values are read into locals before the listener is created, so a tap uses
        // the data present when the page was built. The action target path is narrowed to int by a
        // plain cast.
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
        return imageSliderModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
