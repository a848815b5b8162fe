/*
 * Lists videos from a caller-supplied list, showing each video's thumbnail, title and duration. A
 * tap on the share icon goes to the share listener, and a tap anywhere else on the row goes to the
 * play listener. Each listener receives the model at the holder's current position, and either
 * event is dropped when its listener is unset or the row has no valid position. The two listeners
 * are registered through setOnItemClickListener overloads, which the compiler chooses by the
 * argument's interface type.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicVideoModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MusicVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context mContext;
    List<MusicVideoModel> videoModelList;
    onShareClickListener shareListener;
    /**
     * This field has the same name as its interface type; in expressions the simple name resolves
     * to the field, which is how the click handler reads it.
     */
    onPlayClickListener onPlayClickListener;

    public MusicVideoAdapter(Context mContext, List<MusicVideoModel> videoModelList){
        this.mContext = mContext;
        this.videoModelList = videoModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.music_video_list, parent, false);

        return new MusicVideoListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only builds MusicVideoListHolder instances.
        MusicVideoListHolder videoListHolder = (MusicVideoListHolder)holder;

        videoListHolder.videoThumbnail.setImageURI(videoModelList.get(position).getThumbnailImage());
        videoListHolder.durationTime.setText(videoModelList.get(position).getVideoDuration());
        videoListHolder.videoTitle.setText(videoModelList.get(position).getVideoTitle());

    }

    @Override
    public int getItemCount() {
        return videoModelList.size();
    }

    public class MusicVideoListHolder extends RecyclerView.ViewHolder {

        TextView videoTitle,durationTime;
        SimpleDraweeView videoThumbnail;
        ImageView share;

        MusicVideoListHolder(View itemView) {
            super(itemView);

            videoTitle = (TextView)itemView.findViewById(R.id.videoTitle);
            videoThumbnail = (SimpleDraweeView)itemView.findViewById(R.id.videoThumbnail);
            durationTime = (TextView)itemView.findViewById(R.id.durationTime);
            share = (ImageView)itemView.findViewById(R.id.share);

            // The share icon handles its own click, so tapping it does not also fire the row's
            // play listener registered below.
            share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A position of NO_POSITION means the row is being removed or re-laid out, so
                    // the tap is ignored rather than indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && shareListener != null){
                        shareListener.onItemClick(videoModelList.get(position));
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onPlayClickListener != null){
                        onPlayClickListener.onItemClick(videoModelList.get(position));
                    }
                }
            });
        }

    }

    public interface onShareClickListener{
        void onItemClick(MusicVideoModel videoModel);
    }

    public interface onPlayClickListener{
        void onItemClick(MusicVideoModel videoModel);
    }

    /**
     * The two interfaces have identical method shapes, so a lambda argument is ambiguous between
     * these overloads; callers must pass a typed instance.
     */
    public void setOnItemClickListener(onShareClickListener listener){
        this.shareListener = listener;
    }

    public void setOnItemClickListener(onPlayClickListener listener){
        this.onPlayClickListener = listener;
    }

}
