/*
 * Stores the app's user profile, launch flags, per-section menu settings, push-topic switches and
 * messaging settings in Android SharedPreferences. Model objects are turned into JSON strings with
 * Gson on save and rebuilt from those strings on load. Three preference files are used:
 * "UsersData" holds the profile, "appLaunchSettings" holds the launch flags and the update number,
 * and "AppSettings" holds everything else, so each key written to "AppSettings" must stay distinct
 * from the others in that file. Every method is static and keeps no state of its own besides those
 * files, opening its file through the passed Context and building a fresh Gson each time. A value
 * can only be read back after its matching save method has run; before that, object loaders return
 * null and flag loaders return their defaults.
 */
package com.selretra.starteng.SharedPreferencesClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.ModelClasses.WizMessagingModel;
import com.google.gson.Gson;

import static android.content.Context.MODE_PRIVATE;

/**
 * Has no fields. The only shared state lives on disk, in the preference files and keys written as
 * string literals inside each method. If a file name or key changes in a save method, it must
 * change identically in its load partner, or data stored earlier stops being found.
 */
public class AppJson {

    /**
     * Serialises the whole UsersModel into one JSON string under "ProfileData", replacing any
     * earlier profile in full rather than merging fields. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a loadUserData call straight
     * after this one already sees the new profile. A null userData is written as the JSON literal
     * null, which loadUserData turns back into null.
     */
    public static void saveUserData(Context context, UsersModel userData){
        SharedPreferences pref = context.getSharedPreferences("UsersData", MODE_PRIVATE);
        Gson gson = new Gson();
        // Gson names each JSON property after a model field read by reflection. Renaming a
        // UsersModel field therefore changes the stored name, and a profile saved earlier would
        // load with that field unset.
        String json = gson.toJson(userData);

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ProfileData", json);
        // apply() queues the disk write and reports no outcome, so this method cannot tell its
        // caller whether the file was actually written.
        editor.apply();
    }

    /**
     * Reads the "ProfileData" string from "UsersData" and rebuilds a UsersModel from it. When
     * nothing has been saved, getString returns the null default and Gson's fromJson returns null
     * for null input, so callers receive null before the first save. Stored text that is not valid
     * JSON makes fromJson throw a JsonSyntaxException instead of returning.
     */
    public static UsersModel loadUserData(Context context){
        SharedPreferences pref = context.getSharedPreferences("UsersData", MODE_PRIVATE);
        Gson gson = new Gson();
        // The null default passes straight through fromJson. This is how a missing profile becomes
        // a null return rather than an exception.
        String json = pref.getString("ProfileData", null);
        return gson.fromJson(json, UsersModel.class);
    }

    /**
     * Returns true until changeFirstLaunch stores false under "firstLaunchKey". Because of the
     * default of true, a fresh install, or one whose "appLaunchSettings" file was cleared, reports
     * a first launch. No method in this class writes true back to this key, so once cleared the
     * flag stays false for as long as the stored data lasts.
     */
    public static boolean checkIfFirstLaunch(Context context){
        SharedPreferences pref = context.getSharedPreferences("appLaunchSettings", MODE_PRIVATE);
        return pref.getBoolean("firstLaunchKey", true);
    }

    /**
     * Uses the opposite default to checkIfFirstLaunch: it returns false until
     * changeViewedLandingPage stores true under "landingPage". Both flags live in the same
     * "appLaunchSettings" file but under separate keys, so either can be set without the other.
     */
    public static boolean checkIfViewedLandingPage(Context context){
        SharedPreferences pref = context.getSharedPreferences("appLaunchSettings", MODE_PRIVATE);
        return pref.getBoolean("landingPage", false);
    }


