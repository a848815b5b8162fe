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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows bookmarked content items in a grid, each with a header image, a main title and a subtitle.
 * The caller's list is kept by reference, so changes to it need a notify call before they show.
 */
public class BookMarkRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    // A list of model objects that will be used by the recycler adapter
    List<ContentModel> contentModelList;

    // The constructor function
    public BookMarkRecyclerAdapter(Context mContext, List<ContentModel> contentModelList) {
        this.mContext = mContext;
        this.contentModelList = contentModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_2_rounded_image_text_outside_grid, parent, false);

        // Return the view holder instance that holds references to the inflated view
        return new WidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // get a widget holder instance from the viewholder
        WidgetHolder mHolder = (WidgetHolder) holder;

        // string variables
        String contentHeaderImage_URL = contentModelList.get(position).getContentHeaderImage_URL();
        String contentMainTitle = contentModelList.get(position).getContentMainTitle();
        String contentSubTitle = contentModelList.get(position).getContentSubTitle();

        // Set the content values to the list items
        mHolder.image.setImageURI(contentHeaderImage_URL);
        mHolder.mainText.setText(contentMainTitle);
        mHolder.subText.setText(contentSubTitle);

    }

    @Override
    public int getItemCount() {
        // The item count always follows the list's current size, so the list must not change
        // without notifying the adapter.
        return contentModelList.size();
    }


    private class WidgetHolder extends RecyclerView.ViewHolder {

        // the item widgets
        SimpleDraweeView image;
        TextView subText, mainText;


        // initialize the constructor function
        WidgetHolder(View itemView) {
            super(itemView);

            // Set the item widgets and connect them to their identifiers
            image = itemView.findViewById(R.id.image);
            subText = itemView.findViewById(R.id.subText);
            mainText = itemView.findViewById(R.id.mainText);

            // set on click listener to the view item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // save the position of the clicked on item
                    int position = getAdapterPosition();

                    // check for a valid position and a set listener
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        // The listener gets the model object itself, not its position, so it does
                        // not depend on the list staying unchanged after the click.
                        listener.onItemClick(contentModelList.get(position));
                    }

                }
            });

        }
    }


    /**
     * An optional listener; with none set, taps on a bookmark do nothing.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContentModel item);
    }
}
