/*
 * Shows a list of ContentModel items as cards with an image and a title. insertBlank picks one of
 * two card layouts, and a view type other than 0 gets a blank layout that binding leaves as
 * inflated. Each holder gets its margins from ContentCommands.setItemMargin when it is built, and
 * a tap reports the item at the tapped position to the listener.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ContentModel> contentModelList;
    OnItemClickListener listener;
    Context context;
    int itemPosition;
    /**
     * When true, content rows use carousel_item_theme; when false, they use the grid variant.
     */
    boolean insertBlank;


    /**
     * The list is kept by reference, so later changes to it need the usual RecyclerView notify
     * calls.
     */
    public RecommendationAdapter(List<ContentModel> contentModelList,boolean insertBlank){
        this.contentModelList = contentModelList;
        this.insertBlank = insertBlank;
    }





    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ContentHolder's constructor passes this context to setItemMargin, so it has to be set
        // before any holder is built below.
        context = parent.getContext();
        // Non-zero view types get the blank layout. Binding fills only type 0, so blank rows stay
        // as inflated.
        if(viewType != 0){
            Log.e("RETURNING","1");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_blank,parent,false);
            return new ContentHolder(view);
        }else{
            Log.e("RETURNING","0");
            if(insertBlank){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_item_theme,parent,false);
                return new ContentHolder(view);
            }
            else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_item_theme_grid,parent,false);
                return new ContentHolder(view);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Checks the holder's own view type so that blank holders are never filled.
        if(holder.getItemViewType() == 0){
            ContentModel contentModel = contentModelList.get(position);
            String url = contentModel.getContentHeaderImage_URL();
            String title = contentModel.getContentMainTitle();
            contentModel.getLikeCount();
            contentModel.getShareCount();
            contentModel.getViewCount();
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.contentTitle.setText(title);
            contentHolder.image.setImageURI(url);
        }



    }

    @Override
    public int getItemCount() {
        Log.e("CONTENTMODELSIZE",""+contentModelList.size());
        // Every list entry is one row, so the count is the list size; the size is also logged on
        // each call.
        return contentModelList.size();
    }


    /**
     * A non-static inner class, so it can read the adapter's context, listener and list.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView contentTitle;

        ContentHolder(View itemView){
            super(itemView);
            // Margins are applied once per holder, when it is created, not on each bind.
            ContentCommands.setItemMargin(itemView,context);
            image = itemView.findViewById(R.id.image);
            contentTitle = itemView.findViewById(R.id.contentTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position=getAdapterPosition();
                    // Skips taps while the row has no adapter position, and also when no listener
                    // is set.
                    if(position!= RecyclerView.NO_POSITION&&listener!=null)
                    {
                        // The item is looked up at tap time, so after inserts or removals the
                        // model at the row's current position is reported.
                        ContentModel contentModel = contentModelList.get(position);
                        listener.onItemClick(contentModel);
                    }
                }
            });
        }

    }

    public interface OnItemClickListener{
        void onItemClick(ContentModel contentModels);
    }
    /**
     * Replaces any earlier listener; passing null stops tap reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