    /**
     * Marks the first launch as done and records the given number under "JsonUpdateNumber", using
     * a single editor. changeViewedLandingPage writes the same "JsonUpdateNumber" key, so
     * whichever of the two runs last decides the stored number. For example, calling this with 5
     * and then changeViewedLandingPage with 7 leaves 7 stored.
     */
    public static void changeFirstLaunch(Context context, long JSON_UpdateNumber){
        SharedPreferences pref = context.getSharedPreferences("appLaunchSettings", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("firstLaunchKey", false);
        editor.putLong("JsonUpdateNumber", JSON_UpdateNumber);
        // Both puts go through one editor and are applied together. A reader in this process
        // therefore never sees the flag changed without the number, or the number changed without
        // the flag.
        editor.apply();
    }


    /**
     * Sets "landingPage" to true, which is the only way checkIfViewedLandingPage can return true,
     * and overwrites "JsonUpdateNumber" with the argument. It leaves "firstLaunchKey" untouched,
     * so the two launch flags can be changed in either order.
     */
    public static void changeViewedLandingPage(Context context, long JSON_UpdateNumber){
        SharedPreferences pref = context.getSharedPreferences("appLaunchSettings", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("landingPage", true);
        editor.putLong("JsonUpdateNumber", JSON_UpdateNumber);
        editor.apply();
    }


    //#########################################################################################################
    //#########################################################################################################
    //#########################################################################################################
    //MAIN MENU SETTINGS
    //#########################################################################################################
    //#########################################################################################################


        //#########################################################################################################
        //#########################################################################################################
        // VIEW PAGER 1 --- MAIN MENU_#_PART_# --- NAV 1
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav1(Context context, ViewPagerSettingsModel viewPagerSettingsModel){
            // Stores the first navigation section's view-pager settings as JSON under
            // "ViewPagerMainMenu_1_Settings" in "AppSettings". The matching reader is
            // loadViewPagerSettings_NAV_1; the save and load names are spelled differently (Nav1
            // versus NAV_1), so a text search for one will not find the other.
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);

            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences.Editor editor = pref.edit();
            // The digit in this key is the navigation number, and the six view-pager keys differ
            // only in that digit. Writing under the wrong digit replaces another section's
            // settings without any error.
            editor.putString("ViewPagerMainMenu_1_Settings", json);
            editor.apply();
            // The log line runs after apply() returns, so it means the change is queued in memory,
            // not that it is confirmed on disk.
            Log.e("AppJSON", "ViewPagerMainMenu_1_Settings saved");
        }

        /**
         * Returns null when the first section's view-pager settings were never saved, because the
         * null default passes through fromJson unchanged. Callers get null rather than a
         * default-built ViewPagerSettingsModel.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_1_Settings", null);
            // Gson does not set fields that are absent from the stored JSON, and it ignores JSON
            // properties that have no matching field. A field added to ViewPagerSettingsModel
            // after a save is therefore not filled from the older data.
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }

        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 1
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Serialises the model before opening the preference file. This order is the reverse
            // of the view-pager save above, but it makes no difference, since serialising touches
            // no preferences. The JSON is stored under "Nav_1_MainMenuModel_1".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Menu keys follow the pattern Nav_<navigation>_MainMenuModel_<part>, with navigations
            // 1 to 6 and parts 1 to 10. That gives sixty such keys in "AppSettings", and each one
            // is owned by exactly one save and load pair in this class.
            editor.putString("Nav_1_MainMenuModel_1", json);
            editor.apply();
            // Each menu save logs its own key name, which lets a logcat line be matched to the
            // stored entry.
            Log.e("AppJSON", "Nav_1_MainMenuModel_1 saved");
        }
        /**
         * Returns the MainMenuModel last saved by saveMainMenuModelSettings_1_NAV_1, or null if
         * that method has never run on this install.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Writes part 2 of navigation 1. Saving it does not touch part 1 or any other key,
            // since each part has its own key; a later save of part 2 replaces the earlier JSON
            // completely.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_2 saved");
        }

        /**
         * Reads "Nav_1_MainMenuModel_2". If that string has been edited into malformed JSON,
         * fromJson throws a JsonSyntaxException, which reaches the caller uncaught.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);
        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 1, stored under "Nav_1_MainMenuModel_3". A null model is stored
            // as the JSON text null, so the paired load then returns null, just as if nothing had
            // been saved.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_3 saved");

        }

        /**
         * Returns null when no part 3 has been stored. Otherwise it returns a new MainMenuModel
         * instance built from the stored text, so changing the returned object does not change
         * what is stored until it is saved again.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_3", null);

            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 1. No method in this class removes a menu key; the stored value
            // can only be replaced by saving again.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_4 saved");
        }


        /**
         * Looks up the "AppSettings" file again on every call. Android caches the preferences
         * object per file name within a process, so repeated lookups share one in-memory map
         * rather than rereading the file each time.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 1. If two threads save the same part at once, each apply()
            // replaces the in-memory value, and the one applied last is what remains stored.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_5 saved");
        }


        /**
         * Reads part 5 of navigation 1. The MainMenuModel.class argument fixes the result type,
         * and the JSON is not checked for having been written by the matching save; any stored
         * JSON object is mapped field by field onto MainMenuModel.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 1, key "Nav_1_MainMenuModel_6". All menu JSON sits in the
            // single "AppSettings" file, which Android loads into memory as a whole, so larger
            // models add to the cost of first access for every setting in that file.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_6 saved");
        }


        /**
         * Returns null when part 6 of navigation 1 was never stored.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 1. The body follows the same four steps as every other menu
            // save here: serialise, open "AppSettings", put the string under its key, then apply.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_7 saved");
        }


        /**
         * Reads "Nav_1_MainMenuModel_7" and decodes it. The returned model is null before the
         * first save of this part.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 1. Gson is created per call and not kept, so nothing is carried
            // between saves; the only persistent effect is the stored string.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_8 saved");
        }


        /**
         * Part 8 load. A missing entry and an entry saved from a null model both come back as
         * null, so callers cannot tell the two cases apart.
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 1, stored under "Nav_1_MainMenuModel_9".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_1_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_9 saved");
        }


        /**
         * Decodes part 9 of navigation 1, returning null until that part has been saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_1(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 1. Its key ends in the two digits "10" and is otherwise
            // identical to part 1's key except for the final character, so the key must be copied
            // exactly when editing.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Example of the key pattern: navigation 1, part 10 gives "Nav_1_MainMenuModel_10".
            editor.putString("Nav_1_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_1_MainMenuModel_10 saved");
        }


        /**
         * Reads the last menu part of navigation 1; null before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_1(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_1_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }



        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################
        //VIEW PAGER 2 --- MAIN MENU_#_PART_# --- NAV 2
        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav2(Context context, ViewPagerSettingsModel viewPagerSettingsModel){
            // Saves the second navigation section's view-pager settings under
            // "ViewPagerMainMenu_2_Settings". The only reader of this key is
            // loadViewPagerSettings_NAV_2.
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);

            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences.Editor editor = pref.edit();
            // Only the digit after ViewPagerMainMenu_ separates this key from the five other
            // navigation sections' view-pager keys.
            editor.putString("ViewPagerMainMenu_2_Settings", json);
            editor.apply();
            Log.e("AppJSON", "ViewPagerMainMenu_2_Settings saved");
        }


        /**
         * Returns the second section's view-pager settings, or null when
         * saveViewPagerSettings_Nav2 has not yet run.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_2_Settings", null);
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }



        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 2
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 1 of navigation 2, key "Nav_2_MainMenuModel_1". Navigation 2 reuses the same
            // ten-part layout as navigation 1 under its own key prefix, so the two sections never
            // overwrite each other.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The first digit selects the navigation section and the last selects the part;
            // swapping them would write navigation 1, part 2 instead.
            editor.putString("Nav_2_MainMenuModel_1", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_1 saved");
        }


        /**
         * Reads part 1 of navigation 2; null when absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 2 of navigation 2. The stored JSON is replaced whole on each save.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_2 saved");

        }

        /**
         * Returns the decoded part 2 of navigation 2, or null before it is first saved. Malformed
         * stored text throws rather than returning null.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);

        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 2, stored under "Nav_2_MainMenuModel_3".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_3 saved");
        }


        /**
         * Null when part 3 of navigation 2 was never saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_3", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 2. apply() makes the new value visible to loads in this process
            // immediately, while the disk write follows in the background.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_4 saved");
        }



        /**
         * Reads "Nav_2_MainMenuModel_4" and builds a new MainMenuModel from it.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 2; the log line names the key written.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_5 saved");
        }



        /**
         * Returns the part 5 model, or null when that key holds nothing.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 2, key "Nav_2_MainMenuModel_6".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_6 saved");
        }



        /**
         * Decodes part 6 of navigation 2; fields missing from older stored JSON stay unset in the
         * result.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 2. Saving here changes no other part of this section.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_7 saved");
        }



        /**
         * Returns null until saveMainMenuModelSettings_7_NAV_2 has run at least once.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 2, stored under "Nav_2_MainMenuModel_8".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_8 saved");
        }



        /**
         * Reads part 8 of navigation 2 from "AppSettings".
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 2. Serialising before opening preferences means an exception
            // thrown by Gson leaves the stored value unchanged.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_9 saved");
        }



        /**
         * Decodes part 9 of navigation 2, or returns null if absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_2(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 2, stored under "Nav_2_MainMenuModel_10"; this is the last
            // part of the section.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_2_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_2_MainMenuModel_10 saved");
        }



        /**
         * Reads the last part of navigation 2. Null is returned before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_2(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_2_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }










        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################
        // VIEW PAGER 3 --- MAIN MENU_#_PART_# --- NAV 3
        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav3(Context context, ViewPagerSettingsModel viewPagerSettingsModel){
            // Saves the third navigation section's view-pager settings under
            // "ViewPagerMainMenu_3_Settings". Here the preference file is opened before
            // serialising, which is the reverse order of the section 4 to 6 saves; the result is
            // the same.
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);

            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences.Editor editor = pref.edit();
            // The key digit 3 ties this entry to loadViewPagerSettings_NAV_3 and to no other
            // loader.
            editor.putString("ViewPagerMainMenu_3_Settings", json);
            editor.apply();
            Log.e("AppJSON", "ViewPagerMainMenu_3_Settings saved");

        }


        /**
         * Returns the third section's view-pager settings, or null when nothing is stored under
         * that key.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_3_Settings", null);
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }




        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 3
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 1 of navigation 3, key "Nav_3_MainMenuModel_1". Each of the six navigation
            // sections owns ten such keys.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_1", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_1 saved");
        }


        /**
         * Reads part 1 of navigation 3; null when missing.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 2 of navigation 3. Its JSON fully replaces any previous value under
            // "Nav_3_MainMenuModel_2".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_2 saved");

        }

        /**
         * Returns the decoded part 2 of navigation 3, or null before the first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);

        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 3, stored under "Nav_3_MainMenuModel_3".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_3 saved");
        }


        /**
         * Reads part 3 of navigation 3. Invalid JSON under that key throws a JsonSyntaxException.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_3", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 3. The save reports nothing back; the only signal that it ran
            // is the log line.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_4 saved");
        }



        /**
         * Returns null when part 4 of navigation 3 was never saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 3, key "Nav_3_MainMenuModel_5".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_5 saved");
        }



        /**
         * Decodes part 5 of navigation 3 into a new MainMenuModel on every call.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 3. A second save with identical content rewrites the same
            // string and changes nothing stored.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_6 saved");
        }



        /**
         * Reads part 6 of navigation 3; null when absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 3, stored under "Nav_3_MainMenuModel_7".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_7 saved");
        }



        /**
         * Returns the part 7 model for navigation 3, or null before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 3. Concurrent saves of this part end with the value applied
            // last.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_8 saved");
        }



        /**
         * Reads "Nav_3_MainMenuModel_8". A stored JSON null decodes to a null result.
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 3, stored under "Nav_3_MainMenuModel_9".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_9 saved");
        }



        /**
         * Decodes part 9 of navigation 3, or returns null if nothing was stored.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_3(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 3, the section's last key, "Nav_3_MainMenuModel_10".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_3_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_3_MainMenuModel_10 saved");
        }



        /**
         * Reads the last part of navigation 3; null until it is saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_3(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_3_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }














        //#########################################################################################################
        //#########################################################################################################
        // VIEW PAGER 4 --- MAIN MENU_#_PART_# --- NAV 4
        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav4(Context context, ViewPagerSettingsModel viewPagerSettingsModel){

            // Saves the fourth section's view-pager settings under "ViewPagerMainMenu_4_Settings".
            // It serialises first and then opens the file, but it stores exactly what the section
            // 1 to 3 saves would for the same input.
            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The digit 4 here must match the one in loadViewPagerSettings_NAV_4 for the settings
            // to be found again.
            editor.putString("ViewPagerMainMenu_4_Settings", json);
            editor.apply();
            Log.e("AppJSON", "ViewPagerMainMenu_4_Settings saved");

        }


        /**
         * Returns the fourth section's view-pager settings, or null if none were saved.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_4_Settings", null);
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }




        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 4
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 1 of navigation 4, key "Nav_4_MainMenuModel_1".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_1", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_1 saved");
        }


        /**
         * Reads part 1 of navigation 4; null when missing.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 2 of navigation 4. The whole model is replaced each time, so to change one
            // field the caller must load, modify and save the complete object.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_2 saved");

        }

        /**
         * Returns the decoded part 2 of navigation 4, or null before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);

        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 4, stored under "Nav_4_MainMenuModel_3".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_3 saved");
        }


        /**
         * Reads part 3 of navigation 4. Stored text that does not parse as JSON throws to the
         * caller.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_3", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 4, key "Nav_4_MainMenuModel_4"; the two 4s in the key mean
            // navigation 4 and part 4.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_4 saved");
        }



        /**
         * Returns null when part 4 of navigation 4 is absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 4. The change is visible to loads in this process as soon as
            // apply() returns.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_5 saved");
        }



        /**
         * Decodes part 5 of navigation 4 into a new instance.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 4, stored under "Nav_4_MainMenuModel_6".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_6 saved");
        }



        /**
         * Reads part 6 of navigation 4; null before the first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 4. No other key is modified by this call.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_7 saved");
        }



        /**
         * Returns the part 7 model of navigation 4, or null when nothing is stored.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 4, key "Nav_4_MainMenuModel_8".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_8 saved");
        }



        /**
         * Reads part 8 of navigation 4. A saved null model and a missing entry both yield null.
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 4, stored under "Nav_4_MainMenuModel_9".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_9 saved");
        }



        /**
         * Decodes part 9 of navigation 4, or returns null if it is absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_4(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 4, the last of its ten keys, "Nav_4_MainMenuModel_10".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_4_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_4_MainMenuModel_10 saved");
        }



        /**
         * Reads the last part of navigation 4; null until it is saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_4(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_4_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }













        //#########################################################################################################
        //#########################################################################################################
        // VIEW PAGER 5 --- MAIN MENU_#_PART_# --- NAV 5
        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav5(Context context, ViewPagerSettingsModel viewPagerSettingsModel){

            // Saves the fifth section's view-pager settings under "ViewPagerMainMenu_5_Settings",
            // which is read back only by loadViewPagerSettings_NAV_5.
            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Only the digit 5 separates this entry from the other sections' view-pager keys in
            // the shared "AppSettings" file.
            editor.putString("ViewPagerMainMenu_5_Settings", json);
            editor.apply();
            Log.e("AppJSON", "ViewPagerMainMenu_5_Settings saved");

        }


        /**
         * Returns the fifth section's view-pager settings, or null when saveViewPagerSettings_Nav5
         * has not run.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_5_Settings", null);
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }




        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 5
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 1 of navigation 5, key "Nav_5_MainMenuModel_1".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_1", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_1 saved");
        }


        /**
         * Reads part 1 of navigation 5; null when missing.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 2 of navigation 5. The stored JSON is replaced in full on each save.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_2 saved");

        }

        /**
         * Returns the decoded part 2 of navigation 5, or null before the first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);

        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 5, stored under "Nav_5_MainMenuModel_3".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_3 saved");
        }


        /**
         * Reads part 3 of navigation 5. Malformed stored text throws a JsonSyntaxException.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_3", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 5. The log message is written only after apply() has been
            // called.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_4 saved");
        }



        /**
         * Returns null when part 4 of navigation 5 was never saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 5, key "Nav_5_MainMenuModel_5".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_5 saved");
        }



        /**
         * Decodes part 5 of navigation 5 into a new MainMenuModel.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 5. The fresh Gson per call carries no configuration, so default
            // Gson field handling applies.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_6 saved");
        }



        /**
         * Reads part 6 of navigation 5; null when absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 5, stored under "Nav_5_MainMenuModel_7".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_7 saved");
        }



        /**
         * Returns the part 7 model of navigation 5, or null before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 5. Of two saves of this part, the one applied last is the one
            // kept.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_8 saved");
        }



        /**
         * Reads part 8 of navigation 5. A stored JSON null decodes to null.
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 5, stored under "Nav_5_MainMenuModel_9".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_9 saved");
        }



        /**
         * Decodes part 9 of navigation 5, or returns null if nothing was stored.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_5(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 5, the section's last key, "Nav_5_MainMenuModel_10".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_5_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_5_MainMenuModel_10 saved");
        }



        /**
         * Reads the last part of navigation 5; null until it is saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_5(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_5_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }











        //#########################################################################################################
        //#########################################################################################################
        // VIEW PAGER 6 --- MAIN MENU_#_PART_# --- NAV 6
        //#########################################################################################################
        //#########################################################################################################
        //#########################################################################################################

        public static void saveViewPagerSettings_Nav6(Context context, ViewPagerSettingsModel viewPagerSettingsModel){

            // Saves the sixth section's view-pager settings under "ViewPagerMainMenu_6_Settings";
            // 6 is the highest navigation number this class stores.
            Gson gson = new Gson();
            String json = gson.toJson(viewPagerSettingsModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The key digit must stay in step with the one read in loadViewPagerSettings_NAV_6.
            editor.putString("ViewPagerMainMenu_6_Settings", json);
            editor.apply();
            Log.e("AppJSON", "ViewPagerMainMenu_6_Settings saved");

        }


        /**
         * Returns the sixth section's view-pager settings, or null if none were saved.
         */
        public static ViewPagerSettingsModel loadViewPagerSettings_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("ViewPagerMainMenu_6_Settings", null);
            return gson.fromJson(json, ViewPagerSettingsModel.class);
        }




