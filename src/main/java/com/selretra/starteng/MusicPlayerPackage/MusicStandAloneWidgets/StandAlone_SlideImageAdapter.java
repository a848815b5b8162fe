/*
 * Feeds a ViewPager one page per ImageSliderModel. Each page inflates a slider item layout, loads
 * the model's image URL into a Fresco SimpleDraweeView and adds itself to the container. The
 * inflated View is also the key object the pager keeps, which is why isViewFromObject compares by
 * identity and destroyItem removes that same View.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicStandAloneWidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StandAlone_SlideImageAdapter extends PagerAdapter {

    private Context context;
    private List<ImageSliderModel> imageSliderModels;
    LayoutInflater inflater;
    /**
     * Reassigned on every instantiateItem call, so it refers only to the most recently created
     * page, not necessarily the one on screen.
     */
    SimpleDraweeView mainHeaderImage;
    public StandAlone_SlideImageAdapter(Context context, List<ImageSliderModel> imageSliderModels) {
        this.context = context;
        this.imageSliderModels = imageSliderModels;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false because the page is added to the container explicitly below, as
        // PagerAdapter expects instantiateItem to do itself.
        View layout = inflater.inflate(R.layout.widget_type_image_slider_item, container, false);
        mainHeaderImage = (SimpleDraweeView) layout.findViewById(R.id.imageItem_widget_1);
        String imageURL = imageSliderModels.get(position).getImageURL();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mainHeaderImage.setImageURI(imageURL);
        container.addView(layout);

        return layout;
    }

    @Override
    public int getCount() {
        return imageSliderModels.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
