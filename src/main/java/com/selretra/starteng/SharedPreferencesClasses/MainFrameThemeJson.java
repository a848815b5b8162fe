/*
 * Each save/load pair uses one key in one preference file, so a key string must match exactly
 * between its save and its load. Model objects pass through Gson, and the plain strings at the end
 * are stored as they are. Saves use apply(), which changes the in-memory values at once and writes
 * to disk later, so a load that follows a save in the same process sees the new value. Loads pass
 * null as the default and Gson returns null for null input, which gives the null result when a key
 * has never been saved.
 */
package com.selretra.starteng.SharedPreferencesClasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.google.gson.Gson;

import static android.content.Context.MODE_PRIVATE;

/**
 * Static helpers that keep the main frame theme read from the main settings document in the
 * private preference file "MainFrameTheme". Objects are stored as Gson JSON strings; every load
 * returns null when nothing has been saved under its key.
 */
public class MainFrameThemeJson {

    /**
     * App-wide settings from the main settings document; null until saved.
     */
    public static void saveAppSettings(Context context, AppMainThemeModel appSettings){
        // Every method opens the file by the same name; a different name would refer to a separate
        // file.
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        // A null model serialises to the text "null", which Gson reads back as null.
        String json = gson.toJson(appSettings);

        SharedPreferences.Editor editor = pref.edit();
        // Must match the key read in loadAppSettings.
        editor.putString("AppMainThemeModel", json);
        // apply() reports no result; a failed disk write is not reported to the caller.
        editor.apply();
    }

    public static AppMainThemeModel loadAppSettings(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        // The null default is what lets the next line return null when nothing has been saved.
        String json = pref.getString("AppMainThemeModel", null);
        // Gson maps the stored JSON back to the model's fields; a null string gives null.
        return gson.fromJson(json, AppMainThemeModel.class);
    }

    /**
     * Ad keys and ad showing options; null until saved.
     */
    public static void saveAdSettings(Context context, AdSettingsModel adSettings){
        // Same file as every other method, under its own key.
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(adSettings);

        SharedPreferences.Editor editor = pref.edit();
        // Read back by loadAdSettings under this exact key.
        editor.putString("AdSettingsModel", json);
        editor.apply();
    }

    public static AdSettingsModel loadAdSettings(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("AdSettingsModel", null);
        // Null until saveAdSettings has run at least once.
        return gson.fromJson(json, AdSettingsModel.class);
    }

    /**
     * The six bottom bar tabs; null until saved.
     */
    public static void saveBottomNavBarTheme(Context context, BottomNavModel bottomNavModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(bottomNavModel);

        SharedPreferences.Editor editor = pref.edit();
        // Paired with loadBottomNavBarTheme; one JSON string holds the whole model.
        editor.putString("BottomNavModel", json);
        editor.apply();
    }

    public static BottomNavModel loadBottomNavBarTheme(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("BottomNavModel", null);
        // Null when the key is absent, as for every model load.
        return gson.fromJson(json, BottomNavModel.class);
    }

    /**
     * The slide drawer menu. Saved and loaded under one key although the method names differ.
     */
    public static void saveSlideMenuSettings(Context context, SlideMenuModel slideMenuModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(slideMenuModel);

        SharedPreferences.Editor editor = pref.edit();
        // loadSlideMenu reads this same key.
        editor.putString("SlideMenuModel", json);
        editor.apply();
    }

    public static SlideMenuModel loadSlideMenu(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("SlideMenuModel", null);
        // Null until saveSlideMenuSettings has stored a model.
        return gson.fromJson(json, SlideMenuModel.class);
    }

    /**
     * Action bar of bottom tab 1; null until saved.
     */
    public static void saveActionBarTheme_1(Context context, ActionBarModel actionBarModel){
        // The six action bar pairs differ only in the key suffix, _Nav_1 to _Nav_6.
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Suffix 1 pairs with loadActionBarTheme_1; ActionBarCommands reads it for index 0.
        editor.putString("ActionBarModel_Nav_1", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_1(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_1", null);
        // Null when this tab's bar was never saved; ActionBarCommands then uses an empty model.
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Action bar of bottom tab 2; null until saved.
     */
    public static void saveActionBarTheme_2(Context context, ActionBarModel actionBarModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Key for tab 2, read by loadActionBarTheme_2.
        editor.putString("ActionBarModel_Nav_2", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_2(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_2", null);
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Action bar of bottom tab 3; null until saved.
     */
    public static void saveActionBarTheme_3(Context context, ActionBarModel actionBarModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Key for tab 3, read by loadActionBarTheme_3.
        editor.putString("ActionBarModel_Nav_3", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_3(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_3", null);
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Action bar of bottom tab 4; null until saved.
     */
    public static void saveActionBarTheme_4(Context context, ActionBarModel actionBarModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Key for tab 4, read by loadActionBarTheme_4.
        editor.putString("ActionBarModel_Nav_4", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_4(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_4", null);
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Action bar of bottom tab 5; null until saved.
     */
    public static void saveActionBarTheme_5(Context context, ActionBarModel actionBarModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Key for tab 5, read by loadActionBarTheme_5.
        editor.putString("ActionBarModel_Nav_5", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_5(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_5", null);
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Action bar of bottom tab 6; null until saved.
     */
    public static void saveActionBarTheme_6(Context context, ActionBarModel actionBarModel){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(actionBarModel);

        SharedPreferences.Editor editor = pref.edit();
        // Key for tab 6, read by loadActionBarTheme_6.
        editor.putString("ActionBarModel_Nav_6", json);
        editor.apply();
    }

    public static ActionBarModel loadActionBarTheme_6(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("ActionBarModel_Nav_6", null);
        // ActionBarCommands reads this for index 5, the last tab.
        return gson.fromJson(json, ActionBarModel.class);
    }

    /**
     * Server key sent with reply push messages.
     */
    public static void saveWizKey(Context context, String wizKey){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A plain string, stored without Gson; saving null removes the key.
        editor.putString("wizKey", wizKey);
        editor.apply();
    }

    public static String loadWizKey(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        // Null when nothing has been saved.
        return pref.getString("wizKey", null);
    }

    /**
     * Prefix of the dynamic links the app builds.
     */
    public static void saveDomainURL(Context context, String domainURL){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The key differs from the method name; loadDomainURL reads "dynamicDomainURL".
        editor.putString("dynamicDomainURL", domainURL);
        editor.apply();
    }

    public static String loadDomainURL(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        // Null until saveDomainURL has run.
        return pref.getString("dynamicDomainURL", null);
    }

    /**
     * Base link of the dynamic links the app builds; null or empty when none is set.
     */
    public static void saveLinkURL(Context context, String linkURL){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Stored under "dynamicLinkURL", the key loadLinkURL reads.
        editor.putString("dynamicLinkURL", linkURL);
        editor.apply();
    }

    public static String loadLinkURL(Context context){
        SharedPreferences pref = context.getSharedPreferences("MainFrameTheme", MODE_PRIVATE);
        // Returns the stored text unchanged, or null when the key is absent.
        return pref.getString("dynamicLinkURL", null);
    }
}
