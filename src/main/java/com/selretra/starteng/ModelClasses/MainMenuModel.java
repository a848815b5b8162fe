/*
 * Holds one main menu entry and exactly ten numbered submenu slots, and exposes every value
 * through read-only getters. Slots are told apart only by the numeric suffix in their field names,
 * 1 to 10. There is no array, list or loop, so a caller reads slot n by calling the getters that
 * end in n. Values are set either all at once by the 115-argument constructor, which copies each
 * argument into the field of the same name, or left at Java defaults by the empty constructor. No
 * method checks, converts or relates any value, so nulls, negatives and repeated indices come back
 * as given.
 */
package com.selretra.starteng.ModelClasses;

/**
 * equals and hashCode are not overridden, so two models built from identical arguments are still
 * unequal, and a HashSet or HashMap keeps both as separate keys.
 */
public class MainMenuModel {

    /**
     * Fields are package-private and have no setters, so after construction only code in
     * com.selretra.starteng.ModelClasses can change them.
     */
    String  mainMenu_SelectImg_Uri,mainMenu_UnSelectImg_Uri;

    /**
     * Any long is accepted, including zero, negatives and values shared with submenu indices. No
     * code here sorts by it or checks it for uniqueness.
     */
    long   mainMenu_Index;

    /**
     * Read back unchanged by getMainMenu_Title. It is null when the empty constructor was used.
     */
    String  mainMenu_Title;

    /**
     * Only stored. Nothing in the class consults this flag, so the other main-menu getters return
     * their values whether it is true or false. It defaults to false under the empty constructor.
     */
    boolean  enable_mainMenu;


    /**
     * Slot 1 starts here. Every slot repeats the same field group: title, selected and unselected
     * image URI, index, enable flag, showcase type, web view URL, FWV collection name, content
     * list type and theme, and content query tag. A change to one slot's shape must be made in all
     * ten slots and in the constructor.
     */
    String  subMenu_Title_1,subMenu_SelectImg_Uri_1,subMenu_UnSelectImg_Uri_1;

    /**
     * The index is independent of the slot suffix. For example, slot 1 may hold index 7 and slot 2
     * index 0, and nothing here keeps the two in step.
     */
    long    subMenu_Index1;

    /**
     * Like the main-menu flag, this is only returned by its getter and never gates the other
     * slot-1 getters.
     */
    boolean enable_subMenu_1;

    /**
     * Stored as a raw long with no set of allowed values defined in this class, so any number
     * passes through to callers as given.
     */
    long   subMenuShowCaseType_1;

    /**
     * Kept as plain text. It is never parsed as a URL, so malformed or empty strings are stored
     * and returned unchanged.
     */
    String  subMenuWebViewURL_1;

    /**
     * Returned as given by getSubMenu_FWV_CollectionName_1. The class attaches no format rule to
     * it.
     */
    String  subMenu_FWV_CollectionName_1;


    /**
     * This field and the theme below are grouped with slot 1 here, but the constructor takes them
     * only after all ten slots' other fields. Their getters also sit apart, after
     * getContentQueryTag_10.
     */
    long     subMenuContentListType_1;

    /**
     * A long like the content list type, with the same lack of range checks. It defaults to 0
     * under the empty constructor.
     */
    long     subMenuContentListTheme_1;

    /**
     * The last slot-1 String. In the constructor's argument order it comes right after the FWV
     * collection name, not after the content list type and theme.
     */
    String  contentQueryTag_1;


    /**
     * Slot 2 has the same layout and rules as slot 1. Only the suffix in each field name differs.
     */
    String  subMenu_Title_2,subMenu_SelectImg_Uri_2,subMenu_UnSelectImg_Uri_2;

    long    subMenu_Index2;

    boolean enable_subMenu_2;

    long   subMenuShowCaseType_2;

    String  subMenuWebViewURL_2;

    String  subMenu_FWV_CollectionName_2;

    long     subMenuContentListType_2;

    long     subMenuContentListTheme_2;

    String  contentQueryTag_2;


    /**
     * Slot 3 copies the slot-1 layout. Its index, flag and numeric types are unrelated to those of
     * the other slots.
     */
    String  subMenu_Title_3,subMenu_SelectImg_Uri_3,subMenu_UnSelectImg_Uri_3;

    long    subMenu_Index3;

    boolean enable_subMenu_3;

    long   subMenuShowCaseType_3;

    String  subMenuWebViewURL_3;

