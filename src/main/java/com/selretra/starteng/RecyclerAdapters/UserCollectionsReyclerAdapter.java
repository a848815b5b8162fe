/*
 * Shows ContentModel items as tiles with a title and an image, using one of three layouts that
 * listTheme picks for the whole list. Colours come in as strings and are applied once in each
 * holder's constructor; for theme 1 an overlay is also tinted and faded. Binding sets only the
 * title and the image, and a tap reports the item at the tapped position.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserCollectionsReyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context mContext;
    List<ContentModel> contentModelList;
    /**
     * Values 0, 1 and 2 pick their own layouts; any other value falls back to the theme 0 layout.
     */
    int listTheme;
    /**
     * The colours are parsed with Color.parseColor, for example "#RRGGBB", and alpha with
     * Float.parseFloat. A malformed or null value throws when a holder is created.
     */
    String tintColor,alpha,textColor;
    OnItemClickListener listener;


    public UserCollectionsReyclerAdapter(Context mContext, List<ContentModel> contentModelList, int listTheme,String tintColor,String alpha,String textColor){
        this.mContext = mContext;
        this.contentModelList = contentModelList;
        this.listTheme = listTheme;
        this.tintColor = tintColor;
        this.alpha = alpha;
        this.textColor = textColor;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The viewType argument is not consulted, so every row uses the layout that listTheme
        // chooses.
        switch (listTheme){
            case 0:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_collection_theme_0, parent,false);
                return new WidgetHolder(view);
            }
            case 1:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_collection_theme_1, parent,false);
                return new WidgetHolder(view);

            }
            case 2:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_collection_theme_2, parent,false);
                return new WidgetHolder(view);
            }
            default:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_collection_theme_0, parent,false);
                return new WidgetHolder(view);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the title and the image change per row. The colours were set in the holder's
        // constructor, so a reused holder keeps them.
        WidgetHolder widgetHolder = (WidgetHolder)holder;
        widgetHolder.contentName.setText(contentModelList.get(position).getContentMainTitle());
        widgetHolder.contentImage.setImageURI(contentModelList.get(position).getContentHeaderImage_URL());
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    private class WidgetHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView contentImage;
        TextView contentName;
        /**
         * Looked up only for theme 1, so it stays null under the other themes.
         */
        RelativeLayout textFilm;

        WidgetHolder(@NonNull View itemView) {
            super(itemView);
            contentImage = itemView.findViewById(R.id.contentImage);
            contentName = itemView.findViewById(R.id.contentName);

            // Themes other than 1 only recolour the title. Theme 1 also needs a textFilm view in
            // its layout; it paints that view with tintColor and sets its opacity from alpha, so
            // "0.5" makes it half transparent.
            if (listTheme != 1){
                contentName.setTextColor(Color.parseColor(textColor));
            }else{
                textFilm =  itemView.findViewById(R.id.textFilm);
                textFilm.setBackgroundColor(Color.parseColor(tintColor));
                textFilm.setAlpha(Float.parseFloat(alpha));
                contentName.setTextColor(Color.parseColor(textColor));

            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the item reported is the one currently
                    // at this row.
                    int position=getAdapterPosition( );
                    if(position!= RecyclerView.NO_POSITION&&listener!=null)
                    {

                        listener.onItemClick(contentModelList.get(position));
                    }
                }
            });

        }
    }



    public interface OnItemClickListener{
        void onItemClick(ContentModel contentModel);
    }
    /**
     * Replaces any earlier listener; passing null stops tap reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

}
