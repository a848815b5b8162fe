/*
 * Binds a list of ContentModel items to RecyclerView rows. The theme number given to the
 * constructor picks one row layout and holder type for the whole list. onCreateViewHolder inflates
 * the themed layout and builds one of three holders, which find their views and attach a click
 * handler. onBindViewHolder casts the holder back to the class the same theme selects, fills in
 * image, title and counts, and uses each item's grid style to decide whether the row spans the
 * full width of a staggered grid. A click hands the model at the holder's current adapter position
 * to the listener given through setOnItemClickListener.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ContentsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied; item count, binding and clicks all read
     * from this same list.
     */
    List<ContentModel> contentModelList;
    /**
     * Set in onCreateViewHolder from the parent view and then read by the holder constructors for
     * their margins; it is null until the first holder is created.
     */
    Context context;
    /**
     * Null until setOnItemClickListener is called, and clicks do nothing while it is null.
     */
    OnItemClickListener listener;
    /**
     * subMenuListTheme fixes layout and holder for every row: 1 and 2 use ContentHolder, 3 and 4
     * ImageHolder, 5 and 6 PlainImageHolder, and any other number the theme 0 layout with
     * ContentHolder.
     */
    int itemPosition,subMenuListTheme;

    public ContentsRecyclerAdapter(List<ContentModel> contentModelList, int subMenuListTheme) {
        this.contentModelList = contentModelList;
        this.subMenuListTheme = subMenuListTheme;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position; onCreateViewHolder ignores this type and chooses
     * by theme alone.
     */
    @Override
    public int getItemViewType(int position) {
        return  position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This must be stored before any holder is constructed, because each holder constructor
        // passes this context to ContentCommands.setItemMargin.
        context = parent.getContext();

        // The holder class chosen here fixes the cast in onBindViewHolder. Both switches must map
        // each theme to the same holder class, or binding throws ClassCastException.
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
            // Theme 0 and any unknown number fall back to the theme 0 layout with a ContentHolder,
            // matching the default branch of the bind.
            default: View vThemeZero = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_item_theme_0, parent, false);
                return new ContentHolder(vThemeZero);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The model's fields are read once here and shared by every theme branch below.
        ContentModel contentModel = contentModelList.get(position);
        String image_Url = contentModel.getContentHeaderImage_URL();
        String contentTitle = contentModel.getContentMainTitle();
        long likeCount = contentModel.getLikeCount();
        long shareCount = contentModel.getShareCount();
        long viewCount = contentModel.getViewCount();
        // 0 keeps the item in one column, 1 spans it across the whole row
        int gridStyle = (int)contentModelList.get(position).getContentGridStyle();

        // This cast requires the RecyclerView to use a StaggeredGridLayoutManager; with any other
        // layout manager it throws.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        switch (subMenuListTheme)
        {
            // Themes 1, 2, 0 and every unknown theme bind a ContentHolder with image, title and
            // three counters. Counts become text by string concatenation, so a share count of 42
            // shows as "42".
            case 1:case 2:case 0:default:
                switch (gridStyle)
                {
                    case 0:
                        layoutParams.setFullSpan(false);
                        ((ContentHolder)holder).image.setImageURI(image_Url);
                        ((ContentHolder)holder).shareCount.setText(""+shareCount);
                        ((ContentHolder)holder).viewCount.setText(""+viewCount);
                        ((ContentHolder)holder).heartCount.setText(""+likeCount);
                        ((ContentHolder)holder).contentTitle.setText(contentTitle);
                        break;
                    case 1:
                        layoutParams.setFullSpan(true);
                        ((ContentHolder)holder).image.setImageURI(image_Url);
                        ((ContentHolder)holder).shareCount.setText(""+shareCount);
                        ((ContentHolder)holder).viewCount.setText(""+viewCount);
                        ((ContentHolder)holder).heartCount.setText(""+likeCount);
                        ((ContentHolder)holder).contentTitle.setText(contentTitle);
                        break;
                    // A grid style other than 0 or 1 sets neither the span nor any content for the
                    // row.
                    default:
                        break;
                }

                break;
            case 3:case 4:
                switch (gridStyle)
                {
                    case 0:
                        layoutParams.setFullSpan(false);
                        // TextUtils.isEmpty is true for null as well as for "". A missing title
                        // therefore sets the text area to GONE, which also removes its space,
                        // leaving only the image.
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
                    case 1:
                        layoutParams.setFullSpan(true);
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
                    default:
                        break;
                }
                break;
            // Themes 5 and 6 show only the image. A grid style other than 0 or 1 leaves the switch
            // with nothing set.
            case 5:case 6:
                switch (gridStyle)
                {
                    case 0:
                        layoutParams.setFullSpan(false);
                        ((PlainImageHolder) holder).contentImage.setImageURI(image_Url);
                        break;
                    case 1:
                        layoutParams.setFullSpan(true);
                        ((PlainImageHolder) holder).contentImage.setImageURI(image_Url);
                        break;
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    /**
     * Callback that receives the model of the clicked row.
     */
    public interface OnItemClickListener
    {
        void onItemClick(ContentModel contentModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Holder for themes 0, 1, 2 and unknown themes. As an inner class it reads the adapter's
     * context, list and listener directly.
     */
    private class ContentHolder extends RecyclerView.ViewHolder
    {
        TextView contentTitle,shareCount,heartCount,viewCount;
        SimpleDraweeView image;

        ContentHolder(@NonNull View itemView) {
            super(itemView);

            // Runs during construction, so it relies on onCreateViewHolder having just stored the
            // context.
            ContentCommands.setItemMargin(itemView,context);
            shareCount = (TextView)itemView.findViewById(R.id.shareCount);
            viewCount = (TextView) itemView.findViewById(R.id.viewCount);
            heartCount = (TextView)itemView.findViewById(R.id.heartCount);
            image = (SimpleDraweeView)itemView.findViewById(R.id.image);
            contentTitle = (TextView)itemView.findViewById(R.id.contentTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder is not tied to a
                    // current item, for example during removal, and the check keeps -1 from being
                    // used as a list index. The model is fetched at click time, so it reflects the
                    // list as it is then.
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
     * Holder for themes 3 and 4: an image plus a title area that onBindViewHolder shows or hides.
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
     * Holder for themes 5 and 6, with only an image view.
     */
    private class PlainImageHolder extends RecyclerView.ViewHolder
    {
        SimpleDraweeView contentImage;
        public PlainImageHolder(@NonNull View itemView) {
            super(itemView);
            ContentModel contentModel = contentModelList.get(itemPosition);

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
