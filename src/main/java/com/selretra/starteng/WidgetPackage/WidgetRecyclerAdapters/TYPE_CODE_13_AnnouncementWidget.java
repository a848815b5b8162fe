/*
 * Supplies one ViewPager page per announcement. Each page is inflated from a card layout, tinted
 * with the text and card colours passed to the constructor, shows the announcement title, and
 * opens that announcement through AppCommands when tapped. The pager calls instantiateItem to
 * build and attach a page, matches pages to their keys through isViewFromObject, and detaches them
 * in destroyItem.
 */
package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

import java.util.List;

public class TYPE_CODE_13_AnnouncementWidget extends PagerAdapter {
    private Context context;
    private List<AnnouncementModel> announcementModelList;
    /**
     * Built once in the constructor from the given context and reused for every page.
     */
    LayoutInflater inflater;
    /**
     * These are overwritten on every instantiateItem call, so they always point at the views of
     * the most recently built page, not the page on screen.
     */
    TextView announcementText;
    CardView cardBackGroundColor;
    String textColor,cardBackgroundColor;

    /**
     * Both colour strings are passed to Color.parseColor for every page, so they must be in a form
     * it accepts, such as "#RRGGBB", or building a page throws.
     */
    public TYPE_CODE_13_AnnouncementWidget(Context context,List<AnnouncementModel> announcementModelList,String cardBackgroundColor,String textColor) {
        this.context = context;
        this.announcementModelList = announcementModelList;
        inflater = LayoutInflater.from(context);
        this.textColor = textColor;
        this.cardBackgroundColor = cardBackgroundColor;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.widget_type_13_item, container, false);
        announcementText = (TextView) view.findViewById(R.id.announcementText);
        cardBackGroundColor = (CardView) view.findViewById(R.id.cardBackGroundColor);
        announcementText.setTextColor(Color.parseColor(textColor));
        cardBackGroundColor.setCardBackgroundColor(Color.parseColor(cardBackgroundColor));
        announcementText.setText(announcementModelList.get(position).getTitle());
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The list is read at tap time with the captured position, so the tap opens
                // whatever item sits at that index then.
                AppCommands.setToViewAnnouncementActivity(context,announcementModelList.get(position));
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return announcementModelList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
