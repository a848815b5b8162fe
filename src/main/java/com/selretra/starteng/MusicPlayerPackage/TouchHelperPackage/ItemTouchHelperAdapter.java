/*
 * Callback from a touch helper to its adapter, used to move an item or dismiss one.
 */
package com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