    String  subMenu_FWV_CollectionName_3;

    long     subMenuContentListType_3;

    long     subMenuContentListTheme_3;

    String  contentQueryTag_3;


    /**
     * Slot 4 follows the same field pattern, so edits to a slot's shape must be repeated here too.
     */
    String  subMenu_Title_4,subMenu_SelectImg_Uri_4,subMenu_UnSelectImg_Uri_4;

    long    subMenu_Index4;

    boolean enable_subMenu_4;

    long   subMenuShowCaseType_4;

    String  subMenuWebViewURL_4;

    String  subMenu_FWV_CollectionName_4;

    long     subMenuContentListType_4;

    long     subMenuContentListTheme_4;

    String  contentQueryTag_4;


    /**
     * Slot 5 is the midpoint of the ten slots and has the same fields as slot 1.
     */
    String  subMenu_Title_5,subMenu_SelectImg_Uri_5,subMenu_UnSelectImg_Uri_5;

    long    subMenu_Index5;

    boolean enable_subMenu_5;

    long   subMenuShowCaseType_5;

    String  subMenuWebViewURL_5;

    String  subMenu_FWV_CollectionName_5;

    long     subMenuContentListType_5;

    long     subMenuContentListTheme_5;

    String  contentQueryTag_5;


    /**
     * Slot 6 has the same group of fields. Nothing prevents it from sharing an index value with
     * any other slot.
     */
    String  subMenu_Title_6,subMenu_SelectImg_Uri_6,subMenu_UnSelectImg_Uri_6;

    long    subMenu_Index6;

    boolean enable_subMenu_6;

    long   subMenuShowCaseType_6;

    String  subMenuWebViewURL_6;

    String  subMenu_FWV_CollectionName_6;

    long     subMenuContentListType_6;

    long     subMenuContentListTheme_6;

    String  contentQueryTag_6;


    /**
     * Slot 7 has the same layout, and its values are likewise stored without validation.
     */
    String  subMenu_Title_7,subMenu_SelectImg_Uri_7,subMenu_UnSelectImg_Uri_7;

    long    subMenu_Index7;

    boolean enable_subMenu_7;

    long   subMenuShowCaseType_7;

    String  subMenuWebViewURL_7;

    String  subMenu_FWV_CollectionName_7;

    long     subMenuContentListType_7;

    long     subMenuContentListTheme_7;

    String  contentQueryTag_7;


    /**
     * Slot 8 uses the same field pattern as every other slot.
     */
    String  subMenu_Title_8,subMenu_SelectImg_Uri_8,subMenu_UnSelectImg_Uri_8;

    long    subMenu_Index8;

    boolean enable_subMenu_8;

    long   subMenuShowCaseType_8;

    String  subMenuWebViewURL_8;

    String  subMenu_FWV_CollectionName_8;

    long     subMenuContentListType_8;

    long     subMenuContentListTheme_8;

    String  contentQueryTag_8;


    /**
     * Slot 9 has the same group of fields with suffix 9.
     */
    String  subMenu_Title_9,subMenu_SelectImg_Uri_9,subMenu_UnSelectImg_Uri_9;

    long    subMenu_Index9;

    boolean enable_subMenu_9;

    long   subMenuShowCaseType_9;

    String  subMenuWebViewURL_9;

    String  subMenu_FWV_CollectionName_9;

    long     subMenuContentListType_9;

    long     subMenuContentListTheme_9;

    String  contentQueryTag_9;


    /**
     * Slot 10 is the last slot. Adding an eleventh would need a new field group, eleven new
     * getters and eleven new constructor parameters.
     */
    String  subMenu_Title_10,subMenu_SelectImg_Uri_10,subMenu_UnSelectImg_Uri_10;

    long    subMenu_Index10;

    boolean enable_subMenu_10;

    long   subMenuShowCaseType_10;

    String  subMenuWebViewURL_10;

    String  subMenu_FWV_CollectionName_10;

    long     subMenuContentListType_10;

    long     subMenuContentListTheme_10;

    /**
     * The last field of slot 10. The getters below follow the slot order of the declarations,
     * except that the content list getters are gathered at the end.
     */
    String  contentQueryTag_10;

    /**
     * Each getter returns the stored reference directly. Strings are immutable, so callers cannot
     * change a model's state through any value returned here.
     */
    public String getMainMenu_SelectImg_Uri() {
        return mainMenu_SelectImg_Uri;
    }