        //#########################################################################################################
        //#########################################################################################################
        // MAIN MENU_#_PART_# --- NAV 6
        //#########################################################################################################

        //PART 1
        public static void saveMainMenuModelSettings_1_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 1 of navigation 6, key "Nav_6_MainMenuModel_1".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_1", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_1 saved");
        }


        /**
         * Reads part 1 of navigation 6; null when missing.
         */
        public static MainMenuModel loadMainMenuModelSettings_1_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_1", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 2
        public static void saveMainMenuModelSettings_2_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 2 of navigation 6. The previous JSON under this key is replaced whole.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_2", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_2 saved");

        }

        /**
         * Returns the decoded part 2 of navigation 6, or null before its first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_2_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_2", null);
            return gson.fromJson(json, MainMenuModel.class);

        }



        //PART 3
        public static void saveMainMenuModelSettings_3_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 3 of navigation 6, stored under "Nav_6_MainMenuModel_3".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_3", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_3 saved");
        }


        /**
         * Reads part 3 of navigation 6. Stored text that is not valid JSON throws to the caller.
         */
        public static MainMenuModel loadMainMenuModelSettings_3_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_3", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 4
        public static void saveMainMenuModelSettings_4_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 4 of navigation 6. The disk write happens in the background after apply().
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_4", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_4 saved");
        }



        /**
         * Returns null when part 4 of navigation 6 is absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_4_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_4", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 5
        public static void saveMainMenuModelSettings_5_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 5 of navigation 6, key "Nav_6_MainMenuModel_5".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_5", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_5 saved");
        }



        /**
         * Decodes part 5 of navigation 6 into a new instance.
         */
        public static MainMenuModel loadMainMenuModelSettings_5_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_5", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 6
        public static void saveMainMenuModelSettings_6_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 6 of navigation 6; both digits in "Nav_6_MainMenuModel_6" are 6, the first for
            // the navigation section and the second for the part.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_6", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_6 saved");
        }



        /**
         * Reads part 6 of navigation 6; null before the first save.
         */
        public static MainMenuModel loadMainMenuModelSettings_6_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_6", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 7
        public static void saveMainMenuModelSettings_7_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 7 of navigation 6, stored under "Nav_6_MainMenuModel_7".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_7", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_7 saved");
        }



        /**
         * Returns the part 7 model of navigation 6, or null when nothing is stored.
         */
        public static MainMenuModel loadMainMenuModelSettings_7_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_7", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 8
        public static void saveMainMenuModelSettings_8_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 8 of navigation 6. Other parts of this section are left as they were.
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_8", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_8 saved");
        }



        /**
         * Reads part 8 of navigation 6. Both a missing entry and a saved null give null.
         */
        public static MainMenuModel loadMainMenuModelSettings_8_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_8", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 9
        public static void saveMainMenuModelSettings_9_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 9 of navigation 6, stored under "Nav_6_MainMenuModel_9".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_9", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_9 saved");
        }



        /**
         * Decodes part 9 of navigation 6, or returns null if it is absent.
         */
        public static MainMenuModel loadMainMenuModelSettings_9_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_9", null);
            return gson.fromJson(json, MainMenuModel.class);
        }


        //PART 10
        public static void saveMainMenuModelSettings_10_NAV_6(Context context, MainMenuModel mainMenuModel){

            // Part 10 of navigation 6. This is the last of the sixty menu keys,
            // "Nav_6_MainMenuModel_10".
            Gson gson = new Gson();
            String json = gson.toJson(mainMenuModel);

            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Nav_6_MainMenuModel_10", json);
            editor.apply();
            Log.e("AppJSON", "Nav_6_MainMenuModel_10 saved");
        }



        /**
         * Reads the last part of navigation 6; null until it is saved.
         */
        public static MainMenuModel loadMainMenuModelSettings_10_NAV_6(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("Nav_6_MainMenuModel_10", null);
            return gson.fromJson(json, MainMenuModel.class);
        }






        //###################################################################33
        //###################################################################33
        //###################################################################33
        //###################################################################33
        //###################################################################33
        //which type of push all was susbscribed to
        //###################################################################33
        //###################################################################33
        //###################################################################33

        public static void savePushSettings_CONTENT(Context context, boolean pushSetting){
            // Stores the content push switch as a plain boolean rather than JSON, under
            // "contentContentPushSettings" in "AppSettings". loadPushSettings_CONTENT reads it
            // back with a default of false, so this topic counts as off until true is saved.
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("contentContentPushSettings", pushSetting);
            // The log call sits between put and apply, which does not affect the write; the value
            // logged is the argument, not a value read back from storage.
            Log.e("PushSettings", "Content Push Settings: " + pushSetting);
            editor.apply();
        }

        /**
         * Returns false both when the content switch was never saved and when it was saved as
         * false.
         */
        public static boolean loadPushSettings_CONTENT(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            return pref.getBoolean("contentContentPushSettings", false);
        }

        /**
         * Stores the comment push switch under "contentCOMMENTPushSettings". This key shares its
         * start and end with the content key and differs only in the middle word, so the two must
         * be kept apart when editing.
         */
        public static void savePushSettings_COMMENT(Context context, boolean pushSetting){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("contentCOMMENTPushSettings", pushSetting);
            Log.e("PushSettings", "Content Push Settings: " + pushSetting);
            editor.apply();
        }

        /**
         * Returns the comment push switch, or false before it is first saved.
         */
        public static boolean loadPushSettings_COMMENT(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            return pref.getBoolean("contentCOMMENTPushSettings", false);
        }


        /**
         * Stores the events push switch under "PushSettings_EVENTS". Each push switch has its own
         * key, so saving one leaves the others unchanged.
         */
        public static void savePushSettings_EVENTS(Context context, boolean pushSetting){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("PushSettings_EVENTS", pushSetting);
            Log.e("PushSettings", "Content Push Settings: " + pushSetting);
            editor.apply();
        }

        /**
         * Returns the events push switch, defaulting to false.
         */
        public static boolean loadPushSettings_EVENTS(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            return pref.getBoolean("PushSettings_EVENTS", false);
        }


        /**
         * Stores the announcement push switch under "PushSettings_ANNOUNCEMENT" in "AppSettings",
         * next to the menu and view-pager entries.
         */
        public static void savePushSettings_ANNOUNCEMENT(Context context, boolean pushSetting){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("PushSettings_ANNOUNCEMENT", pushSetting);
            Log.e("PushSettings", "Content Push Settings: " + pushSetting);
            editor.apply();
        }

        /**
         * Returns the announcement push switch, or false when it was never saved.
         */
        public static boolean loadPushSettings_ANNOUNCEMENT(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            return pref.getBoolean("PushSettings_ANNOUNCEMENT", false);
        }






        /**
         * Stores the WizMessagingModel as JSON under "WizMessagingModel" in the shared
         * "AppSettings" file. Unlike the menu and view-pager saves, it writes no log line. A null
         * model is stored as the JSON text null.
         */
        public static void saveWizMessagingSettings(Context context, WizMessagingModel wizMessagingModel){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);

            Gson gson = new Gson();
            String json = gson.toJson(wizMessagingModel);

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("WizMessagingModel", json);
            editor.apply();
        }

        /**
         * Returns the decoded WizMessagingModel, or null until saveWizMessagingSettings has run;
         * malformed stored JSON throws a JsonSyntaxException.
         */
        public static WizMessagingModel loadWizMessagingSettings(Context context){
            SharedPreferences pref = context.getSharedPreferences("AppSettings", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = pref.getString("WizMessagingModel", null);
            return gson.fromJson(json, WizMessagingModel.class);
        }





}
