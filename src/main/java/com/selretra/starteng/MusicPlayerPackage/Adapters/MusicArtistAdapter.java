/*
 * Lists artists with a photo and a name, and each row carries two cards whose taps go to two
 * separate listeners, each receiving the artist model at that row. The backing list belongs to the
 * caller and is indexed directly both when binding and when handling clicks. Both listeners are
 * registered through overloads of setOnItemClickListener, and the compiler chooses the overload
 * from the argument's declared interface type.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicArtistListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MusicArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<MusicArtistListModel> musicArtistListModelList;
    OnViewMusicListener viewMusicListener;
    OnViewYouTubeMusicListener onViewYouTubeMusicListener;

    public MusicArtistAdapter(Context mContext, List<MusicArtistListModel> musicArtistListModelList) {
        this.mContext = mContext;
        this.musicArtistListModelList = musicArtistListModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.music_list_artist, parent, false);
        return new ArtistListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only ArtistListHolder is ever created, so this cast always matches.
        ArtistListHolder artistListHolder = (ArtistListHolder)holder;

        // Reads the model's public fields artistImage and artistname directly rather than through
        // getters.
        artistListHolder.artistImage.setImageURI(musicArtistListModelList.get(position).artistImage);
        artistListHolder.artistName.setText(musicArtistListModelList.get(position).artistname);

    }

    @Override
    public int getItemCount() {
        return musicArtistListModelList.size();
    }

    public class ArtistListHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView artistImage;
        TextView artistName;
        CardView musicCard,youtubeCard;

        ArtistListHolder(View itemView) {
            super(itemView);

            musicCard = (CardView)itemView.findViewById(R.id.musicCard);
            youtubeCard = (CardView)itemView.findViewById(R.id.youtubeCard);
            artistImage = (SimpleDraweeView)itemView.findViewById(R.id.artistImage);
            artistName = (TextView)itemView.findViewById(R.id.artistName);

            musicCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both card handlers use the holder's current adapter position, so a tap made
                    // during a removal animation, when the position is NO_POSITION, is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && viewMusicListener != null) {
                        viewMusicListener.onItemClick(musicArtistListModelList.get(position));
                    }

                }
            });

            youtubeCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onViewYouTubeMusicListener != null) {
                        onViewYouTubeMusicListener.onItemClick(musicArtistListModelList.get(position));
                    }

                }
            });
        }

    }

    public interface OnViewMusicListener{
        void onItemClick(MusicArtistListModel musicArtistListModel);
    }

    public interface OnViewYouTubeMusicListener{
        void onItemClick(MusicArtistListModel musicArtistListModel);
    }

    /**
     * Both listener interfaces declare the same method shape, so a bare lambda passed to
     * setOnItemClickListener is ambiguous and will not compile; callers need an anonymous class or
     * a cast to pick the overload.
     */
    public void setOnItemClickListener(OnViewMusicListener listener){
        this.viewMusicListener = listener;
    }

    public void setOnItemClickListener(OnViewYouTubeMusicListener listener){
        this.onViewYouTubeMusicListener = listener;
    }

}
