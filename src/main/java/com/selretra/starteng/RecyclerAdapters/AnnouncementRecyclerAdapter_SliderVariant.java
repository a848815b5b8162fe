package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * This is the same announcement list as AnnouncementRecyclerAdapter, inflated with the slider item
 * layout. The caller's list is kept by reference, so edits to it need a notify call before they
 * show.
 */
public class AnnouncementRecyclerAdapter_SliderVariant extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    // A list of model objects that will be used by the recycler adapter
    List<AnnouncementModel> announcementModelList;

    // The constructor function
    public AnnouncementRecyclerAdapter_SliderVariant(Context mContext, List<AnnouncementModel> announcementModelList) {
        this.mContext = mContext;
        this.announcementModelList = announcementModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_variant_announcement_item, parent, false);

        // Return the view holder instance that holds references to the inflated view
        return new WidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // get a widget holder instance from the viewholder
        WidgetHolder mHolder = (WidgetHolder) holder;

        // Get the title from the list
        String title = announcementModelList.get(position).getTitle();

        // Get a string representation of the date to show to the user
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(announcementModelList.get(position).getTimestamp());


        // Set the values on the views
        mHolder.title.setText(title);
        // The date uses the same yyyy-MM-dd pattern as the other announcement adapter, in the
        // device's default time zone.
        mHolder.timestamp.setText(dateString);

    }

    @Override
    public int getItemCount() {
        return announcementModelList.size();
    }


    private class WidgetHolder extends RecyclerView.ViewHolder {

        // the item widgets
        TextView title, timestamp;


        // initialize the constructor function
        WidgetHolder(View itemView) {
            super(itemView);

            // Set the item widgets and connect them to their identifiers
            timestamp = itemView.findViewById(R.id.timestamp);
            title = itemView.findViewById(R.id.title);

            // set on click listener to the view item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // save the position of the clicked on item
                    int position = getAdapterPosition();

                    // Clicks that land while the row has no adapter position, such as during
                    // removal or before layout, are ignored, and so are clicks with no listener
                    // set.
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(announcementModelList.get(position));
                    }

                }
            });

        }
    }


    /**
     * An optional listener; when it is null, item clicks do nothing.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AnnouncementModel item);
    }
}
