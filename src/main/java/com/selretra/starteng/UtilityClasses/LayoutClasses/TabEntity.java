package com.selretra.starteng.UtilityClasses.LayoutClasses;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and the selected and unselected icon images. The menus
 * give their icons as image URLs, not drawable resources, so the resource icons the tab layout
 * asks for are 0 (none).
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public String selectedIcon;
    public String unSelectedIcon;

    public TabEntity(String title, String selectedIcon, String unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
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
