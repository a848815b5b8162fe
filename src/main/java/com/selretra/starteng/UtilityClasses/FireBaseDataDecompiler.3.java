package com.selretra.starteng.UtilityClasses;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.ModelClasses.WizMessagingModel;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Turns one Firestore document into model objects and hands them to AppJson for storage. Both
 * methods are static and the class has no fields, so no state is kept between calls. Each call
 * reads its document again from the start.
 */
public   class FireBaseDataDecompiler {

    /**
     * Reads 1192 fields from one document. 42 go to the view pager settings. Each of the ten main
     * menus takes 115: 5 header values, 9 values for each of 10 sub menus, and 20 content list
     * values. All eleven models are built before the switch stores anything, so a field that fails
     * its cast ends the call with nothing stored for any nav. nav picks one of six storage slots,
     * 1 to 6. Any other value builds every model and then stores nothing, with no error raised.
     * mainActivity is used here only as the Context handed to AppJson.
     */
    public static void decompileViewPager(DocumentSnapshot fireStoreData, AppCompatActivity mainActivity,int nav)
    {
        // Arguments are positional and must follow the ViewPagerSettingsModel constructor order
        // exactly. Swapping two neighbouring Strings, longs or booleans still compiles and
        // silently puts a value in the wrong setting. The main menu and sub menu groups are not
        // laid out alike. For the main menu, its two theme longs come before its four boolean
        // flags. For the sub menu, its four flags come before its two theme longs. Counted up, the
        // 42 reads are 30 Strings, 4 longs and 8 booleans; only the 12 longs and booleans must
        // exist in the document. The 20 image holder Strings at the end come in pairs per slot, 1
        // to 10. Each pair is image holder first, then badge holder, and any of them may be absent
        // and arrive as null.
        ViewPagerSettingsModel viewPagerSettingsModel = new ViewPagerSettingsModel(
                (String) fireStoreData.get("mainMenu_Background_Color"),
                (String) fireStoreData.get("mainMenu_SelectText_Color"),
                (String) fireStoreData.get("mainMenu_UnSelectText_Color"),
                (String) fireStoreData.get("mainMenu_indicator_Color"),
                (String) fireStoreData.get("mainMenu_divider_Color"),

                (long) fireStoreData.get("mainMenu_Theme"),
                (long) fireStoreData.get("mainMenu_indicator_Theme"),

                (boolean) fireStoreData.get("segment_mainMenu_indicator_bounce"),
                (boolean) fireStoreData.get("common_mainMenu_indicator_bounce"),
                (boolean) fireStoreData.get("segment_mainMenu_indicator_anim"),
                (boolean) fireStoreData.get("common_mainMenu_indicator_anim"),

                (String) fireStoreData.get("subMenu_Background_Color"),
                (String) fireStoreData.get("subMenu_SelectText_Color"),
                (String) fireStoreData.get("subMenu_UnSelectText_Color"),
                (String) fireStoreData.get("subMenu_indicator_Color"),
                (String) fireStoreData.get("subMenu_divider_Color"),

                (boolean) fireStoreData.get("segment_subMenu_indicator_bounce"),
                (boolean) fireStoreData.get("common_subMenu_indicator_bounce"),
                (boolean) fireStoreData.get("segment_subMenu_indicator_anim"),
                (boolean) fireStoreData.get("common_subMenu_indicator_anim"),

                (long) fireStoreData.get("subMenu_Theme"),
                (long) fireStoreData.get("subMenu_indicator_Theme"),

                (String) fireStoreData.get("mainMenuImageHolder_1"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_1"),

                (String) fireStoreData.get("mainMenuImageHolder_2"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_2"),

                (String) fireStoreData.get("mainMenuImageHolder_3"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_3"),

                (String) fireStoreData.get("mainMenuImageHolder_4"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_4"),

                (String) fireStoreData.get("mainMenuImageHolder_5"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_5"),

                (String) fireStoreData.get("mainMenuImageHolder_6"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_6"),

                (String) fireStoreData.get("mainMenuImageHolder_7"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_7"),

                (String) fireStoreData.get("mainMenuImageHolder_8"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_8"),

                (String) fireStoreData.get("mainMenuImageHolder_9"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_9"),

                (String) fireStoreData.get("mainMenuImageHolder_10"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_10")
        );

        // Layout of the 115 arguments, shared by all ten menus. First come 5 header values:
        // selected image, unselected image, title, index, enabled flag. Then come ten blocks of 9
        // for sub menus 1 to 10: title, selected image, unselected image, index, enabled flag,
        // showcase type, web view URL, FWV collection name, content query tag. Last come 20 longs
        // that alternate content list type and theme for sub menus 1 to 10. Counting from 1, sub
        // menu k's block starts at argument 6 + 9(k-1), and its content list type and theme are
        // arguments 96 + 2(k-1) and 97 + 2(k-1). For sub menu 3 that gives a block starting at 24,
        // type at 100 and theme at 101.
        MainMenuModel mainMenu_1 = new MainMenuModel(
          (String) fireStoreData.get("mainMenu_SelectImg_Uri_1"),
          (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_1"),
          (String) fireStoreData.get("mainMenu_Title_1"),
          (long) fireStoreData.get("mainMenu_Index1"),
          (boolean)fireStoreData.get("enable_mainMenu_1"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_1"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index1"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_1"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_1"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_1"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_2"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index2"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_2"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_2"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_2"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_3"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index3"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_3"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_3"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_3"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_4"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index4"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_4"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_4"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_4"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_5"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index5"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_5"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_5"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_5"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_6"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index6"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_6"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_6"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_6"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_7"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index7"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_7"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_7"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_7"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_8"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index8"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_8"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_8"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_8"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_9"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index9"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_9"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_9"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_9"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_10"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index10"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_10"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_10"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_10"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_10"),

            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_10"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_10")


        );

        // Second main menu, with the same 115 argument layout as the first. Header keys end in 2
        // and the index key is mainMenu_Index2. Sub menu keys start with mainMenu_2_, so sub menu
        // 10's query tag key is mainMenu_2_contentQueryTag_10. A block copied from another menu
        // that keeps one old prefix still compiles and quietly reads that other menu's value.
        MainMenuModel mainMenu_2 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_Title_2"),
                (long) fireStoreData.get("mainMenu_Index2"),
                (boolean)fireStoreData.get("enable_mainMenu_2"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_10")
        );

        // Third main menu, same layout. Keys use the suffix 3 in the header and the prefix
        // mainMenu_3_ in the sub menu blocks. As in every menu, the content list pairs come after
        // all ten sub menu blocks rather than inside them, and type precedes theme. Sub menu 3's
        // pair is therefore read from mainMenu_3_subMenuContentListType_3 and
        // mainMenu_3_subMenuContentListTheme_3 as arguments 100 and 101.
        MainMenuModel mainMenu_3 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_Title_3"),
                (long) fireStoreData.get("mainMenu_Index3"),
                (boolean)fireStoreData.get("enable_mainMenu_3"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_10")
        );

        // Fourth main menu, same layout, with suffix 4 in the header and prefix mainMenu_4_ for
        // sub menus. Any one of its 41 long or 11 boolean fields missing from the document throws
        // here. The switch is then never reached, so the view pager settings and menus 1 to 3
        // built above are not stored either.
        MainMenuModel mainMenu_4 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_Title_4"),
                (long) fireStoreData.get("mainMenu_Index4"),
                (boolean)fireStoreData.get("enable_mainMenu_4"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_10")
        );

        // Fifth main menu, same layout, with suffix 5 in the header and prefix mainMenu_5_ for sub
        // menus. The web view URL, FWV collection name and content query tag of each sub menu are
        // Strings, so an unused sub menu may leave them out of the document. Its index, enabled
        // flag and showcase type may not be left out.
        MainMenuModel mainMenu_5 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_Title_5"),
                (long) fireStoreData.get("mainMenu_Index5"),
                (boolean)fireStoreData.get("enable_mainMenu_5"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_10")
        );

        // Sixth main menu, same layout, with suffix 6 in the header and prefix mainMenu_6_ for sub
        // menus. Showcase type and both content list values are read as long. A value written to
        // the document as a floating point number, for example 2.0 rather than 2, comes back as
        // Double and fails the cast.
        MainMenuModel mainMenu_6 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_Title_6"),
                (long) fireStoreData.get("mainMenu_Index6"),
                (boolean)fireStoreData.get("enable_mainMenu_6"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_10")
        );

        // Seventh main menu, same layout, with suffix 7 in the header and prefix mainMenu_7_ for
        // sub menus. Each sub menu block has the boolean enabled flag fifth, between two longs
        // (index and showcase type). Moving either long past it changes which field lands in which
        // constructor slot.
        MainMenuModel mainMenu_7 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_Title_7"),
                (long) fireStoreData.get("mainMenu_Index7"),
                (boolean)fireStoreData.get("enable_mainMenu_7"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_10")
        );

        // Eighth main menu, same layout, with suffix 8 in the header and prefix mainMenu_8_ for
        // sub menus. The model for sub menu 1 takes arguments 6 to 14 and the content list pair at
        // 96 and 97. For sub menu 10 these are arguments 87 to 95 and the pair at 114 and 115.
        MainMenuModel mainMenu_8 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_Title_8"),
                (long) fireStoreData.get("mainMenu_Index8"),
                (boolean)fireStoreData.get("enable_mainMenu_8"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_10")
        );

        // Ninth main menu, same layout, with suffix 9 in the header and prefix mainMenu_9_ for sub
        // menus. Reading all ten menus accounts for 1150 of the 1192 fields this method reads: 630
        // Strings, 410 longs and 110 booleans.
        MainMenuModel mainMenu_9 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_Title_9"),
                (long) fireStoreData.get("mainMenu_Index9"),
                (boolean)fireStoreData.get("enable_mainMenu_9"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_10")
        );

        // Tenth main menu, same layout. Its keys differ from menu 1's only by where the numbers
        // sit. mainMenu_10_subMenu_Title_1 is menu 10, sub menu 1, while
        // mainMenu_1_subMenu_Title_10 is menu 1, sub menu 10. When editing a key, both the prefix
        // and the suffix must be checked.
        MainMenuModel mainMenu_10 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_Title_10"),
                (long) fireStoreData.get("mainMenu_Index10"),
                (boolean)fireStoreData.get("enable_mainMenu_10"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_10")
        );

        // The same eleven models go to whichever slot nav names. Each case first stores the view
        // pager settings, then menus 1 to 10 in order. There is no default branch, so a nav
        // outside 1 to 6 stores nothing and returns normally. Only the slot named by nav is
        // written here; the other five are not touched by this call.
        switch (nav)
        {
            // Slot 1. Every save method in this case carries Nav1 or NAV_1. Each save method
            // _N_NAV_1 must receive mainMenu_N. All ten accept a MainMenuModel, so a mismatched
            // pair compiles and stores one menu in another's place.
            case 1:
                // The view pager settings are stored before the menus. If an AppJson call throws
                // partway through the case, the saves above it in the same case have already been
                // made.
                AppJson.saveViewPagerSettings_Nav1(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_1(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_1(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_1(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_1(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_1(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_1(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_1(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_1(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_1(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_1(mainActivity, mainMenu_10);
                break;
            // Slot 2, the same sequence as slot 1. Both the view pager method suffix Nav2 and the
            // menu suffix NAV_2 must match the case label.
            case 2:
                AppJson.saveViewPagerSettings_Nav2(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_2(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_2(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_2(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_2(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_2(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_2(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_2(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_2(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_2(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_2(mainActivity, mainMenu_10);
                break;
            // Slot 3, the same sequence. Menu N pairs with saveMainMenuModelSettings_N_NAV_3, and
            // the view pager settings go to saveViewPagerSettings_Nav3.
            case 3:
                AppJson.saveViewPagerSettings_Nav3(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_3(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_3(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_3(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_3(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_3(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_3(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_3(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_3(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_3(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_3(mainActivity, mainMenu_10);
                break;
            // Slot 4, the same sequence. The view pager method writes Nav4 with a lower case a, v
            // and no underscore, while the menu methods write NAV_4; both are called exactly as
            // spelled.
            case 4:
                AppJson.saveViewPagerSettings_Nav4(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_4(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_4(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_4(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_4(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_4(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_4(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_4(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_4(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_4(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_4(mainActivity, mainMenu_10);
                break;
            // Slot 5, the same sequence, with Nav5 for the view pager settings and NAV_5 for menus
            // 1 to 10.
            case 5:
                AppJson.saveViewPagerSettings_Nav5(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_5(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_5(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_5(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_5(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_5(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_5(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_5(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_5(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_5(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_5(mainActivity, mainMenu_10);
                break;
            // Slot 6, the highest nav this switch accepts. Same sequence, with Nav6 and NAV_6.
            case 6:
                AppJson.saveViewPagerSettings_Nav6(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_6(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_6(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_6(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_6(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_6(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_6(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_6(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_6(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_6(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_6(mainActivity, mainMenu_10);
                break;
        }

    }


    /**
     * Reads the six messaging texts from the document and hands them to AppJson with the given
     * Context. All six are cast to String without unboxing, so a missing field arrives as null and
     * does not throw. A field holding a number, boolean or other non-String value throws
     * ClassCastException before anything is stored. The post title is read from the key
     * fcmPostTittle, exactly as spelled, and that must match the field name in the document.
     */
    public static void DecompileFCMSettings(Context context, DocumentSnapshot fireStoreData)
    {
        // The WizMessagingModel constructor takes its arguments by position, and all six are
        // Strings. Each pair goes body first, then title, in the order comment, chat, post.
        // Swapping a body and a title compiles and stores each text in the other's place.
        WizMessagingModel wizMessagingModel = new WizMessagingModel(
                (String) fireStoreData.get("fcmCommentBody"),
                (String) fireStoreData.get("fcmCommentTitle"),
                (String) fireStoreData.get("fcmChatBody"),
                (String) fireStoreData.get("fcmChatTitle"),
                (String) fireStoreData.get("fcmPostBody"),
                (String) fireStoreData.get("fcmPostTittle")
        );
        //COMMIT SETTINGS TO SHARED PREFS
        AppJson.saveWizMessagingSettings(context,wizMessagingModel);
    }



}
