/*
 * Renders a list of ContentModel items in a RecyclerView, each row showing a header image loaded
 * by URL and a main title. The theme number given at construction picks which of three row layouts
 * every row uses, and the text colour is applied once per created row. Taps are reported through
 * an OnItemClickListener registered with setOnItemClickListener. With no listener registered, taps
 * do nothing.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TYPE_CODE_16_SimpleContentListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ContentModel> contentModelList;
    Context mContext;
    OnItemClickListener listener;
    /**
     * Theme codes compared against widget_16_theme to choose the row layout.
     */
    public static final int SQUARE_LIST_THEME = 0, ROUNDED_LIST_THEME = 1, CLASSIC_LIST_THEME = 2;
    long widget_16_theme;
    String textColor;

    public TYPE_CODE_16_SimpleContentListRecyclerAdapter(Context mContext, List<ContentModel> contentModelList,long widget_16_theme, String textColor) {
        this.mContext = mContext;
        this.contentModelList = contentModelList;
        this.widget_16_theme = widget_16_theme;
        this.textColor = textColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView;
        // The long theme is narrowed to int before the switch, so only its low 32 bits count:
        // 4294967297L becomes 1 and selects the rounded layout. Any value other than 0, 1 or 2
        // after narrowing falls back to the square layout.
        switch ((int)widget_16_theme) {
            case SQUARE_LIST_THEME:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_code_16_theme_0, parent, false);
                return new ViewHolder(itemView);
            case ROUNDED_LIST_THEME:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_code_16_theme_1, parent, false);
                return new ViewHolder(itemView);
            case CLASSIC_LIST_THEME:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_code_16_theme_2, parent, false);
                return new ViewHolder(itemView);
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_code_16_theme_0, parent, false);
                return new ViewHolder(itemView);
        }
    }

    /**
     * Only fills in content. Colour and click handling were set once when the holder was created,
     * so rebinding a recycled row does not repeat them.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final String contentHeaderImage_URL = contentModelList.get(position).getContentHeaderImage_URL();
        final String contentMainTitle = contentModelList.get(position).getContentMainTitle();
        viewHolder.image.setImageURI(contentHeaderImage_URL);
        viewHolder.mainText.setText(contentMainTitle);
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    /**
     * Non-static so it can read the adapter's textColor, listener and list.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView mainText;

        ViewHolder(final View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            mainText = (TextView) itemView.findViewById(R.id.mainText);
            // textColor must parse with Color.parseColor, or creating any row throws.
            mainText.setTextColor(Color.parseColor(textColor));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up at tap time, so the click follows the row's
                    // current place in the list. NO_POSITION is skipped, which covers a row that
                    // is being removed.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(contentModelList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContentModel model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
