package com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage;

/**
 * Optional holder hooks. The callback invokes them only when a view holder implements this
 * interface.
 */
public interface ItemTouchHelperViewHolder {
    /**
     * Called when the {@link ItemTouchHelper} first registers an item as being moved or swiped.
     */
    void onItemSelected();

    /**
     * Called when the {@link ItemTouchHelper} has completed the move or swipe, and the active item
     * state should be cleared.
     */
    void onItemClear();
}
