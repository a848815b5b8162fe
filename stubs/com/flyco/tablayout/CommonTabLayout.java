// Stand-in for FlycoTabLayout (com.flyco.tablayout.CommonTabLayout): a tab strip built from CustomTabEntity items
// (title, and the selected/unselected icon above it when the entity gives a drawable resource).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected or unselected icon is set as the top drawable of each tab. Tabs past the entity
 * list are left unstyled. The anim and bounce setters only store flags, while setIndicatorStyle
 * also redraws.
 */
public class CommonTabLayout extends TabStrip {
    private final List<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        entities.clear();
        entities.addAll(tabEntities);
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) titles.add(entity.getTabTitle());
        setTitles(titles);
    }

    @Override
    protected void styleTab(TextView tab, int position, boolean selected) {
        if (position >= entities.size()) return;
        int icon = selected ? entities.get(position).getTabSelectedIcon() : entities.get(position).getTabUnselectedIcon();
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        this.indicatorAnimEnable = indicatorAnimEnable;
    }

    public void setIndicatorBounceEnable(boolean indicatorBounceEnable) {
        this.indicatorBounceEnable = indicatorBounceEnable;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }
}
