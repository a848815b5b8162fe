/*
 * Shows SlidingMenuModel entries in a RecyclerView, one row per entry with an image and a caption.
 * A tap passes the whole tapped model to a listener set through setOnItemClickListener. Each
 * holder installs its click handler once, when it is created, and reads the current position at
 * tap time, so recycled holders report the right entry.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.R;
import com.selretra.starteng.WidgetPackage.WidgetModels.SlidingMenuModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SlidingMenuImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SlidingMenuModel slidingMenuModel);
    }

    Context mContext;
    List<SlidingMenuModel> slidingMenuModelList;
    /**
     * Null until setOnItemClickListener is called. Taps made before then are ignored.
     */
    OnItemClickListener listener;

    public SlidingMenuImageAdapter(Context mContext, List<SlidingMenuModel> slidingMenuModelList) {
        this.mContext = mContext;
        this.slidingMenuModelList = slidingMenuModelList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_type_8_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder always returning the inner ViewHolder class, whose
        // name shadows RecyclerView.ViewHolder inside this adapter.
        final ViewHolder widgetHolder = (ViewHolder) holder;
        final String menuImageURL = slidingMenuModelList.get(position).getMenuImageURL();
        final String menuText = slidingMenuModelList.get(position).getMenuText();

        widgetHolder.menuText.setText(menuText);
        widgetHolder.menuImage.setImageURI(menuImageURL);
    }

    @Override
    public int getItemCount() {
        return slidingMenuModelList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView menuImage;
        TextView menuText;
        /**
         * Create a ViewHolder to represent  item.
         *
         * @param itemView The view of this ViewHolder.
         */
        ViewHolder(@NonNull final View itemView) {
            super(itemView);

            menuImage = itemView.findViewById(R.id.menuImage);
            menuText = itemView.findViewById(R.id.menuText);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned when the item was removed, or the data changed
                    // before layout caught up. Such taps are dropped.
                    int p = getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onItemClick(slidingMenuModelList.get(p));
                        }
                    }
                }
            });

        }
    }

    /**
     * Replaces any earlier listener. Passing null turns tap reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
}
