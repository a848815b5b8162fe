package com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row ask for a drag directly. SongListAdapter calls it on touch-down of the reorder
 * handle.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *  to invoke the item dragging of RecyclerView
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
