/*
 * Binds a list of ContentModel items to RecyclerView rows, with one layout and holder type for the
 * whole list chosen by the theme number passed to the constructor. onCreateViewHolder inflates the
 * themed layout and builds a holder that finds its views, sets margins and attaches a click
 * handler. onBindViewHolder casts the holder back to the class the same theme selects and fills in
 * image, title and counts. No span or layout params are set on any row. Clicks pass the model at
 * the holder's current position to the listener registered through setOnItemClickListener.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ContentsRecyclerAdapter_BasicVariant extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored as passed in, not copied; item count, binding and clicks all read from
     * it.
     */
    List<ContentModel> contentModelList;
    /**
     * Stored by onCreateViewHolder before each holder is built, and read by the holder
     * constructors for margins.
     */
    Context context;
    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored until then.
     */
    OnItemClickListener listener;
    /**
     * subMenuListTheme maps 1 and 2 to ContentHolder, 3 and 4 to ImageHolder, 5 and 6 to
     * PlainImageHolder, and every other value to ContentHolder with the theme 0 layout.
     */
    int itemPosition,subMenuListTheme;

    public ContentsRecyclerAdapter_BasicVariant(List<ContentModel> contentModelList, int subMenuListTheme) {
        this.contentModelList = contentModelList;
        this.subMenuListTheme = subMenuListTheme;
    }

    /**
     * Each position becomes its own view type, so a recycled holder only ever returns to the
     * position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return  position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must happen before a holder is constructed, since each holder constructor passes this
        // context to ContentCommands.setItemMargin.
        context = parent.getContext();

        // This mapping must agree with the one in onBindViewHolder, whose casts throw
        // ClassCastException if a theme gets a different holder class.
        switch (subMenuListTheme)
        {
            case 1:
                View vThemeOne = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.content_item_theme_1, parent, false);
                return new ContentHolder(vThemeOne);
            case 2:
                View vThemeTwo= LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.content_item_theme_2, parent, false);
                return new ContentHolder(vThemeTwo);
            case 3: View vThemeThree = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_3, parent, false);
                return new ImageHolder(vThemeThree);
            case 4: View vThemeFour = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_4, parent, false);
                return new ImageHolder(vThemeFour);
            case 5: View vThemeFive = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_5, parent, false);
                return new PlainImageHolder(vThemeFive);
            case 6: View vThemeSix = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_6, parent, false);
                return new PlainImageHolder(vThemeSix);
            // Theme 0 and unknown theme numbers share this layout and the ContentHolder type.
            default: View vThemeZero = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_0, parent, false);
                return new ContentHolder(vThemeZero);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentModel contentModel = contentModelList.get(position);
        String image_Url = contentModel.getContentHeaderImage_URL();
        String contentTitle = contentModel.getContentMainTitle();
        long likeCount = contentModel.getLikeCount();
        long shareCount = contentModel.getShareCount();
        long viewCount = contentModel.getViewCount();
        int gridStyle = (int)contentModelList.get(position).getContentGridStyle();

        switch (subMenuListTheme)
        {
            // Themes 1, 2, 0 and unknown themes fill the image, the title and three counters.
            // Counts are shown through string concatenation, so a view count of 7 becomes "7".
            case 1:case 2:case 0:default:
                        ((ContentHolder)holder).image.setImageURI(image_Url);
                        ((ContentHolder)holder).shareCount.setText(""+shareCount);
                        ((ContentHolder)holder).viewCount.setText(""+viewCount);
                        ((ContentHolder)holder).heartCount.setText(""+likeCount);
                        ((ContentHolder)holder).contentTitle.setText(contentTitle);
                        break;

            case 3:case 4:
                        // TextUtils.isEmpty treats null and "" alike. With no title the text area
                        // is set to GONE so it takes no space, and otherwise it is made visible
                        // again before the title is set.
                        if(!TextUtils.isEmpty(contentTitle)) {
                            ((ImageHolder) holder).textBody.setVisibility(View.VISIBLE);
                            ((ImageHolder) holder).contentTitle.setText(contentTitle);
                        }
                        else
                        {
                            ((ImageHolder) holder).textBody.setVisibility(View.GONE);
                        }
                        ((ImageHolder) holder).contentImage.setImageURI(image_Url);
                break;

            // Themes 5 and 6 set only the image; as the last case, it needs no break.
            case 5:case 6:
                    ((PlainImageHolder) holder).contentImage.setImageURI(image_Url);

        }
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    public interface OnItemClickListener
    {
        void onItemClick(ContentModel contentModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Holder for themes 0, 1, 2 and unknown ones, with the image, title and counter views.
     */
    private class ContentHolder extends RecyclerView.ViewHolder
    {
        TextView contentTitle,shareCount,heartCount,viewCount;
        SimpleDraweeView image;

        ContentHolder(@NonNull View itemView) {
            super(itemView);

            ContentCommands.setItemMargin(itemView,context);
            shareCount = (TextView)itemView.findViewById(R.id.shareCount);
            viewCount = (TextView) itemView.findViewById(R.id.viewCount);
            heartCount = (TextView)itemView.findViewById(R.id.heartCount);
            image = (SimpleDraweeView)itemView.findViewById(R.id.image);
            contentTitle = (TextView)itemView.findViewById(R.id.contentTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to a current item, as during
                    // removal, so the list is not indexed with -1. The model is read when the
                    // click happens.
                    if(getAdapterPosition()!=RecyclerView.NO_POSITION && listener!=null)
                    {
                        ContentModel contentModel = contentModelList.get(getAdapterPosition());
                        listener.onItemClick(contentModel);
                    }
                }
            });
        }
    }

    /**
     * Holder for themes 3 and 4: an image and a title area whose visibility the bind sets.
     */
    private class ImageHolder extends RecyclerView.ViewHolder
    {
        TextView contentTitle;
        RelativeLayout textBody;
        SimpleDraweeView contentImage;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            ContentModel contentModel = contentModelList.get(itemPosition);

            ContentCommands.setItemMargin(itemView,context);

            contentTitle = (TextView)itemView.findViewById(R.id.contentTitle);
            contentImage = (SimpleDraweeView)itemView.findViewById(R.id.contentImage);
            textBody = (RelativeLayout) itemView.findViewById(R.id.textBody);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getAdapterPosition()!=RecyclerView.NO_POSITION && listener!=null)
                    {
                        ContentModel contentModel = contentModelList.get(getAdapterPosition());
                        listener.onItemClick(contentModel);
                    }
                }
            });
        }
    }

    /**
     * Holder for themes 5 and 6, showing only an image.
     */
    private class PlainImageHolder extends RecyclerView.ViewHolder
    {
        SimpleDraweeView contentImage;
        public PlainImageHolder(@NonNull View itemView) {
            super(itemView);

            ContentCommands.setItemMargin(itemView,context);

            contentImage = (SimpleDraweeView)itemView.findViewById(R.id.contentImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getAdapterPosition()!=RecyclerView.NO_POSITION && listener!=null)
                    {
                        ContentModel contentModel = contentModelList.get(getAdapterPosition());
                        listener.onItemClick(contentModel);
                    }
                }
            });
        }
    }
}
