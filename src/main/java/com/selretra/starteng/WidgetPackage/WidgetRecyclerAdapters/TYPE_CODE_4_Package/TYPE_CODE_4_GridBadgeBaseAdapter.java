/*
 * Backs one page of a badge grid. The constructor copies a single page-sized slice of
 * GridBadgeModel items, and getView turns each into a cell with an image, a title and an optional
 * coloured badge bubble. Cells reuse converted views through a holder stored in the view's tag,
 * and they defer their visual binding to the main thread's message queue. Taps go either to the
 * view-all collections screen or through AppCommands.setWidgetIntentPath, depending on the action
 * target.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_4_Package;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selretra.starteng.IntentActivities.ViewAllCollections_WidgetVariants_Contents;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.WidgetPackage.WidgetModels.GridBadgeModel;
import com.bumptech.glide.Glide;
import com.daasuu.bl.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_4_GridBadgeBaseAdapter extends BaseAdapter {
    /**
     * Holds only this page's items; the caller's list is never stored.
     */
    private List<GridBadgeModel> dataList = new ArrayList<>();
    private Context context;

    public TYPE_CODE_4_GridBadgeBaseAdapter(Context context, List<GridBadgeModel> dataList, int limitPerPage, int currentPage) {
        this.context = context;
        // The slice runs from currentPage*limitPerPage up to, but not including, the next page's
        // start, clipped at the end of the list. With 8 per page, page 2 and 20 items, it copies
        // indices 16 to 19 and gives 4 cells. A page past the end gives an empty adapter.
        int start = currentPage * limitPerPage;
        int end = start + limitPerPage;
        for(int i = start; i < dataList.size() && i < end; i++)
            this.dataList.add(dataList.get(i));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions within this page slice, not within the whole list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        View view = convertView;
        // A fresh view gets a holder stored as its tag. A recycled view reuses the holder it
        // already carries, so the lookups by id run once per view.
        if (convertView == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_4_item, parent, false);

            mHolder.menu_image = (ImageView) view.findViewById(R.id.menu_image);

            mHolder.badge = (BubbleLayout) view.findViewById(R.id.badge);

            mHolder.badge_text = (TextView) view.findViewById(R.id.badge_text);

            mHolder.title_text = (TextView) view.findViewById(R.id.title_text);

            view.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final GridBadgeModel pageModel = dataList.get(position);

        if (pageModel != null){
            final ViewHolder finalMHolder = mHolder;
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context)
                            .load(pageModel.getMenuImageURL()).into(finalMHolder.menu_image);
                    if (pageModel.isUseMenuBadge()){
                        finalMHolder.badge.setVisibility(View.VISIBLE);
                        // Badge colours go through Color.parseColor and must be valid colour
                        // strings whenever the badge is enabled.
                        finalMHolder.badge.setBubbleColor(Color.parseColor(pageModel.getMenuBadgeBackgroundColor()));
                        finalMHolder.badge_text.setText(pageModel.getMenuBadgeText());
                        finalMHolder.badge_text.setTextColor(Color.parseColor(pageModel.getMenuBadgeTextColor()));
                    }else{
                        // INVISIBLE rather than GONE keeps the badge's space, so cells stay
                        // aligned whether or not they show a badge.
                        finalMHolder.badge.setVisibility(View.INVISIBLE);
                    }

                    finalMHolder.title_text.setText(pageModel.getMenuTitle());
                }
            });

            final int actionTarget = (int) pageModel.getActionTargetPath();
            final String intentPath = pageModel.getIntentPath();
            final String collectionName = pageModel.getCollectionName();
            final String documentID = pageModel.getDocumentID();
            final String webViewURL = pageModel.getWebViewURL();
            final String collectionTag = pageModel.getCollectionTag();
            final String listTitle = pageModel.getWidget4_title();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Target 5 opens the view-all collections screen with the list title,
                    // collection name, tag and theme 0, and a null title is sent as an empty
                    // string. Exceptions raised while starting it are caught and dropped, so the
                    // tap then has no effect.
                    if (actionTarget == 5){
                        try {
                            if(listTitle != null){
                                Intent intent = new Intent(context, ViewAllCollections_WidgetVariants_Contents.class);
                                intent.putExtra("listName",listTitle);
                                intent.putExtra("collectionName",collectionName);
                                intent.putExtra("theme",0);
                                intent.putExtra("contentTag",collectionTag);
                                context.startActivity(intent);
                            }else{
                                Intent intent = new Intent(context, ViewAllCollections_WidgetVariants_Contents.class);
                                intent.putExtra("listName","");
                                intent.putExtra("collectionName",collectionName);
                                intent.putExtra("theme",0);
                                intent.putExtra("contentTag",collectionTag);
                                context.startActivity(intent);
                            }
                        }catch (Exception e){

                        }
                    }else {
                        // Every other target is routed by AppCommands using the fields captured
                        // above.
                        AppCommands.setWidgetIntentPath(context,actionTarget, collectionName,documentID,webViewURL,intentPath);
                    }
                }
            });


        }



        return view;
    }


    private class ViewHolder {
        private ImageView menu_image;
        private TextView badge_text;
        private TextView title_text;
        private BubbleLayout badge;

    }
}
