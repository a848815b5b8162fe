/*
 * Shows search results as rows of song image, title and duration, and lets the user add each song
 * to or remove it from their favorite songs in Firestore. For every bound row, onBindViewHolder
 * drops the row's previous listener and opens a live query on the favorites collection for that
 * song's documentID. Each result sets the row's icon and click action: an empty result offers add,
 * a non-empty one offers delete. Tapping elsewhere on a row passes the song and its position to
 * the listener set through setOnMusicInitializeListener.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class SearchMusicItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller supplies this list; the adapter only reads from it by position and never changes
     * it, so callers must notify the adapter after editing it.
     */
    List<MusicPlayListModel> musicPlayListModelList;
    /**
     * onBindViewHolder casts this to Activity to scope the Firestore listeners and also uses it to
     * load the icon drawables.
     */
    Context mContext;

    public SearchMusicItemsAdapter(Context mContext, List<MusicPlayListModel> musicPlayListModelList) {
        this.musicPlayListModelList = musicPlayListModelList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_music_item, parent, false);
        SongHolder songHolder = new SongHolder(view);
        return songHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final SongHolder artistListHolder = (SongHolder) holder;
        artistListHolder.musicImage.setImageURI(musicPlayListModelList.get(position).getMusicImage());
        artistListHolder.musicTitle.setText(musicPlayListModelList.get(position).getMusicTitle());
        artistListHolder.musicTime.setText(musicPlayListModelList.get(position).getMusicDuration());
        // Rows are recycled, so the holder may still carry the listener for the song it showed
        // before; removing it stops old snapshots from changing this row's icon and click action.
        if (artistListHolder.listenerRegistration != null) {
            artistListHolder.listenerRegistration.remove();
            artistListHolder.listenerRegistration = null;
        }
        // Clears the previous song's add or delete action so a tap before the first snapshot
        // arrives does nothing.
        artistListHolder.addorRemove.setOnClickListener(null);
        try {//check if the musicPlayListModelList exist in our favorite songs collection
            // Matches favorites whose documentID field equals this song's documentID; the result
            // decides whether the song is already a favorite.
            Query query = FirestoreCollectionCommands.getUserFavoriteSongCollection().whereEqualTo("documentID", musicPlayListModelList.get(position).getDocumentID());
            // Passing the Activity ties the listener to that Activity's lifecycle, so Firestore
            // detaches it when the Activity stops. If mContext is not an Activity, the cast
            // throws, the empty catch absorbs it, and the row gets no icon and no click action.
            artistListHolder.listenerRegistration = query.addSnapshotListener((Activity) mContext, new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable final QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                    // A null snapshot comes with an error, and then the row keeps the cleared
                    // click action from above.
                    if (queryDocumentSnapshots != null) {
                        // No matching favorite, so the row shows the add icon and its click stores
                        // the song.
                        if (queryDocumentSnapshots.isEmpty()) {
                            artistListHolder.addorRemove.setImageDrawable(mContext.getDrawable(R.drawable.add_circle_fill));
                            artistListHolder.addorRemove.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Adds the whole model as a new document with a generated id.
                                    // The position is the one captured at bind time. The live
                                    // query then fires again, and if the new document matches, the
                                    // row switches to the remove icon.
                                    FirestoreCollectionCommands.getUserFavoriteSongCollection().add((musicPlayListModelList.get(position)))
                                            .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                                @Override
                                                public void onSuccess(DocumentReference documentReference) {
                                                    Log.e("PlayList", "ADD  DONE ");
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            Log.e("PlayList", "ADD  Failed ");
                                        }
                                    });
                                }
                            });
                        } else {
                            artistListHolder.addorRemove.setImageDrawable(mContext.getDrawable(R.drawable.remove_circle_outline));
                            artistListHolder.addorRemove.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Delete the Data from the database
                                    DocumentSnapshot documentSnapshot = queryDocumentSnapshots.getDocuments().get(0);
                                    // Deletes only the first matching document. If duplicates
                                    // exist, the listener fires again with the rest and the row
                                    // keeps the remove icon. Each new snapshot installs a new
                                    // click action, so the click always uses the latest result.
                                    DocumentReference documentReference = documentSnapshot.getReference();
                                    documentReference.delete()
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {
                                                    Log.e("PlayList", "DELETE DONE ");
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            Log.e("PlayList", "EXCEPTION " + e);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return musicPlayListModelList.size();
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView musicImage;
        TextView musicTitle;
        TextView musicTime;
        ImageView addorRemove;
        /**
         * The live favorites query for the song this holder currently shows; it is kept here so
         * the next bind can remove it.
         */
        ListenerRegistration listenerRegistration;

        SongHolder(@NonNull View itemView) {
            super(itemView);
            addorRemove = itemView.findViewById(R.id.addorRemove);
            musicTime = itemView.findViewById(R.id.musicTime);
            musicImage = itemView.findViewById(R.id.musicImage);
            musicTitle = itemView.findViewById(R.id.musicTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or before layout. The
                    // position is read at click time, so it reflects any moves made since binding.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && songListClickListener != null) {
                        songListClickListener.onItemClick(musicPlayListModelList.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }
    }

    OnSongListClickListener songListClickListener;

    public interface OnSongListClickListener {
        void onItemClick(MusicPlayListModel musicPlayListModel, int index);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. Until this is called,
     * row taps are ignored.
     */
    public void setOnMusicInitializeListener(OnSongListClickListener songListClickListener) {
        this.songListClickListener = songListClickListener;
    }
}
