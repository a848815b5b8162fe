package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.bumptech.glide.Glide;

/**
 * Action bars of the six bottom tabs. The tab fragments inflate toolbar_theme_1, 2 or 3 (chosen by
 * getToolBarTheme) into their ViewStub and then hand their root view to InitActionBarTheme. All
 * three layouts carry the same view ids.
 */
public class ActionBarCommands {

    /**
     * The action bar saved for tab index+1 (index 0 to 5). An index outside that range, or nothing
     * saved yet, gives an empty model whose theme 0 leaves the fragment's stub uninflated.
     */
    public static ActionBarModel FetchActionBarThemes(FragmentActivity activity, int index) {
        ActionBarModel actionBarModel = null;
        switch (index) {
            case 0:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_1(activity);
                break;
            case 1:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_2(activity);
                break;
            case 2:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_3(activity);
                break;
            case 3:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_4(activity);
                break;
            case 4:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_5(activity);
                break;
            case 5:
                actionBarModel = MainFrameThemeJson.loadActionBarTheme_6(activity);
                break;
        }
        // The fragments read getToolBarTheme() straight away, so never hand back null.
        if (actionBarModel == null) {
            actionBarModel = new ActionBarModel();
        }
        return actionBarModel;
    }

    /**
     * Fills the inflated toolbar inside root: background colour, or the background image when
     * showToolBarBackGroundImage is set, the app logo, and icons 1 to 4, each shown only when
     * enabled. A tap on icon k follows its intent path through AppCommands.setIntentClickListener.
     */
    public static void InitActionBarTheme(final FragmentActivity activity, ActionBarModel actionBarModel, View root) {
        RelativeLayout toolBarLayout = root.findViewById(R.id.toolBarLayout);
        ImageView toolBarBackGroundImage = root.findViewById(R.id.toolBarBackGroundImage);
        ImageView actionBarAppLogo = root.findViewById(R.id.actionBarAppLogo);
        ImageView[] icons = {
                root.findViewById(R.id.toolBarIcon_1),
                root.findViewById(R.id.toolBarIcon_2),
                root.findViewById(R.id.toolBarIcon_3),
                root.findViewById(R.id.toolBarIcon_4)};

        String backGroundColor = actionBarModel.getToolBarBackGroundColor();
        if (backGroundColor != null && !backGroundColor.isEmpty()) {
            toolBarLayout.setBackgroundColor(Color.parseColor(backGroundColor));
        }

        if (actionBarModel.isShowToolBarBackGroundImage()) {
            toolBarBackGroundImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(actionBarModel.getToolBarBackGroundImage()).into(toolBarBackGroundImage);
        } else {
            toolBarBackGroundImage.setVisibility(View.GONE);
        }

        Glide.with(activity).load(actionBarModel.getActionBarAppLogo()).into(actionBarAppLogo);

        boolean[] useIcons = {actionBarModel.isUseIconImage_1(), actionBarModel.isUseIconImage_2(),
                actionBarModel.isUseIconImage_3(), actionBarModel.isUseIconImage_4()};
        String[] iconImages = {actionBarModel.getIconImage_1(), actionBarModel.getIconImage_2(),
                actionBarModel.getIconImage_3(), actionBarModel.getIconImage_4()};
        final String[] intentPaths = {actionBarModel.getIconImage_1_intentPath(), actionBarModel.getIconImage_2_intentPath(),
                actionBarModel.getIconImage_3_intentPath(), actionBarModel.getIconImage_4_intentPath()};
        final String[] webViewURLs = {actionBarModel.getActionBarWebViewURL_1(), actionBarModel.getActionBarWebViewURL_2(),
                actionBarModel.getActionBarWebViewURL_3(), actionBarModel.getActionBarWebViewURL_4()};

        for (int i = 0; i < icons.length; i++) {
            if (useIcons[i]) {
                icons[i].setVisibility(View.VISIBLE);
                Glide.with(activity).load(iconImages[i]).into(icons[i]);
                final int k = i;
                icons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommands.setIntentClickListener(intentPaths[k], webViewURLs[k], activity);
                    }
                });
            } else {
                icons[i].setVisibility(View.GONE);
            }
        }
    }
}
