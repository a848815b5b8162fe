/*
 * Shows ImageSliderModel entries as single-image rows inflated from view_all_collection_theme_1,
 * loading each entry's image URL into the row's drawee view. A tap reports the entry at the tapped
 * position to the listener set with setOnItemClickListener.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModels.ImageSliderModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ViewAllCollectionAdapter_Theme_1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * The list is kept by reference and read directly for both the row count and binding, so
     * changing it requires notifying the adapter.
     */
    List<ImageSliderModel> imageSliderModelList;
    int itemposition;
    OnItemClickListener listener;


    public ViewAllCollectionAdapter_Theme_1(Context context, List<ImageSliderModel> imageSliderModelList){
        this.mContext = context;
        this.imageSliderModelList = imageSliderModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_all_collection_theme_1,parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Binding sets only the image; Fresco's setImageURI takes the URL string and loads it into
        // the view.
        itemHolder.viewAllItem.setImageURI(imageSliderModelList.get(position).getImageURL());

    }

    @Override
    public int getItemCount() {
        return imageSliderModelList.size();
    }

    /**
     * Looks up the image view once and installs a tap handler that reads the adapter's listener
     * when it fires.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView viewAllItem;

        ItemHolder(View itemView){
            super(itemView);
            viewAllItem = itemView.findViewById(R.id.viewAllItem);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();

                    // Skips taps on rows with no adapter position and when no listener is set, so
                    // the list is never indexed with -1.
                    if(position != RecyclerView.NO_POSITION &&  listener != null){

                        listener.onItemClick(imageSliderModelList.get(position));

                    }
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onItemClick(ImageSliderModel imageSliderModel);
    }
    /**
     * Replaces any earlier listener; passing null stops tap reporting.
     */
    public void setOnItemClickListener(ViewAllCollectionAdapter_Theme_1.OnItemClickListener listener){
        this.listener=listener;
    }

}