    public String getMainMenu_UnSelectImg_Uri() {
        return mainMenu_UnSelectImg_Uri;
    }

    public String getMainMenu_Title() {
        return mainMenu_Title;
    }

    public long getMainMenu_Index() {
        return mainMenu_Index;
    }

    /**
     * The is prefix on boolean getters follows the JavaBeans pattern. Bean-based tools therefore
     * map this method to a property named enable_mainMenu.
     */
    public boolean isEnable_mainMenu() {
        return enable_mainMenu;
    }

    /**
     * Getters for slot 1 begin here, in the same order as its field declarations, apart from the
     * content list type and theme.
     */
    public String getSubMenu_Title_1() {
        return subMenu_Title_1;
    }

    public String getSubMenu_SelectImg_Uri_1() {
        return subMenu_SelectImg_Uri_1;
    }

    public String getSubMenu_UnSelectImg_Uri_1() {
        return subMenu_UnSelectImg_Uri_1;
    }

    /**
     * Returns whatever long was passed to the constructor, or 0 after the empty constructor. A 0
     * is therefore indistinguishable from an unset index.
     */
    public long getSubMenu_Index1() {
        return subMenu_Index1;
    }

    public boolean isEnable_subMenu_1() {
        return enable_subMenu_1;
    }

    /**
     * Callers must interpret this number themselves, since the class maps it to no enumeration or
     * meaning.
     */
    public long getSubMenuShowCaseType_1() {
        return subMenuShowCaseType_1;
    }

    /**
     * May return null or an empty string. Any caller that loads it as a URL has to handle those
     * cases.
     */
    public String getSubMenuWebViewURL_1() {
        return subMenuWebViewURL_1;
    }

    public String getSubMenu_FWV_CollectionName_1() {
        return subMenu_FWV_CollectionName_1;
    }

    public String getContentQueryTag_1() {
        return contentQueryTag_1;
    }

    /**
     * Slot 2 getters mirror those of slot 1, one for each field in the same order.
     */
    public String getSubMenu_Title_2() {
        return subMenu_Title_2;
    }

    public String getSubMenu_SelectImg_Uri_2() {
        return subMenu_SelectImg_Uri_2;
    }

    public String getSubMenu_UnSelectImg_Uri_2() {
        return subMenu_UnSelectImg_Uri_2;
    }

    public long getSubMenu_Index2() {
        return subMenu_Index2;
    }

    public boolean isEnable_subMenu_2() {
        return enable_subMenu_2;
    }

    public long getSubMenuShowCaseType_2() {
        return subMenuShowCaseType_2;
    }

    public String getSubMenuWebViewURL_2() {
        return subMenuWebViewURL_2;
    }

    public String getSubMenu_FWV_CollectionName_2() {
        return subMenu_FWV_CollectionName_2;
    }

    public String getContentQueryTag_2() {
        return contentQueryTag_2;
    }

    public String getSubMenu_Title_3() {
        return subMenu_Title_3;
    }

    public String getSubMenu_SelectImg_Uri_3() {
        return subMenu_SelectImg_Uri_3;
    }

    public String getSubMenu_UnSelectImg_Uri_3() {
        return subMenu_UnSelectImg_Uri_3;
    }

    public long getSubMenu_Index3() {
        return subMenu_Index3;
    }

    public boolean isEnable_subMenu_3() {
        return enable_subMenu_3;
    }

    public long getSubMenuShowCaseType_3() {
        return subMenuShowCaseType_3;
    }

    public String getSubMenuWebViewURL_3() {
        return subMenuWebViewURL_3;
    }

    public String getSubMenu_FWV_CollectionName_3() {
        return subMenu_FWV_CollectionName_3;
    }

    public String getContentQueryTag_3() {
        return contentQueryTag_3;
    }

    public String getSubMenu_Title_4() {
        return subMenu_Title_4;
    }

    public String getSubMenu_SelectImg_Uri_4() {
        return subMenu_SelectImg_Uri_4;
    }

    public String getSubMenu_UnSelectImg_Uri_4() {
        return subMenu_UnSelectImg_Uri_4;
    }

    public long getSubMenu_Index4() {
        return subMenu_Index4;
    }

    public boolean isEnable_subMenu_4() {
        return enable_subMenu_4;
    }

    public long getSubMenuShowCaseType_4() {
        return subMenuShowCaseType_4;
    }

    public String getSubMenuWebViewURL_4() {
        return subMenuWebViewURL_4;
    }

