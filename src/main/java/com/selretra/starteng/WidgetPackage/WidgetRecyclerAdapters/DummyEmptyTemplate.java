/*
 * Gives a RecyclerView one blank row per WidgetModel. Each row inflates the image-slider item
 * layout, and binding does nothing, so every row shows only what that layout itself defines.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModel;

import java.util.List;

public class DummyEmptyTemplate extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Must be non-null because getItemCount reads its size. Its elements are never read.
     */
    List<WidgetModel> widgetModelList;
    public DummyEmptyTemplate(Context mContext, List<WidgetModel> widgetModelList) {
        this.mContext = mContext;
        this.widgetModelList = widgetModelList;
    }

    @NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_type_image_slider_item, parent, false);
        return new WidgetHolder(view);
    }


    /**
     * Empty: no view in the row is filled from the model, so a row's look comes only from the
     * inflated layout, recycled or not.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return widgetModelList.size();
    }

    /**
     * Only wraps the inflated view. It keeps no child references because nothing is bound.
     */
    private class WidgetHolder extends RecyclerView.ViewHolder {
        /**
         * Create a ViewHolder to represent  item.
         * @param itemView The view of this ViewHolder.
         */
        WidgetHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
