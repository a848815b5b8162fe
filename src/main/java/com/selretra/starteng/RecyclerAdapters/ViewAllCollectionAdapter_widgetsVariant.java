/*
 * Feeds a RecyclerView with ContentModel rows drawn in one of twelve layout themes, and swaps in
 * one native ad cell at adapter position 3 once the list holds at least five entries.
 * getItemViewType decides ad or normal for each position. onCreateViewHolder picks the layout pair
 * for widgetTheme and wraps the view in an AdHolder or a WidgetHolder. onBindViewHolder fills only
 * normal cells, from the list entry at the same index. Ad cells load their ad once, when the
 * holder is built, and taps on normal cells reach the listener given through
 * setOnItemClickListener.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class ViewAllCollectionAdapter_widgetsVariant extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    //ADAPTER TYPES
    private static final int NATIVE_AD_TYPE=0;
    /**
     * Only the values 0 and 1 are handled anywhere. onBindViewHolder binds data just for
     * NORMAL_TYPE, so ad holders keep whatever their own constructor set up.
     */
    private static final int NORMAL_TYPE=1;

    /**
     * Context handed to AppCommands when an ad holder loads its native ad; layout inflation uses
     * the parent's context instead.
     */
    Context mContext;
    /**
     * Backing list, kept by reference. Every position, including the ad slot at 3, indexes
     * straight into it, so its size is also the row count.
     */
    List<ContentModel> contentModelList;
    /**
     * Halved to give the height of each cell's image or ad media view; for example, 360 gives 180.
     */
    int dpWidth;
    /**
     * Theme code fixed in the constructor. Values 1 to 11 select their own layout pair, and any
     * other value, such as 0 or 12, goes to the default square text grid layouts.
     */
    int widgetTheme;
    //Listener
    OnItemClickListener listener;

    /**
     * Nothing is checked here; a null list would throw on the first getItemCount or
     * getItemViewType call.
     */
    public ViewAllCollectionAdapter_widgetsVariant(Context mContext, List<ContentModel> contentModelList, int dpWidth,int widgetTheme)
    {
        this.mContext=mContext;
        this.contentModelList=contentModelList;
        this.dpWidth=dpWidth;
        this.widgetTheme=widgetTheme;
    }
    //Create views; unknown view types fall through the following themes and end up as null
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Cases hold no break. A matched view type returns from inside its case, so control only
        // reaches the next case when the view type matched neither branch.
        switch (widgetTheme)
        {
            //<editor-fold desc="==========  WIDGET THEMES ==========">
            //<editor-fold desc="SQUARE - TEXT - GRID-------------------------">
            default:
                if (viewType==NATIVE_AD_TYPE)
                {
                    // attachToRoot is false because RecyclerView adds the item view itself;
                    // attaching it here would give the view a parent twice, and the framework
                    // would throw.
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text_grid_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text_grid,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="SQUARE - TEXT - LANDSCAPE - LINEAR">
            case 1:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape_linear_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="ROUNDED - IMAGE - TEXT OUTSIDE - GRID">
            case 2:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_grid_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_grid,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="ROUNDED - IMAGE - TEXT OUTISDE - LANDSCAPE - LINEAR">
            case 3:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape_linear_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="CARD - SQUARE - TEXT INSIDE - GRID">
            case 4:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text_grid_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text_grid,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="CARD - RECTANGLE - TEXT INSIDE - LANDSCAPE - LINEAR">
            case 5:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text_linear_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="SQUARE - IMAGE ONLY">
            case 6:
                if (viewType==NATIVE_AD_TYPE)
                {
                    // Image-only themes 6, 7 and 8 have no ad layout of their own. They reuse ad
                    // layouts from the theme_0, theme_2 and theme_4 families.
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_6_square_imageonly,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="ROUNDED - IMAGE ONLY">
            case 7:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_7_rounded_image,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="CARD - SQUARE - IMAGE ONLY">
            case 8:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text_ad_version,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_8_card_square,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="SQUARE - LANDSCAPE - FULL">
            case 9:
                if (viewType==NATIVE_AD_TYPE)
                {
                    // Full-width themes 9, 10 and 11 build their ad cell from the normal layouts
                    // of themes 1, 3 and 5. AdHolder looks up media_ad and widgetNative_ad in
                    // whatever layout it receives.
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_9_square_landscape_full,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
                //<editor-fold desc="ROUNDED - IMAGE - LANDSCAPE - FULL">
            case 10:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_10_rounded_image_landscape_full,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
                //</editor-fold>
            //<editor-fold desc="CARD - RECTANGLE - FULL">
            case 11:
                if (viewType==NATIVE_AD_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text_linear,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.AdHolder(view);
                }
                else if (viewType==NORMAL_TYPE)
                {
                    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_11_card_rectangle_full,parent,false);
                    return new ViewAllCollectionAdapter_widgetsVariant.WidgetHolder(view);
                }
            //</editor-fold>
            //</editor-fold>
        }
        return null;
    }

    /**
     * Ad holders get nothing here, so a recycled ad cell keeps the ad its constructor loaded
     * rather than fetching a new one on each bind.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {
        // The holder's own view type matches the type used when it was created, so the cast below
        // meets the WidgetHolder class that onCreateViewHolder built for NORMAL_TYPE.
        if (holder.getItemViewType() == NORMAL_TYPE)
        {
            // Adapter position is used directly as the list index: when position 3 is an ad, index
            // 3 is the empty entry that the list screen inserted for it.
            WidgetHolder holder1=(WidgetHolder) holder;
            String mLogo_url=contentModelList.get(position).getContentHeaderImage_URL();
            String mMainText=contentModelList.get(position).getContentMainTitle();
            String mSubText=contentModelList.get(position).getContentSubTitle();
            // The Fresco view starts loading the image from the URL string, while the two texts
            // come from the same list entry.
            holder1.image.setImageURI(mLogo_url);
            holder1.mainText.setText(mMainText);
            holder1.subText.setText(mSubText);
        }
    }

    //RecyclerView Holders
    private class WidgetHolder extends RecyclerView.ViewHolder
    {
        /**
         * Looked up once per holder and reused on every bind, which is what lets a recycled holder
         * be refilled without searching the view tree again.
         */
        SimpleDraweeView image;
        TextView subText,mainText;

        WidgetHolder(View itemView)
        {
            super(itemView);
            //Assign image
            image=itemView.findViewById(R.id.image);
            subText=itemView.findViewById(R.id.subText);
            mainText=itemView.findViewById(R.id.mainText);
            // The height is set before the first layout pass, so images in every theme use half of
            // dpWidth; for dpWidth 400 the height is 200.
            image.getLayoutParams().height=dpWidth/2;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // the adapter change has not yet been laid out. Such taps are skipped, and so
                    // are taps made before a listener is set.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                        // The entry is read again at tap time rather than captured at bind time,
                        // so the listener receives the item currently at this holder's position.
                        listener.onItemClick(contentModelList.get(getAdapterPosition()));
                    }

                }
            });
        }
    }
    /**
     * Built only for NATIVE_AD_TYPE. Its layout must contain media_ad and widgetNative_ad views,
     * since both are used right away in the constructor.
     */
    private class AdHolder extends  RecyclerView.ViewHolder
    {
        UnifiedNativeAdView unifiedNativeAdView;
        MediaView mediaView;
        AdHolder(@NonNull View itemView)
        {
            super(itemView);
            mediaView=itemView.findViewById(R.id.media_ad);
            // The media view follows the same half-of-dpWidth rule as the content images, so ad
            // media and images share one height.
            mediaView.getLayoutParams().height=dpWidth/2;
            unifiedNativeAdView= itemView.findViewById(R.id.widgetNative_ad);
            // The ad request is made as soon as the holder exists, once per created ad holder;
            // AppCommands does the request and fills the native ad view using mContext.
            AppCommands.loadNativeAd_widgetVariant(mContext,unifiedNativeAdView);
        }
    }

    /**
     * An empty list gives zero rows and no ad, since getItemViewType is never asked for any
     * position.
     */
    @Override
    public int getItemCount()
    {
        // The ad takes the place of the empty entry inserted for it instead of adding a row, so the
        // count equals the list size.
        return contentModelList.size();
    }

    //Listener
    public interface OnItemClickListener
    {
        /**
         * Receives the ContentModel at the tapped position, read from the list when the tap
         * happens.
         */
        void onItemClick(ContentModel contentModel);
    }
    /**
     * Replaces any earlier listener. Passing null stops tap delivery, because the holder checks
     * for null before calling it.
     */
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With fewer than five entries, position 3 stays an ordinary row, so a four-item list
        // shows its fourth item instead of an ad.
        if(contentModelList.size()>=5)
        {
            // Only index 3 becomes an ad, whatever the list length. With five entries, positions
            // 0, 1, 2 and 4 are normal and 3 is the ad, and a 50-entry list still has exactly one
            // ad cell.
            return (position==3)? NATIVE_AD_TYPE:NORMAL_TYPE;
        }
        else
        {
            return NORMAL_TYPE;
        }
    }
}
