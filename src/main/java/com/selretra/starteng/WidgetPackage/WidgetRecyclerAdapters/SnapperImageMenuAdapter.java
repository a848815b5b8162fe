/*
 * Shows SnapperMenuModel entries in a RecyclerView as image-only rows. A tap hands the whole
 * tapped model to a listener set through setOnItemClickListener. Each holder installs its click
 * handler once, when it is created, and reads the adapter position when tapped, so the reported
 * model follows recycling.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModels.SnapperMenuModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SnapperImageMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SnapperMenuModel snapperMenuModel);
    }

    Context mContext;
    List<SnapperMenuModel> snapperMenuModelList;
    /**
     * Stays null until setOnItemClickListener runs. Until then, taps are ignored.
     */
    OnItemClickListener listener;

    public SnapperImageMenuAdapter(Context mContext, List<SnapperMenuModel> snapperMenuModelList) {
        this.mContext = mContext;
        this.snapperMenuModelList = snapperMenuModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_type_9_item, parent, false);
        return new WidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates WidgetHolder.
        final WidgetHolder widgetHolder = (WidgetHolder) holder;
        final String menuImageURL = snapperMenuModelList.get(position).getMenuImageURL();

        // Only the image is bound; the model's navigation fields are not read here.
        widgetHolder.image.setImageURI(menuImageURL);
    }

    @Override
    public int getItemCount() {
        return snapperMenuModelList.size();
    }

    private class WidgetHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        /**
         * Create a ViewHolder to represent  item.
         *
         * @param itemView The view of this ViewHolder.
         */
        WidgetHolder(@NonNull final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = getAdapterPosition();
                    // A tap is reported only when the holder still maps to an item and a listener
                    // is present. Otherwise it is dropped.
                    if (p != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onItemClick(snapperMenuModelList.get(getAdapterPosition()));
                        }
                    }
                }
            });

        }
    }

    /**
     * Replaces any earlier listener. Passing null disables reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
}
