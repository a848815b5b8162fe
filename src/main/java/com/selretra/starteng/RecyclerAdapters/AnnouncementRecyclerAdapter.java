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
 * Lists announcements as a title and a date, and hands clicks to an optional listener. The
 * caller's list is kept by reference, not copied, so changes to it appear only after the matching
 * notify call.
 */
public class AnnouncementRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    // A list of model objects that will be used by the recycler adapter
    List<AnnouncementModel> announcementModelList;

    // The constructor function
    public AnnouncementRecyclerAdapter(Context mContext, List<AnnouncementModel> announcementModelList) {
        this.mContext = mContext;
        this.announcementModelList = announcementModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_item, parent, false);

        // Return the view holder instance that holds references to the inflated view
        return new WidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // get a widget holder instance from the viewholder
        WidgetHolder mHolder = (WidgetHolder) holder;

        // Get the title from the list
        String title = announcementModelList.get(position).getTitle();

        // The date is shown as zero-padded year-month-day in the device's default time zone.
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(announcementModelList.get(position).getTimestamp());


        // Set the values on the views
        mHolder.title.setText(title);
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

                    // NO_POSITION is returned while the item is being removed or a layout is
                    // pending. Such clicks are dropped, as are clicks made before a listener is
                    // set.
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(announcementModelList.get(position));
                    }

                }
            });

        }
    }


    /**
     * This stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AnnouncementModel item);
    }
}
