/*
 * A fragment that keeps the menu model list and the menu index it is built with, and picks a
 * stored view pager settings model for that index. The settings are read once, in the constructor,
 * through the activity passed in. The view is only the inflated layout.
 */
package com.selretra.starteng.LauncherFragments.ColorShiftingTabMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;

import java.util.ArrayList;

public class ColorShiftingTabMode_MainFragment extends Fragment {
    /**
     * Stays null when the menu index is outside 0 to 5, because the switch has no default branch.
     */
    ViewPagerSettingsModel viewPagerSettingsModel;


    int menuIndex;

    View view;


    ArrayList<MainMenuModel> mainMenuModelsList;

    /**
     * The no-argument constructor leaves the list, the index and the settings at their defaults
     * (null, 0 and null). An Android fragment rebuilt by the system after recreation goes through
     * this constructor.
     */
    public ColorShiftingTabMode_MainFragment() {
    }

    public ColorShiftingTabMode_MainFragment(ArrayList<MainMenuModel> mainMenuModelsList, int menuIndex, AppCompatActivity activity) {
        this.mainMenuModelsList = mainMenuModelsList;
        this.menuIndex = menuIndex;
        // Each index from 0 to 5 maps to one stored settings slot. Index 2, for example, reads the
        // NAV_3 settings.
        switch (this.menuIndex) {
            case 0:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_1(activity);
                break;
            case 1:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_2(activity);
                break;
            case 2:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_3(activity);
                break;
            case 3:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_4(activity);
                break;
            case 4:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_5(activity);
                break;
            case 5:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_6(activity);
                break;

        }


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot set to false, because the fragment manager adds
        // the returned view to the container itself.
        view = inflater.inflate(R.layout.tving_mimic_mainfragment, container, false);

        return view;
    }
}
