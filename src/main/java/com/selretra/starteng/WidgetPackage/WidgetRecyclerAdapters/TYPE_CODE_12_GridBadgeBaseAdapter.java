/*
 * Feeds one page of a menu grid to an AdapterView, showing each SnapperMenuModel as an image tile
 * that starts an action when tapped. The constructor copies out the page's slice of the full menu
 * list, and getView binds each tile from that slice, reusing convertView and its tagged
 * ViewHolder. A tap with action code 5 opens SnapperWidgetViewAll with the collection details; any
 * other code is handed to AppCommands.setWidgetIntentPath.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selretra.starteng.IntentActivities.SnapperWidgetViewAll;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.WidgetPackage.WidgetModels.SnapperMenuModel;
import com.daasuu.bl.BubbleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TYPE_CODE_12_GridBadgeBaseAdapter extends BaseAdapter {


    private List<SnapperMenuModel> dataList;
    private Context context;

    // Keeps only the slice of menuList that belongs to the given page
    public TYPE_CODE_12_GridBadgeBaseAdapter(Context context, List<SnapperMenuModel> menuList, int numberOfDataToDisplay, int pageIndex) {
        this.dataList = new ArrayList<>();
        this.context = context;
        // Example: 10 items, 4 per page, page 2 gives start 8 and copies items 8 and 9. A page
        // past the end yields an empty list; pageIndex and numberOfDataToDisplay must not be
        // negative.
        int startingIndex = pageIndex * numberOfDataToDisplay;

        for (int i = startingIndex, counter = 0;
             i < menuList.size() && counter < numberOfDataToDisplay;
             i++, counter++) {

            dataList.add(menuList.get(i));
        }
    }

    public int getCount() {
        return dataList.size();
    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    public long getItemId(int position) {
        // The position within this page, not within the full menu list.
        return position;
    }


    private class ViewHolder {
        private ImageView menu_image;
        private TextView title_text;
        private TextView badge_text;
        private BubbleLayout badge;

    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        final View view;

        // A new view gets a holder stored as its tag; a recycled view hands back the holder it was
        // tagged with.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_type_12_item, parent, false);
            holder = new ViewHolder();
            // The menu_image view must be a SimpleDraweeView, since getView casts it to one.
            holder.menu_image = view.findViewById(R.id.menu_image);

            view.setTag(holder);
        } else {
            view = convertView;
            holder =  (ViewHolder) view.getTag();
        }

        SnapperMenuModel menuModel = dataList.get(position);

        // For a null entry, the image and click listener are cleared.
        if(menuModel!=null) {
            ((SimpleDraweeView) holder.menu_image).setImageURI(menuModel.getMenuImageURL());
            // Values are read into finals now so the click handler uses this tile's data even if
            // the view is rebound later.
            final int actionCode = (int) menuModel.getActionTargetPath();
            final String intentPath = menuModel.getIntentPath();
            final String DocumentID = menuModel.getDocumentID();
            final String webViewURL = menuModel.getWebViewURL();
            final String collectionName = menuModel.getCollectionName();
            final String collectionTag = menuModel.getCollectionTag();
            final String imageURL = menuModel.getMenuImageURL();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 5 opens the view-all screen; every other code is routed through
                    // AppCommands.
                    if(actionCode == 5){
                        Intent viewAllIntent = new Intent(context, SnapperWidgetViewAll.class);
                        viewAllIntent.putExtra("collectionName",collectionName);
                        viewAllIntent.putExtra("collectionTag",collectionTag);
                        viewAllIntent.putExtra("imageURL",imageURL);
                        context.startActivity(viewAllIntent);
                    } else {
                        AppCommands.setWidgetIntentPath(context, actionCode,collectionName,DocumentID,webViewURL,intentPath);}

                }
            });
        } else {
            ((SimpleDraweeView) holder.menu_image).setImageURI((String) null);
            // Clearing matters because a recycled view would otherwise keep the previous tile's
            // image and click action.
            view.setOnClickListener(null);
        }

        return view;
    }
}
