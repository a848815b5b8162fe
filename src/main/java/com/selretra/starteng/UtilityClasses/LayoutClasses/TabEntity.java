package com.selretra.starteng.UtilityClasses.LayoutClasses;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title. The menus give their icons as image URLs, not drawable
 * resources, so the resource icons the tab layout asks for are 0 (none).
 */
public class TabEntity implements CustomTabEntity {
    public String title;

    public TabEntity(String title, String selectedIcon, String unSelectedIcon) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