    public String getSubMenu_FWV_CollectionName_4() {
        return subMenu_FWV_CollectionName_4;
    }

    public String getContentQueryTag_4() {
        return contentQueryTag_4;
    }

    /**
     * Slot 5 getters follow the same pattern, each returning its field without checks.
     */
    public String getSubMenu_Title_5() {
        return subMenu_Title_5;
    }

    public String getSubMenu_SelectImg_Uri_5() {
        return subMenu_SelectImg_Uri_5;
    }

    public String getSubMenu_UnSelectImg_Uri_5() {
        return subMenu_UnSelectImg_Uri_5;
    }

    public long getSubMenu_Index5() {
        return subMenu_Index5;
    }

    public boolean isEnable_subMenu_5() {
        return enable_subMenu_5;
    }

    public long getSubMenuShowCaseType_5() {
        return subMenuShowCaseType_5;
    }

    public String getSubMenuWebViewURL_5() {
        return subMenuWebViewURL_5;
    }

    public String getSubMenu_FWV_CollectionName_5() {
        return subMenu_FWV_CollectionName_5;
    }

    public String getContentQueryTag_5() {
        return contentQueryTag_5;
    }

    public String getSubMenu_Title_6() {
        return subMenu_Title_6;
    }

    public String getSubMenu_SelectImg_Uri_6() {
        return subMenu_SelectImg_Uri_6;
    }

    public String getSubMenu_UnSelectImg_Uri_6() {
        return subMenu_UnSelectImg_Uri_6;
    }

    public long getSubMenu_Index6() {
        return subMenu_Index6;
    }

    public boolean isEnable_subMenu_6() {
        return enable_subMenu_6;
    }

    public long getSubMenuShowCaseType_6() {
        return subMenuShowCaseType_6;
    }

    public String getSubMenuWebViewURL_6() {
        return subMenuWebViewURL_6;
    }

    public String getSubMenu_FWV_CollectionName_6() {
        return subMenu_FWV_CollectionName_6;
    }

    public String getContentQueryTag_6() {
        return contentQueryTag_6;
    }

    public String getSubMenu_Title_7() {
        return subMenu_Title_7;
    }

    public String getSubMenu_SelectImg_Uri_7() {
        return subMenu_SelectImg_Uri_7;
    }

    public String getSubMenu_UnSelectImg_Uri_7() {
        return subMenu_UnSelectImg_Uri_7;
    }

    public long getSubMenu_Index7() {
        return subMenu_Index7;
    }

    public boolean isEnable_subMenu_7() {
        return enable_subMenu_7;
    }

    public long getSubMenuShowCaseType_7() {
        return subMenuShowCaseType_7;
    }

    public String getSubMenuWebViewURL_7() {
        return subMenuWebViewURL_7;
    }

    public String getSubMenu_FWV_CollectionName_7() {
        return subMenu_FWV_CollectionName_7;
    }

    public String getContentQueryTag_7() {
        return contentQueryTag_7;
    }

    public String getSubMenu_Title_8() {
        return subMenu_Title_8;
    }

    public String getSubMenu_SelectImg_Uri_8() {
        return subMenu_SelectImg_Uri_8;
    }

    public String getSubMenu_UnSelectImg_Uri_8() {
        return subMenu_UnSelectImg_Uri_8;
    }

    public long getSubMenu_Index8() {
        return subMenu_Index8;
    }

    public boolean isEnable_subMenu_8() {
        return enable_subMenu_8;
    }

    public long getSubMenuShowCaseType_8() {
        return subMenuShowCaseType_8;
    }

    public String getSubMenuWebViewURL_8() {
        return subMenuWebViewURL_8;
    }

    public String getSubMenu_FWV_CollectionName_8() {
        return subMenu_FWV_CollectionName_8;
    }

    public String getContentQueryTag_8() {
        return contentQueryTag_8;
    }

    public String getSubMenu_Title_9() {
        return subMenu_Title_9;
    }

    public String getSubMenu_SelectImg_Uri_9() {
        return subMenu_SelectImg_Uri_9;
    }

    public String getSubMenu_UnSelectImg_Uri_9() {
        return subMenu_UnSelectImg_Uri_9;
    }

    public long getSubMenu_Index9() {
        return subMenu_Index9;
    }

    public boolean isEnable_subMenu_9() {
        return enable_subMenu_9;
    }

    public long getSubMenuShowCaseType_9() {
        return subMenuShowCaseType_9;
    }

