/*
 * Applies the global content margin to item views and routes a ContentModel to a screen chosen by
 * its action target. Action targets 0, 1 and 2 each open their own activity. Any other value shows
 * the not-found handling in AppCommands.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.YouTubePlayerPackage.YouTubeAndWebViewActivity;
import com.google.gson.Gson;

public class ContentCommands {

    /**
     * Requires a view whose layout params are MarginLayoutParams. Any other params type makes the
     * cast throw ClassCastException.
     */
    public static void setItemMargin(View view, Context context) {
        long globalMarginParam = MainFrameThemeJson.loadAppSettings(context).getContentGlobalMargin();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                view.getLayoutParams();
        // All four sides get the same value: the stored margin divided by the screen's horizontal
        // dpi over 160. With a margin of 16 and an xdpi of 320, the ratio is 2 and each side is 8
        // px. The system display metrics are used, not those of the passed context.
        marginLayoutParams.setMargins(Math.round(globalMarginParam / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)),
                Math.round((globalMarginParam / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT))),
                Math.round((globalMarginParam / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT))),
                Math.round((globalMarginParam / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT))));
    }

    public static void openContentView(ContentModel contentModel, Context context) {

        // The model is serialized before the switch, even for targets that never use the JSON.
        String contentJson = new Gson().toJson(contentModel);

        int actionTarget = (int) contentModel.getActionTarget();

        // Example: a target of 2 opens ViewContentActivity with only the JSON extra, while a
        // target of 3 falls to default.
        switch (actionTarget) {

            case 0:

                // Target 0 passes both URLs and the full model, so the screen can choose between
                // YouTube and web content.
                Intent youtubeWebIntent = new Intent(context, YouTubeAndWebViewActivity.class);
                youtubeWebIntent.putExtra("webURL", contentModel.getContentWebViewURL());
                youtubeWebIntent.putExtra("youTube", contentModel.getYouTubeURL());
                youtubeWebIntent.putExtra("JSON", contentJson);
                context.startActivity(youtubeWebIntent);

                break;

            case 1:

                // contentWebViewURL holds the HTML body that the other screens render, so the
                // in-app web view takes its page address from youTubeURL.
                Intent webIntent = new Intent(context, WebViewInsideAppActivity.class);
                webIntent.putExtra("webURL", contentModel.getYouTubeURL());
                context.startActivity(webIntent);

                break;

            case 2:

                Intent activityIntent = new Intent(context, ViewContentActivity.class);
                activityIntent.putExtra("JSON", contentJson);
                context.startActivity(activityIntent);

                break;

            default:
                // Any target outside 0 to 2 is treated as content that cannot be shown.
                AppCommands.ContentNotFound(context);
                break;
        }

    }
}
