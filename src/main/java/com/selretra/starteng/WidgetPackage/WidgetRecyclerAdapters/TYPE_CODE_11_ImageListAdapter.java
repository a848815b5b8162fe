/*
 * Supplies the rows of an image list widget in a RecyclerView, showing each ContentModel as an
 * image card with a main and a sub title, and replacing index 3 with a native ad card when the
 * list has five or more entries. The theme passed at construction chooses which normal and ad
 * layouts onCreateViewHolder inflates, while getItemViewType marks each position as ad or normal.
 * Normal rows are filled in onBindViewHolder; ad rows load their content through AppCommands when
 * the holder is created. Row clicks are passed to an optional OnItemClickListener.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class TYPE_CODE_11_ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list itself, not a copy; changes to it reach the screen only after the caller
     * calls a notify method.
     */
    List<ContentModel> contentModelList;
    /**
     * Stays null until setOnItemClickListener; clicks are ignored meanwhile.
     */
    OnItemClickListener listener;
    /**
     * Handed to the ad loader in AdHolder; inflation uses parent.getContext() instead.
     */
    Context mContext;
    /**
     * Theme selector for onCreateViewHolder: 1 to 11 have dedicated cases, every other value uses
     * the theme_0 layouts in default.
     */
    int widgetRecyclerTheme;
    /**
     * The only two values getItemViewType returns; onCreateViewHolder and onBindViewHolder both
     * switch on them.
     */
    private static final int NORMAL_TYPE = 1;
    private static final int NATIVE_AD_TYPE = 0;

    public TYPE_CODE_11_ImageListAdapter(Context context, List<ContentModel> contentModelList ,int widgetRecyclerTheme) {
        this.mContext = context;
        this.contentModelList = contentModelList;
        this.widgetRecyclerTheme = widgetRecyclerTheme;
    }

    // Position 3 shows a native ad once the list holds at least five items
    @Override
    public int getItemViewType(int position) {

        // With five or more items, index 3 holds the empty entry that TYPE_CODE_11_ImageHeaderListView
        // inserts for the ad, so the ad row takes its place and getItemCount stays at the list
        // size. A four-item list gets no ad.
        if (contentModelList.size() >= 5 ) {
            // Example: with seven entries, positions 0 to 2 and 4 to 6 are normal and position 3
            // is the ad.
            if (position == 3) {
                return NATIVE_AD_TYPE;
            }
            return NORMAL_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is always 0 or 1 here, so every case leaves through one of its two returns
        // before reaching the next case label; only case 11 and default add a null return for
        // other types.
        switch (widgetRecyclerTheme) {
            case 1:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 2:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 3:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 4:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 5:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            // From theme 6 on, the ad rows borrow other themes' ad layouts: 6, 7, 8, 9, 10 and 11
            // use those of themes 0, 2, 4, 1, 3 and 5.
            case 6:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_6_square_imageonly, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 7:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_7_rounded_image, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 8:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_4_card_square_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_8_card_square, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 9:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_1_square_text_landscape_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_9_square_landscape, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 10:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_3_rounded_image_text_outside_landscape_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_10_rounded_image_landscape, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
            case 11:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_5_card_rectangle_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_11_card_rectangle, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                } return null;
            // Handles theme 0, negative themes and values above 11.
            default:
                if (viewType == NATIVE_AD_TYPE) {
                    View ViewTypeA = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text_ad_version, parent, false);
                    return new AdHolder(ViewTypeA);
                } else if (viewType == NORMAL_TYPE) {
                    View ViewTypeNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_0_square_text, parent, false);
                    return new WidgetHolder(ViewTypeNormal);
                }
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only normal rows are bound; the ad holder fills itself in its constructor, so the list
        // entry under the ad is not read.
        if (holder.getItemViewType() == NORMAL_TYPE) {
            WidgetHolder widgetHolder = (WidgetHolder) holder;
            // Every position typed as normal needs a non-null entry, since its getters are called
            // without a check.
            String imageURL = contentModelList.get(position).getContentHeaderImage_URL();
            String mainTextString = contentModelList.get(position).getContentMainTitle();
            String subTextString = contentModelList.get(position).getContentSubTitle();
            (widgetHolder).image.setImageURI(imageURL);
            (widgetHolder).mainText.setText(mainTextString);
            (widgetHolder).subText.setText(subTextString);
        }
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever rows are inserted or removed before an item.
        return position;
    }

    public interface OnItemClickListener {
        /**
         * Called with the entry at the clicked row's adapter position at click time.
         */
        void onItemClick(ContentModel contentModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Safe to call after holders have been built: click handlers read this field when a click
        // arrives.
        this.listener = listener;
    }

    /**
     * Normal-row holder; the inflated layout must provide image as a SimpleDraweeView plus subText
     * and mainText.
     */
    private class WidgetHolder extends RecyclerView.ViewHolder {

        TextView subText;
        TextView mainText;
        SimpleDraweeView image;

        WidgetHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            subText = itemView.findViewById(R.id.subText);
            mainText = itemView.findViewById(R.id.mainText);
            // Set once per holder; since the position is read on each click, a holder reused for
            // another row reports that row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while a removal or data change waits for layout,
                    // and indexing with it would read the wrong entry or fail.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(contentModelList.get(getAdapterPosition()));
                    }
                }
            });

        }

    }

    /**
     * Ad-row holder; the layout must hold a UnifiedNativeAdView with id widgetNative_ad.
     */
    private class AdHolder extends RecyclerView.ViewHolder {

        UnifiedNativeAdView widgetNative_ad;


        AdHolder(View itemView) {
            super(itemView);
            widgetNative_ad = itemView.findViewById(R.id.widgetNative_ad);
            // Called only when the holder is constructed, not on each bind, so reusing an ad
            // holder keeps its loaded ad.
            AppCommands.loadNativeAd_widgetVariant(mContext,widgetNative_ad);
        }

    }


}