    public String getSubMenuWebViewURL_9() {
        return subMenuWebViewURL_9;
    }

    public String getSubMenu_FWV_CollectionName_9() {
        return subMenu_FWV_CollectionName_9;
    }

    public String getContentQueryTag_9() {
        return contentQueryTag_9;
    }

    /**
     * Slot 10 getters close the per-slot block. The content list getters for all ten slots follow
     * after contentQueryTag_10.
     */
    public String getSubMenu_Title_10() {
        return subMenu_Title_10;
    }

    public String getSubMenu_SelectImg_Uri_10() {
        return subMenu_SelectImg_Uri_10;
    }

    public String getSubMenu_UnSelectImg_Uri_10() {
        return subMenu_UnSelectImg_Uri_10;
    }

    public long getSubMenu_Index10() {
        return subMenu_Index10;
    }

    public boolean isEnable_subMenu_10() {
        return enable_subMenu_10;
    }

    public long getSubMenuShowCaseType_10() {
        return subMenuShowCaseType_10;
    }

    public String getSubMenuWebViewURL_10() {
        return subMenuWebViewURL_10;
    }

    public String getSubMenu_FWV_CollectionName_10() {
        return subMenu_FWV_CollectionName_10;
    }

    public String getContentQueryTag_10() {
        return contentQueryTag_10;
    }

    /**
     * Content list type and theme getters are placed here as pairs for slots 1 to 10. This matches
     * their position at the end of the constructor's parameter list rather than inside each slot's
     * group.
     */
    public long getSubMenuContentListType_1() {
        return subMenuContentListType_1;
    }

    public long getSubMenuContentListTheme_1() {
        return subMenuContentListTheme_1;
    }

    public long getSubMenuContentListType_2() {
        return subMenuContentListType_2;
    }

    public long getSubMenuContentListTheme_2() {
        return subMenuContentListTheme_2;
    }

    public long getSubMenuContentListType_3() {
        return subMenuContentListType_3;
    }

    public long getSubMenuContentListTheme_3() {
        return subMenuContentListTheme_3;
    }

    public long getSubMenuContentListType_4() {
        return subMenuContentListType_4;
    }

    public long getSubMenuContentListTheme_4() {
        return subMenuContentListTheme_4;
    }

    public long getSubMenuContentListType_5() {
        return subMenuContentListType_5;
    }

    public long getSubMenuContentListTheme_5() {
        return subMenuContentListTheme_5;
    }

    public long getSubMenuContentListType_6() {
        return subMenuContentListType_6;
    }

    public long getSubMenuContentListTheme_6() {
        return subMenuContentListTheme_6;
    }

    public long getSubMenuContentListType_7() {
        return subMenuContentListType_7;
    }

    public long getSubMenuContentListTheme_7() {
        return subMenuContentListTheme_7;
    }

    public long getSubMenuContentListType_8() {
        return subMenuContentListType_8;
    }

    public long getSubMenuContentListTheme_8() {
        return subMenuContentListTheme_8;
    }

    public long getSubMenuContentListType_9() {
        return subMenuContentListType_9;
    }

    public long getSubMenuContentListTheme_9() {
        return subMenuContentListTheme_9;
    }

    public long getSubMenuContentListType_10() {
        return subMenuContentListType_10;
    }

    /**
     * The last getter. Every field in the class now has exactly one public read accessor and no
     * write accessor.
     */
    public long getSubMenuContentListTheme_10() {
        return subMenuContentListTheme_10;
    }

    /**
     * Leaves every field at its Java default: null for each String, 0 for each long and false for
     * each boolean. A model built this way reports every menu and submenu as disabled with no
     * title.
     */
    public MainMenuModel(){

    }


