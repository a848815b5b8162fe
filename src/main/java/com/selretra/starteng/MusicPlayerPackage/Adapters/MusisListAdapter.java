/*
 * Shows playlist tracks from a caller-supplied list in the same row layout as the Firestore-backed
 * adapter, with an image, a title and a duration for each track. A tap on a row's remove icon
 * reports that track's document ID and position to the remove listener. The adapter never changes
 * the list itself, so the caller must update it and notify the adapter after a removal. The
 * reorder handle swallows its touches, and the arrange listener is only stored by its setter.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MusisListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<MusicPlayListModel> musicPlayListModelList;
    OnItemClickListener listener;
    OnItemArrangeListener arrangeListener;

    public MusisListAdapter(Context mContext, List<MusicPlayListModel> musicPlayListModelList) {
        this.mContext = mContext;
        this.musicPlayListModelList = musicPlayListModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.music_list_item, parent, false);
        return new SongTrackHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only SongTrackHolder is created in onCreateViewHolder, so the cast always matches.
        SongTrackHolder songTrackHolder = (SongTrackHolder)holder;

        MusicPlayListModel musicPlayListModel = musicPlayListModelList.get(position);
        songTrackHolder.musicImage.setImageURI(musicPlayListModel.getMusicImage());
        songTrackHolder.musicTitle.setText(musicPlayListModel.getMusicTitle());
        songTrackHolder.musicTime.setText(musicPlayListModel.getMusicDuration());

        // Consumes touches on the reorder handle
        songTrackHolder.reorder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unlike FUI_Music, which returns false and requests a drag on touch-down, this
                // handle reports nothing to any listener.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return musicPlayListModelList.size();
    }

    public class SongTrackHolder extends RecyclerView.ViewHolder {

        ImageView remove;
        ImageView reorder;
        TextView musicTitle,musicTime;
        SimpleDraweeView musicImage;

        SongTrackHolder(View itemView) {
            super(itemView);

            remove = (ImageView)itemView.findViewById(R.id.remove);
            musicTime = (TextView)itemView.findViewById(R.id.musicTime);
            musicImage = (SimpleDraweeView)itemView.findViewById(R.id.musicImage);
            reorder = (ImageView)itemView.findViewById(R.id.reorder);
            musicTitle = (TextView)itemView.findViewById(R.id.musicTitle);

            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION taps, such as one made during a removal animation, are ignored
                    // so the list is never indexed with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        // The position is passed along so the caller can remove the entry from its
                        // list and notify the adapter, since this adapter removes nothing itself.
                        listener.onDelete(musicPlayListModelList.get(position).getDocumentID(),position);
                    }

                }
            });

        }

    }

    /**
     * Despite its name, this interface's only callback is onDelete, which the remove icon fires.
     */
    public interface OnItemClickListener {
        void onDelete(String key, int position);
    }

    public void setOnItemRemoveListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemArrangeListener {
        void onItemArrange(RecyclerView.ViewHolder holder);
    }

    public void setOnItemArrangeListener(OnItemArrangeListener listener) {
        this.arrangeListener = listener;
    }

    /**
     * Giving each position its own view type means a holder is reused only for the same position;
     * with 20 tracks there are 20 types. onCreateViewHolder ignores the type, so every row still
     * inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
