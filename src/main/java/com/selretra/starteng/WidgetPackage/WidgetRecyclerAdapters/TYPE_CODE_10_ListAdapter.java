/*
 * Builds the rows of a themed widget list in a RecyclerView, turning ContentModel entries into
 * cards with an image and two texts, and in lists of five or more putting a native ad card at
 * index 3. The theme number given to the constructor picks the pair of layouts in
 * onCreateViewHolder, and getItemViewType decides for each position whether that position gets the
 * ad layout or the normal one. onBindViewHolder fills only normal rows from the shared list, while
 * ad rows are filled by AppCommands when their holder is built. Clicks on normal rows go to an
 * optional OnItemClickListener that can be set at any time.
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

public class TYPE_CODE_10_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference, not copied, so every call reads the caller's current list; edits to it
     * only show once the caller notifies the adapter.
     */
    List<ContentModel> contentModelList;
    /**
     * Null until setOnItemClickListener is called; while it is null, row clicks do nothing.
     */
    OnItemClickListener listener;
    /**
     * Used only to load ads in AdHolder; layouts are inflated with the parent's context instead.
     */
    Context mContext;
    /**
     * Picks the layouts in onCreateViewHolder: values 1 to 11 have their own cases and any other
     * value falls to the default theme_0 layouts.
     */
    int widgetRecyclerTheme;
    /**
     * The two view type codes; getItemViewType returns only these, and both onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    private static final int NORMAL_TYPE = 1;
    private static final int NATIVE_AD_TYPE = 0;

    public TYPE_CODE_10_ListAdapter(Context context, List<ContentModel> contentModelList ,int widgetRecyclerTheme) {
        this.mContext = context;
        this.contentModelList = contentModelList;
        this.widgetRecyclerTheme = widgetRecyclerTheme;
    }

    // Position 3 shows a native ad once the list holds at least five items
    @Override
    public int getItemViewType(int position) {

        // With five or more items, index 3 holds the empty entry that TYPE_CODE_10_SimpleList_View
        // inserts for the ad, so the ad row takes its place and getItemCount adds no slot. With
        // four items no ad appears.
        if (contentModelList.size() >= 5 ) {
            // Example: a six-item list yields normal, normal, normal, ad, normal, normal for
            // positions 0 to 5.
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
        // Because viewType is only ever 0 or 1, each case returns from one of its two branches and
        // control does not run on into the next case; case 11 and default end with null for any
        // other type.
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
            // Themes 6 to 11 have no ad layout of their own and reuse the ad layouts of themes 0,
            // 2, 4, 1, 3 and 5 respectively.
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
            // Reached for theme 0, negative values and anything above 11.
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
        // Ad rows are skipped because their content is loaded once in the AdHolder constructor, so
        // the entry at index 3 of a five-plus list is never read here.
        if (holder.getItemViewType() == NORMAL_TYPE) {
            WidgetHolder widgetHolder = (WidgetHolder) holder;
            // The entry at any position typed as normal must be non-null, since its getters are
            // called directly.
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
        // The id is just the position, so an item's id changes whenever rows above it are added or
        // removed.
        return position;
    }

    public interface OnItemClickListener {
        /**
         * Receives the ContentModel at the clicked row's adapter position at the moment of the
         * click.
         */
        void onItemClick(ContentModel contentModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Works even after holders exist, because the click handlers read this field when clicked
        // rather than capturing it.
        this.listener = listener;
    }

    /**
     * Holder for normal rows; its layout must contain ids image, subText and mainText, with image
     * being a SimpleDraweeView.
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
            // Attached once per holder, and the position is looked up at click time, so a recycled
            // holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears when the row was removed or the data changed before the
                    // next layout pass; skipping it avoids reading a stale or missing index.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(contentModelList.get(getAdapterPosition()));
                    }
                }
            });

        }

    }

    /**
     * Holder for the ad row; its layout must contain a UnifiedNativeAdView with id
     * widgetNative_ad.
     */
    private class AdHolder extends RecyclerView.ViewHolder {

        UnifiedNativeAdView widgetNative_ad;


        AdHolder(View itemView) {
            super(itemView);
            widgetNative_ad = itemView.findViewById(R.id.widgetNative_ad);
            // Runs once per holder creation, not per bind, so a recycled ad holder keeps the ad
            // already loaded into it.
            AppCommands.loadNativeAd_widgetVariant(mContext,widgetNative_ad);
        }

    }


}