    /**
     * Takes 115 arguments: 5 for the main menu, 9 per slot for ten slots, then 20 content list
     * types and themes. The JVM caps a method's parameters at 255 slots, with a long counting two
     * and this counting one, and this constructor uses 157. Each further slot in this style would
     * add 15 slots, so at most six more slots fit.
     */
    public MainMenuModel(String mainMenu_SelectImg_Uri, String mainMenu_UnSelectImg_Uri, String mainMenu_Title, long mainMenu_Index, boolean enable_mainMenu, String subMenu_Title_1, String subMenu_SelectImg_Uri_1, String subMenu_UnSelectImg_Uri_1, long subMenu_Index1, boolean enable_subMenu_1, long subMenuShowCaseType_1, String subMenuWebViewURL_1, String subMenu_FWV_CollectionName_1, String contentQueryTag_1, String subMenu_Title_2, String subMenu_SelectImg_Uri_2, String subMenu_UnSelectImg_Uri_2, long subMenu_Index2, boolean enable_subMenu_2, long subMenuShowCaseType_2, String subMenuWebViewURL_2, String subMenu_FWV_CollectionName_2, String contentQueryTag_2, String subMenu_Title_3, String subMenu_SelectImg_Uri_3, String subMenu_UnSelectImg_Uri_3, long subMenu_Index3, boolean enable_subMenu_3, long subMenuShowCaseType_3, String subMenuWebViewURL_3, String subMenu_FWV_CollectionName_3, String contentQueryTag_3, String subMenu_Title_4, String subMenu_SelectImg_Uri_4, String subMenu_UnSelectImg_Uri_4, long subMenu_Index4, boolean enable_subMenu_4, long subMenuShowCaseType_4, String subMenuWebViewURL_4, String subMenu_FWV_CollectionName_4, String contentQueryTag_4, String subMenu_Title_5, String subMenu_SelectImg_Uri_5, String subMenu_UnSelectImg_Uri_5, long subMenu_Index5, boolean enable_subMenu_5, long subMenuShowCaseType_5, String subMenuWebViewURL_5, String subMenu_FWV_CollectionName_5, String contentQueryTag_5, String subMenu_Title_6, String subMenu_SelectImg_Uri_6, String subMenu_UnSelectImg_Uri_6, long subMenu_Index6, boolean enable_subMenu_6, long subMenuShowCaseType_6, String subMenuWebViewURL_6, String subMenu_FWV_CollectionName_6, String contentQueryTag_6, String subMenu_Title_7, String subMenu_SelectImg_Uri_7, String subMenu_UnSelectImg_Uri_7, long subMenu_Index7, boolean enable_subMenu_7, long subMenuShowCaseType_7, String subMenuWebViewURL_7, String subMenu_FWV_CollectionName_7, String contentQueryTag_7, String subMenu_Title_8, String subMenu_SelectImg_Uri_8, String subMenu_UnSelectImg_Uri_8, long subMenu_Index8, boolean enable_subMenu_8, long subMenuShowCaseType_8, String subMenuWebViewURL_8, String subMenu_FWV_CollectionName_8, String contentQueryTag_8, String subMenu_Title_9, String subMenu_SelectImg_Uri_9, String subMenu_UnSelectImg_Uri_9, long subMenu_Index9, boolean enable_subMenu_9, long subMenuShowCaseType_9, String subMenuWebViewURL_9, String subMenu_FWV_CollectionName_9, String contentQueryTag_9, String subMenu_Title_10, String subMenu_SelectImg_Uri_10, String subMenu_UnSelectImg_Uri_10, long subMenu_Index10, boolean enable_subMenu_10, long subMenuShowCaseType_10, String subMenuWebViewURL_10, String subMenu_FWV_CollectionName_10, String contentQueryTag_10, long subMenuContentListType_1, long subMenuContentListTheme_1, long subMenuContentListType_2, long subMenuContentListTheme_2, long subMenuContentListType_3, long subMenuContentListTheme_3, long subMenuContentListType_4, long subMenuContentListTheme_4, long subMenuContentListType_5, long subMenuContentListTheme_5, long subMenuContentListType_6, long subMenuContentListTheme_6, long subMenuContentListType_7, long subMenuContentListTheme_7, long subMenuContentListType_8, long subMenuContentListTheme_8, long subMenuContentListType_9, long subMenuContentListTheme_9, long subMenuContentListType_10, long subMenuContentListTheme_10) {
        // Arguments are copied in parameter order. Many neighbours share a type, so swapping the
        // selected and unselected URIs, or an index and a showcase type, still compiles and
        // silently stores values in the wrong fields.
        this.mainMenu_SelectImg_Uri = mainMenu_SelectImg_Uri;
        this.mainMenu_UnSelectImg_Uri = mainMenu_UnSelectImg_Uri;
        this.mainMenu_Title = mainMenu_Title;
        this.mainMenu_Index = mainMenu_Index;
        this.enable_mainMenu = enable_mainMenu;
        // The nine slot-1 values are stored here in declaration order. The same nine-line pattern
        // then repeats for each slot up to slot 10.
        this.subMenu_Title_1 = subMenu_Title_1;
        this.subMenu_SelectImg_Uri_1 = subMenu_SelectImg_Uri_1;
        this.subMenu_UnSelectImg_Uri_1 = subMenu_UnSelectImg_Uri_1;
        this.subMenu_Index1 = subMenu_Index1;
        this.enable_subMenu_1 = enable_subMenu_1;
        this.subMenuShowCaseType_1 = subMenuShowCaseType_1;
        this.subMenuWebViewURL_1 = subMenuWebViewURL_1;
        this.subMenu_FWV_CollectionName_1 = subMenu_FWV_CollectionName_1;
        this.contentQueryTag_1 = contentQueryTag_1;
        // Slot 2 begins the second repetition of the nine-assignment group.
        this.subMenu_Title_2 = subMenu_Title_2;
        this.subMenu_SelectImg_Uri_2 = subMenu_SelectImg_Uri_2;
        this.subMenu_UnSelectImg_Uri_2 = subMenu_UnSelectImg_Uri_2;
        this.subMenu_Index2 = subMenu_Index2;
        this.enable_subMenu_2 = enable_subMenu_2;
        this.subMenuShowCaseType_2 = subMenuShowCaseType_2;
        this.subMenuWebViewURL_2 = subMenuWebViewURL_2;
        this.subMenu_FWV_CollectionName_2 = subMenu_FWV_CollectionName_2;
        this.contentQueryTag_2 = contentQueryTag_2;
        this.subMenu_Title_3 = subMenu_Title_3;
        this.subMenu_SelectImg_Uri_3 = subMenu_SelectImg_Uri_3;
        this.subMenu_UnSelectImg_Uri_3 = subMenu_UnSelectImg_Uri_3;
        this.subMenu_Index3 = subMenu_Index3;
        this.enable_subMenu_3 = enable_subMenu_3;
        this.subMenuShowCaseType_3 = subMenuShowCaseType_3;
        this.subMenuWebViewURL_3 = subMenuWebViewURL_3;
        this.subMenu_FWV_CollectionName_3 = subMenu_FWV_CollectionName_3;
        this.contentQueryTag_3 = contentQueryTag_3;
        this.subMenu_Title_4 = subMenu_Title_4;
        this.subMenu_SelectImg_Uri_4 = subMenu_SelectImg_Uri_4;
        this.subMenu_UnSelectImg_Uri_4 = subMenu_UnSelectImg_Uri_4;
        this.subMenu_Index4 = subMenu_Index4;
        this.enable_subMenu_4 = enable_subMenu_4;
        this.subMenuShowCaseType_4 = subMenuShowCaseType_4;
        this.subMenuWebViewURL_4 = subMenuWebViewURL_4;
        this.subMenu_FWV_CollectionName_4 = subMenu_FWV_CollectionName_4;
        this.contentQueryTag_4 = contentQueryTag_4;
        this.subMenu_Title_5 = subMenu_Title_5;
        this.subMenu_SelectImg_Uri_5 = subMenu_SelectImg_Uri_5;
        this.subMenu_UnSelectImg_Uri_5 = subMenu_UnSelectImg_Uri_5;
        this.subMenu_Index5 = subMenu_Index5;
        this.enable_subMenu_5 = enable_subMenu_5;
        this.subMenuShowCaseType_5 = subMenuShowCaseType_5;
        this.subMenuWebViewURL_5 = subMenuWebViewURL_5;
        this.subMenu_FWV_CollectionName_5 = subMenu_FWV_CollectionName_5;
        this.contentQueryTag_5 = contentQueryTag_5;
        this.subMenu_Title_6 = subMenu_Title_6;
        this.subMenu_SelectImg_Uri_6 = subMenu_SelectImg_Uri_6;
        this.subMenu_UnSelectImg_Uri_6 = subMenu_UnSelectImg_Uri_6;
        this.subMenu_Index6 = subMenu_Index6;
        this.enable_subMenu_6 = enable_subMenu_6;
        this.subMenuShowCaseType_6 = subMenuShowCaseType_6;
        this.subMenuWebViewURL_6 = subMenuWebViewURL_6;
        this.subMenu_FWV_CollectionName_6 = subMenu_FWV_CollectionName_6;
        this.contentQueryTag_6 = contentQueryTag_6;
        this.subMenu_Title_7 = subMenu_Title_7;
        this.subMenu_SelectImg_Uri_7 = subMenu_SelectImg_Uri_7;
        this.subMenu_UnSelectImg_Uri_7 = subMenu_UnSelectImg_Uri_7;
        this.subMenu_Index7 = subMenu_Index7;
        this.enable_subMenu_7 = enable_subMenu_7;
        this.subMenuShowCaseType_7 = subMenuShowCaseType_7;
        this.subMenuWebViewURL_7 = subMenuWebViewURL_7;
        this.subMenu_FWV_CollectionName_7 = subMenu_FWV_CollectionName_7;
        this.contentQueryTag_7 = contentQueryTag_7;
        this.subMenu_Title_8 = subMenu_Title_8;
        this.subMenu_SelectImg_Uri_8 = subMenu_SelectImg_Uri_8;
        this.subMenu_UnSelectImg_Uri_8 = subMenu_UnSelectImg_Uri_8;
        this.subMenu_Index8 = subMenu_Index8;
        this.enable_subMenu_8 = enable_subMenu_8;
        this.subMenuShowCaseType_8 = subMenuShowCaseType_8;
        this.subMenuWebViewURL_8 = subMenuWebViewURL_8;
        this.subMenu_FWV_CollectionName_8 = subMenu_FWV_CollectionName_8;
        this.contentQueryTag_8 = contentQueryTag_8;
        this.subMenu_Title_9 = subMenu_Title_9;
        this.subMenu_SelectImg_Uri_9 = subMenu_SelectImg_Uri_9;
        this.subMenu_UnSelectImg_Uri_9 = subMenu_UnSelectImg_Uri_9;
        this.subMenu_Index9 = subMenu_Index9;
        this.enable_subMenu_9 = enable_subMenu_9;
        this.subMenuShowCaseType_9 = subMenuShowCaseType_9;
        this.subMenuWebViewURL_9 = subMenuWebViewURL_9;
        this.subMenu_FWV_CollectionName_9 = subMenu_FWV_CollectionName_9;
        this.contentQueryTag_9 = contentQueryTag_9;
        // Slot 10's assignments end the per-slot block. Its content list type and theme are
        // assigned later with the other slots' pairs.
        this.subMenu_Title_10 = subMenu_Title_10;
        this.subMenu_SelectImg_Uri_10 = subMenu_SelectImg_Uri_10;
        this.subMenu_UnSelectImg_Uri_10 = subMenu_UnSelectImg_Uri_10;
        this.subMenu_Index10 = subMenu_Index10;
        this.enable_subMenu_10 = enable_subMenu_10;
        this.subMenuShowCaseType_10 = subMenuShowCaseType_10;
        this.subMenuWebViewURL_10 = subMenuWebViewURL_10;
        this.subMenu_FWV_CollectionName_10 = subMenu_FWV_CollectionName_10;
        this.contentQueryTag_10 = contentQueryTag_10;
        // These twenty assignments set each slot's type and theme pair in slot order. The pair for
        // slot n is the (2n-1)th and (2n)th long of this trailing run of arguments; for slot 3
        // that is the 5th and 6th.
        this.subMenuContentListType_1 = subMenuContentListType_1;
        this.subMenuContentListTheme_1 = subMenuContentListTheme_1;
        this.subMenuContentListType_2 = subMenuContentListType_2;
        this.subMenuContentListTheme_2 = subMenuContentListTheme_2;
        this.subMenuContentListType_3 = subMenuContentListType_3;
        this.subMenuContentListTheme_3 = subMenuContentListTheme_3;
        this.subMenuContentListType_4 = subMenuContentListType_4;
        this.subMenuContentListTheme_4 = subMenuContentListTheme_4;
        this.subMenuContentListType_5 = subMenuContentListType_5;
        this.subMenuContentListTheme_5 = subMenuContentListTheme_5;
        this.subMenuContentListType_6 = subMenuContentListType_6;
        this.subMenuContentListTheme_6 = subMenuContentListTheme_6;
        this.subMenuContentListType_7 = subMenuContentListType_7;
        this.subMenuContentListTheme_7 = subMenuContentListTheme_7;
        this.subMenuContentListType_8 = subMenuContentListType_8;
        this.subMenuContentListTheme_8 = subMenuContentListTheme_8;
        this.subMenuContentListType_9 = subMenuContentListType_9;
        this.subMenuContentListTheme_9 = subMenuContentListTheme_9;
        this.subMenuContentListType_10 = subMenuContentListType_10;
        // This is the final assignment. After it every one of the 115 fields holds its argument,
        // with no defaults or derived values filled in.
        this.subMenuContentListTheme_10 = subMenuContentListTheme_10;
    }
}
