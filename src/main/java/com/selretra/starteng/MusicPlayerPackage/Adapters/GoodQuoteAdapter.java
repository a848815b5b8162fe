/*
 * Shows quote thumbnails from a caller-supplied list, one image per row, and forwards a tap on a
 * row to the registered listener together with the model at that row. The list is read directly at
 * bind time and at click time. Any change to the list must therefore be followed by a RecyclerView
 * notify call, or positions and data will disagree.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.GoodQuoteModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodQuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<GoodQuoteModel> goodQuoteModelList;
    OnItemClickListener listener;
    int height;

    public GoodQuoteAdapter(Context mContext, List<GoodQuoteModel> goodQuoteModelList, int height) {
        this.mContext = mContext;
        this.goodQuoteModelList = goodQuoteModelList;
        this.height = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.quote_item, parent, false);
        return new QuoteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only QuoteHolder instances.
        QuoteHolder quoteHolder = (QuoteHolder) holder;

        GoodQuoteModel goodQuoteModel = goodQuoteModelList.get(position);
        quoteHolder.quoteItem.setImageURI(goodQuoteModel.getThumbnailImage());
    }

    @Override
    public int getItemCount() {
        return goodQuoteModelList.size();
    }

    public class QuoteHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView quoteItem;

        QuoteHolder(View itemView) {
            super(itemView);

            // The inflated root view itself is cast, so the quote_item layout must have a
            // SimpleDraweeView as its root, or this throws ClassCastException.
            quoteItem = (SimpleDraweeView)itemView;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or is not yet bound, and such
                    // taps are dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(goodQuoteModelList.get(position));
                    }
                }
            });

        }

    }

    public interface OnItemClickListener {
        void onItemClick(GoodQuoteModel goodQuoteModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
