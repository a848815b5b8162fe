/*
 * Binds playlist entries from a Firestore query into list rows that show an image, a title and a
 * duration, and passes three user gestures on to listeners set from outside. These gestures are a
 * touch-down on the reorder handle, a tap on the remove icon and a tap on the row itself. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder. The listener fields are read only
 * when an event fires, so a listener set after rows exist still takes effect, and an unset one
 * simply drops the event.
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
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

public class FUI_Music extends FirestoreRecyclerAdapter<MusicPlayListModel, FUI_Music.MusicHolder> {

    Context context;
    OnStartDragListener mDragStartListener;
    OnSongListClickListener songListClickListener;
    OnDeleteListener deleteListener;

    public FUI_Music(@NonNull FirestoreRecyclerOptions<MusicPlayListModel> options) {
        super(options);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onBindViewHolder(@NonNull final MusicHolder musicHolder, int position, @NonNull MusicPlayListModel musicPlayListModel) {

        musicHolder.musicImage.setImageURI(musicPlayListModel.getMusicImage());
        musicHolder.musicTitle.setText(musicPlayListModel.getMusicTitle());
        musicHolder.musicTime.setText(musicPlayListModel.getMusicDuration());

        // Set again on every bind because holders are recycled, so the listener always captures
        // the holder it is currently bound to.
        musicHolder.reorder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial finger-down starts a drag, so a drag is requested once per
                // gesture rather than on every move event.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    if (mDragStartListener != null) {
                        mDragStartListener.onDrag(musicHolder);
                    }
                }
                // Returning false leaves the event unconsumed, so the handle's normal touch
                // handling and the parent still receive it.
                return false;
            }
        });
    }

    @NonNull
    @Override
    public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten with the parent's context each time a new holder is inflated.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.music_list_item, parent, false);
        return new MusicHolder(view);
    }

    public class MusicHolder extends RecyclerView.ViewHolder {

        ImageView remove;
        ImageView reorder;
        TextView musicTitle,musicTime;
        SimpleDraweeView musicImage;

        public MusicHolder(@NonNull View itemView) {
            super(itemView);

            remove = (ImageView)itemView.findViewById(R.id.remove);
            musicTime = (TextView)itemView.findViewById(R.id.musicTime);
            musicImage = (SimpleDraweeView)itemView.findViewById(R.id.musicImage);
            reorder = (ImageView)itemView.findViewById(R.id.reorder);
            musicTitle = (TextView)itemView.findViewById(R.id.musicTitle);

            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row can be mid-removal or not yet laid out, in which case the position
                    // is NO_POSITION and the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && deleteListener != null) {
                        // The snapshot at the row's position supplies the Firestore document
                        // reference, so the listener can delete the backing document directly.
                        deleteListener.onDelete(getSnapshots().getSnapshot(getAdapterPosition()).getReference());
                    }

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && songListClickListener != null) {
                        // getSnapshots().get converts the snapshot at that position into the
                        // model, which is passed along with the position.
                        songListClickListener.onItemClick(getSnapshots().get(position), position);
                    }

                }
            });
        }

    }

    public interface OnSongListClickListener{
        void onItemClick(MusicPlayListModel musicPlayListModel,int position);
    }

    public interface OnStartDragListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        void onDrag(MusicHolder viewHolder);
    }

    public interface OnDeleteListener{
        void onDelete(DocumentReference reference);
    }

    /**
     * Each setter only stores the listener, and passing null turns the matching event off.
     */
    public void setOnMusicInitializeListener(OnSongListClickListener songListClickListener){
        this.songListClickListener = songListClickListener;
    }

    public void setonDrag(OnStartDragListener dragStartListener){
        this.mDragStartListener = dragStartListener;
    }

    public void setDeleteItem(OnDeleteListener listener){
        this.deleteListener = listener;
    }

}
