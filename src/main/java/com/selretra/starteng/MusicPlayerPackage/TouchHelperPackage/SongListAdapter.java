/*
 * Shows a reorderable song list in a RecyclerView backed by a caller-supplied List of
 * MusicPlayListModel, which it changes in place. Touching a row's reorder handle asks the
 * OnStartDragListener to start a drag. The touch callback then calls onItemMove, which swaps two
 * entries and notifies the view, or onItemDismiss, which removes one. Taps on the row and taps on
 * its remove icon go out through two separate listener interfaces, each set by its own setter and
 * ignored while unset.
 */
package com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {
    OnItemClickListener listener;
    OnSongListClickListener songListClickListener;
    private final OnStartDragListener mDragStartListener;
    /**
     * Held by reference, not copied, so swaps and removals here change the caller's list. Any
     * change the caller makes to it elsewhere must be reported to this adapter.
     */
    List<MusicPlayListModel> musicPlayListModelList;

    public SongListAdapter(Context context, OnStartDragListener dragListener, List<MusicPlayListModel> musicPlayListModelList) {
        mDragStartListener = dragListener;
        this.musicPlayListModelList = musicPlayListModelList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainHeadersCircular = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_item, parent, false);
        return new ItemViewHolder(mainHeadersCircular);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final ItemViewHolder artistListHolder, int position) {
        artistListHolder.musicImage.setImageURI(musicPlayListModelList.get(position).getMusicImage());
        artistListHolder.musicTitle.setText(musicPlayListModelList.get(position).getMusicTitle());
        artistListHolder.musicTime.setText(musicPlayListModelList.get(position).getMusicDuration());

        // Set again on every bind so it captures this holder. It starts the drag on ACTION_DOWN
        // without waiting for a long press, and returns false so the touch is not consumed here.
        artistListHolder.reorder.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(artistListHolder);
                }
                return false;
            }
        });

    }

    @Override
    public void onItemDismiss(int position) {
        // The entry is removed before notifyItemRemoved so that getItemCount is already one
        // smaller when RecyclerView checks it against the notification.
        musicPlayListModelList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps rather than moves, which gives the right order when each call is between adjacent
        // rows. Dragging row 0 to row 2 as 0→1 and then 1→2 turns [A, B, C] into [B, A, C] and
        // then [B, C, A].
        Collections.swap(musicPlayListModelList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        Log.e("MOVED", "ITEM HAS BEEN MOVED");
        // Logs the whole order after every move step, one line per song.
        for (int i = 0; i < musicPlayListModelList.size(); i++) {
            Log.e("STATIC_MEDIA", "MP3 : " + musicPlayListModelList.get(i).getMusicTitle());
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return musicPlayListModelList.size();
    }


    /**
     * Non-static inner class, so its click handlers can reach the adapter's list and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {
        ImageView remove;
        TextView musicTime;
        SimpleDraweeView musicImage;
        ImageView reorder;
        TextView musicTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            remove = (ImageView) itemView.findViewById(R.id.remove);
            musicTime = (TextView) itemView.findViewById(R.id.musicTime);
            musicImage = (SimpleDraweeView) itemView.findViewById(R.id.musicImage);
            reorder = (ImageView) itemView.findViewById(R.id.reorder);
            musicTitle = (TextView) itemView.findViewById(R.id.musicTitle);
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // an update is pending. The guard keeps the list from being read at -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(musicPlayListModelList.get(getAdapterPosition()), getAdapterPosition());
                    }

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && songListClickListener != null) {
                        songListClickListener.onItemClick(musicPlayListModelList.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Marks the held row with a light grey background and tints the text and both icons
         * #26382A. onItemClear reverses this.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
            int parse = Color.parseColor("#26382A");
            musicTitle.setTextColor(parse);
            musicTime.setTextColor(parse);
            remove.setColorFilter(parse);
            reorder.setColorFilter(parse);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, and text and icons return to white, so the unselected
            // look is white on a transparent background.
            itemView.setBackgroundColor(0);
            int parse = Color.parseColor("#FFFFFF");
            musicTitle.setTextColor(parse);
            musicTime.setTextColor(parse);
            remove.setColorFilter(parse);
            reorder.setColorFilter(parse);
        }
    }

    /**
     * The two interfaces have the same shape but keep remove-icon taps and row taps on separate
     * callbacks.
     */
    public interface OnItemClickListener {
        void onItemClick(MusicPlayListModel musicPlayListModel, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSongListClickListener {
        void onItemClick(MusicPlayListModel musicPlayListModel, int position);
    }

    /**
     * Sets songListClickListener, which receives taps on the whole row, not on the remove icon.
     */
    public void setOnMusicInitializeListener(OnSongListClickListener listener) {
        this.songListClickListener = listener;
    }

}
