/*
 * Binds blocked-notification entries from a Firestore query into list rows, using snapshots that
 * FirestoreRecyclerAdapter keeps in sync. Each row shows the user's image and name, plus two
 * badges whose visibility follows the entry's account-block and notification-block flags. Tapping
 * a row's manage button hands the registered listener both the decoded entry and its document
 * reference, so the caller can edit that document.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentReference;

/**
 * The rows come from the FirestoreRecyclerOptions given to the constructor, not from a list held
 * here.
 */
public class BlockListAdapterFirestoreUI extends FirestoreRecyclerAdapter<BlockedNotifications, RecyclerView.ViewHolder> {


    Context context;
    int itemPosition;

    public BlockListAdapterFirestoreUI(@NonNull FirestoreRecyclerOptions<BlockedNotifications> options) {
        super(options);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Overwritten on each holder creation with the current parent's context.
        context = parent.getContext();

        // Inflate the view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_notification, parent, false);

        // Return the view holder instance that holds references to the inflated view
        return new BlockListContentHolder(view);

    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull BlockedNotifications model) {

        BlockListContentHolder mHolder = (BlockListContentHolder) holder;

        // The image value is passed to Fresco's view as a URI string and loaded by that library.
        mHolder.userImage.setImageURI(model.getUserImage());
        mHolder.userName.setText(model.getUserName());

        // Both branches set visibility because holders are reused, and a badge left visible from
        // an earlier row would otherwise remain.
        if (model.isBlockedUserAccount()) {
            mHolder.userBlock.setVisibility(View.VISIBLE);
        } else {
            mHolder.userBlock.setVisibility(View.GONE);
        }

        if (model.isBlockNotifications()) {
            mHolder.notifBlock.setVisibility(View.VISIBLE);
        } else {
            mHolder.notifBlock.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused at
        // a different position; itemPosition only records the last position asked about.
        itemPosition = position;
        return position;
    }


    class BlockListContentHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView userImage;
        TextView userName, manageButton;
        RelativeLayout userBlock, notifBlock;

        public BlockListContentHolder(@NonNull View itemView) {
            super(itemView);

            // Set the content holder widgets and connect them to their identifiers
            userBlock = (RelativeLayout) itemView.findViewById(R.id.userBlock);
            notifBlock = (RelativeLayout) itemView.findViewById(R.id.notifBlock);
            userName = (TextView) itemView.findViewById(R.id.userName);
            manageButton = (TextView) itemView.findViewById(R.id.manageButton);
            userImage = (SimpleDraweeView) itemView.findViewById(R.id.userImage);

            // add function to the manage button
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or the data is changing,
                    // so the tap is dropped rather than reading a stale index.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && viewNotificationListener != null) {
                        // The model and the reference come from the same index of the live
                        // snapshot list, so they describe the same document.
                        viewNotificationListener.OnNotificationView(getSnapshots().get(getAdapterPosition()), getSnapshots().getSnapshot(getAdapterPosition()).getReference());
                    }
                }
            });

        }

    }


    /**
     * Null until setOnItemClickListener is called; until then, manage taps do nothing.
     */
    OnNotificationClickListener viewNotificationListener;

    public void setOnItemClickListener(OnNotificationClickListener listener) {
        this.viewNotificationListener = listener;
    }

    public interface OnNotificationClickListener {
        void OnNotificationView(BlockedNotifications notificationObject, DocumentReference documentReference);
    }
}
