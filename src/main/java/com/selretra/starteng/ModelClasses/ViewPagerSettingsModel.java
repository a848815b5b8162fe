/*
 * Stores a fixed set of values for a main menu and a sub menu (color strings, long codes, boolean
 * flags and twenty image strings) and hands each one back through its own getter with no
 * conversion or checks. Values arrive either through the 42-argument constructor or, after the
 * no-argument constructor, by direct writes to the package-private fields, since there are no
 * setters. Nothing is validated or defaulted: an unset String reads as null, an unset long as 0
 * and an unset boolean as false. No method depends on another, so the getters may be called in any
 * order.
 */
package com.selretra.starteng.ModelClasses;

public class ViewPagerSettingsModel {
    /**
     * Colors are kept as raw Strings; no format is parsed or checked here, so whatever text is
     * supplied comes back unchanged from the matching getter.
     */
    String mainMenu_Background_Color,mainMenu_SelectText_Color,mainMenu_UnSelectText_Color,mainMenu_indicator_Color,mainMenu_divider_Color;
    /**
     * Stored as long with no range check; both read 0 after the no-argument constructor.
     */
    long mainMenu_Theme,mainMenu_indicator_Theme;
    /**
     * Bounce and anim each have a segment_ and a common_ flag; the class enforces no relation
     * between a pair, so both may be true at once.
     */
    boolean segment_mainMenu_indicator_bounce,common_mainMenu_indicator_bounce,segment_mainMenu_indicator_anim,common_mainMenu_indicator_anim;
    /**
     * Mirrors the five main menu color fields one to one in name and type.
     */
    String subMenu_Background_Color,subMenu_SelectText_Color,subMenu_UnSelectText_Color,subMenu_indicator_Color,subMenu_divider_Color;
    /**
     * Here the four flags are declared before the two long settings, the reverse of the main menu
     * block, and the constructor follows the same per-block order.
     */
    boolean segment_subMenu_indicator_bounce,common_subMenu_indicator_bounce,segment_subMenu_indicator_anim,common_subMenu_indicator_anim;
    long subMenu_Theme,subMenu_indicator_Theme;
    /**
     * Ten numbered pairs of image and badge strings are kept as separate fields, not an array, so
     * adding an eleventh slot needs a new field pair, two constructor parameters and two getters.
     */
    String mainMenuImageHolder_1,mainMenuImageBadgeHolder_1;
    String mainMenuImageHolder_2,mainMenuImageBadgeHolder_2;
    String mainMenuImageHolder_3,mainMenuImageBadgeHolder_3;
    String mainMenuImageHolder_4,mainMenuImageBadgeHolder_4;
    String mainMenuImageHolder_5,mainMenuImageBadgeHolder_5;
    String mainMenuImageHolder_6,mainMenuImageBadgeHolder_6;
    String mainMenuImageHolder_7,mainMenuImageBadgeHolder_7;
    String mainMenuImageHolder_8,mainMenuImageBadgeHolder_8;
    String mainMenuImageHolder_9,mainMenuImageBadgeHolder_9;
    String mainMenuImageHolder_10,mainMenuImageBadgeHolder_10;

    /**
     * Leaves every field at its Java default (null, 0L, false); since no setter exists, fields can
     * then only be filled from within this package or by reflection.
     */
    public ViewPagerSettingsModel() {
    }

    /**
     * Copies each argument into the field of the same name, with no null or format checks. Order
     * is main colors (5), main longs (2), main flags (4), sub colors (5), sub flags (4), sub longs
     * (2), then image and badge pairs 1 to 10. Neighbouring parameters often share a type, so a
     * swap compiles silently: passing the two main text colors in reverse inverts selected and
     * unselected colors.
     */
    public ViewPagerSettingsModel(String mainMenu_Background_Color, String mainMenu_SelectText_Color, String mainMenu_UnSelectText_Color, String mainMenu_indicator_Color, String mainMenu_divider_Color, long mainMenu_Theme, long mainMenu_indicator_Theme, boolean segment_mainMenu_indicator_bounce, boolean common_mainMenu_indicator_bounce, boolean segment_mainMenu_indicator_anim, boolean common_mainMenu_indicator_anim, String subMenu_Background_Color, String subMenu_SelectText_Color, String subMenu_UnSelectText_Color, String subMenu_indicator_Color, String subMenu_divider_Color, boolean segment_subMenu_indicator_bounce, boolean common_subMenu_indicator_bounce, boolean segment_subMenu_indicator_anim, boolean common_subMenu_indicator_anim, long subMenu_Theme, long subMenu_indicator_Theme, String mainMenuImageHolder_1, String mainMenuImageBadgeHolder_1, String mainMenuImageHolder_2, String mainMenuImageBadgeHolder_2, String mainMenuImageHolder_3, String mainMenuImageBadgeHolder_3, String mainMenuImageHolder_4, String mainMenuImageBadgeHolder_4, String mainMenuImageHolder_5, String mainMenuImageBadgeHolder_5, String mainMenuImageHolder_6, String mainMenuImageBadgeHolder_6, String mainMenuImageHolder_7, String mainMenuImageBadgeHolder_7, String mainMenuImageHolder_8, String mainMenuImageBadgeHolder_8, String mainMenuImageHolder_9, String mainMenuImageBadgeHolder_9, String mainMenuImageHolder_10, String mainMenuImageBadgeHolder_10) {
        this.mainMenu_Background_Color = mainMenu_Background_Color;
        this.mainMenu_SelectText_Color = mainMenu_SelectText_Color;
        this.mainMenu_UnSelectText_Color = mainMenu_UnSelectText_Color;
        this.mainMenu_indicator_Color = mainMenu_indicator_Color;
        this.mainMenu_divider_Color = mainMenu_divider_Color;
        this.mainMenu_Theme = mainMenu_Theme;
        this.mainMenu_indicator_Theme = mainMenu_indicator_Theme;
        this.segment_mainMenu_indicator_bounce = segment_mainMenu_indicator_bounce;
        this.common_mainMenu_indicator_bounce = common_mainMenu_indicator_bounce;
        this.segment_mainMenu_indicator_anim = segment_mainMenu_indicator_anim;
        this.common_mainMenu_indicator_anim = common_mainMenu_indicator_anim;
        this.subMenu_Background_Color = subMenu_Background_Color;
        this.subMenu_SelectText_Color = subMenu_SelectText_Color;
        this.subMenu_UnSelectText_Color = subMenu_UnSelectText_Color;
        this.subMenu_indicator_Color = subMenu_indicator_Color;
        this.subMenu_divider_Color = subMenu_divider_Color;
        this.segment_subMenu_indicator_bounce = segment_subMenu_indicator_bounce;
        this.common_subMenu_indicator_bounce = common_subMenu_indicator_bounce;
        this.segment_subMenu_indicator_anim = segment_subMenu_indicator_anim;
        this.common_subMenu_indicator_anim = common_subMenu_indicator_anim;
        this.subMenu_Theme = subMenu_Theme;
        this.subMenu_indicator_Theme = subMenu_indicator_Theme;
        this.mainMenuImageHolder_1 = mainMenuImageHolder_1;
        this.mainMenuImageBadgeHolder_1 = mainMenuImageBadgeHolder_1;
        this.mainMenuImageHolder_2 = mainMenuImageHolder_2;
        this.mainMenuImageBadgeHolder_2 = mainMenuImageBadgeHolder_2;
        this.mainMenuImageHolder_3 = mainMenuImageHolder_3;
        this.mainMenuImageBadgeHolder_3 = mainMenuImageBadgeHolder_3;
        this.mainMenuImageHolder_4 = mainMenuImageHolder_4;
        this.mainMenuImageBadgeHolder_4 = mainMenuImageBadgeHolder_4;
        this.mainMenuImageHolder_5 = mainMenuImageHolder_5;
        this.mainMenuImageBadgeHolder_5 = mainMenuImageBadgeHolder_5;
        this.mainMenuImageHolder_6 = mainMenuImageHolder_6;
        this.mainMenuImageBadgeHolder_6 = mainMenuImageBadgeHolder_6;
        this.mainMenuImageHolder_7 = mainMenuImageHolder_7;
        this.mainMenuImageBadgeHolder_7 = mainMenuImageBadgeHolder_7;
        this.mainMenuImageHolder_8 = mainMenuImageHolder_8;
        this.mainMenuImageBadgeHolder_8 = mainMenuImageBadgeHolder_8;
        this.mainMenuImageHolder_9 = mainMenuImageHolder_9;
        this.mainMenuImageBadgeHolder_9 = mainMenuImageBadgeHolder_9;
        this.mainMenuImageHolder_10 = mainMenuImageHolder_10;
        this.mainMenuImageBadgeHolder_10 = mainMenuImageBadgeHolder_10;
    }

    /**
     * Main menu color getters return the stored String as is, null if it was never set.
     */
    public String getMainMenu_Background_Color() {
        return mainMenu_Background_Color;
    }

    public String getMainMenu_SelectText_Color() {
        return mainMenu_SelectText_Color;
    }

    public String getMainMenu_UnSelectText_Color() {
        return mainMenu_UnSelectText_Color;
    }

    public String getMainMenu_indicator_Color() {
        return mainMenu_indicator_Color;
    }

    public String getMainMenu_divider_Color() {
        return mainMenu_divider_Color;
    }

    /**
     * Returns the raw long; no mapping to any named value happens in this class.
     */
    public long getMainMenu_Theme() {
        return mainMenu_Theme;
    }

    public long getMainMenu_indicator_Theme() {
        return mainMenu_indicator_Theme;
    }

    /**
     * Each boolean getter returns only its own flag, with no fallback between the segment_ and
     * common_ variants.
     */
    public boolean isSegment_mainMenu_indicator_bounce() {
        return segment_mainMenu_indicator_bounce;
    }

    public boolean isCommon_mainMenu_indicator_bounce() {
        return common_mainMenu_indicator_bounce;
    }

    public boolean isSegment_mainMenu_indicator_anim() {
        return segment_mainMenu_indicator_anim;
    }

    public boolean isCommon_mainMenu_indicator_anim() {
        return common_mainMenu_indicator_anim;
    }

    /**
     * Sub menu getters read only the subMenu fields, so the two menus never share a value.
     */
    public String getSubMenu_Background_Color() {
        return subMenu_Background_Color;
    }

    public String getSubMenu_SelectText_Color() {
        return subMenu_SelectText_Color;
    }

    public String getSubMenu_UnSelectText_Color() {
        return subMenu_UnSelectText_Color;
    }

    public String getSubMenu_indicator_Color() {
        return subMenu_indicator_Color;
    }

    public String getSubMenu_divider_Color() {
        return subMenu_divider_Color;
    }

    public boolean isSegment_subMenu_indicator_bounce() {
        return segment_subMenu_indicator_bounce;
    }

    public boolean isCommon_subMenu_indicator_bounce() {
        return common_subMenu_indicator_bounce;
    }

    public boolean isSegment_subMenu_indicator_anim() {
        return segment_subMenu_indicator_anim;
    }

    public boolean isCommon_subMenu_indicator_anim() {
        return common_subMenu_indicator_anim;
    }

    /**
     * Returns the raw long stored for the sub menu, 0 if never set.
     */
    public long getSubMenu_Theme() {
        return subMenu_Theme;
    }

    public long getSubMenu_indicator_Theme() {
        return subMenu_indicator_Theme;
    }

    /**
     * Each slot has an image getter followed by a badge getter; the two are independent, so a slot
     * may hold a badge without an image or the reverse.
     */
    public String getMainMenuImageHolder_1() {
        return mainMenuImageHolder_1;
    }

    public String getMainMenuImageBadgeHolder_1() {
        return mainMenuImageBadgeHolder_1;
    }

    public String getMainMenuImageHolder_2() {
        return mainMenuImageHolder_2;
    }

    public String getMainMenuImageBadgeHolder_2() {
        return mainMenuImageBadgeHolder_2;
    }

    public String getMainMenuImageHolder_3() {
        return mainMenuImageHolder_3;
    }

    public String getMainMenuImageBadgeHolder_3() {
        return mainMenuImageBadgeHolder_3;
    }

    public String getMainMenuImageHolder_4() {
        return mainMenuImageHolder_4;
    }

    public String getMainMenuImageBadgeHolder_4() {
        return mainMenuImageBadgeHolder_4;
    }

    public String getMainMenuImageHolder_5() {
        return mainMenuImageHolder_5;
    }

    public String getMainMenuImageBadgeHolder_5() {
        return mainMenuImageBadgeHolder_5;
    }

    public String getMainMenuImageHolder_6() {
        return mainMenuImageHolder_6;
    }

    public String getMainMenuImageBadgeHolder_6() {
        return mainMenuImageBadgeHolder_6;
    }

    public String getMainMenuImageHolder_7() {
        return mainMenuImageHolder_7;
    }

    public String getMainMenuImageBadgeHolder_7() {
        return mainMenuImageBadgeHolder_7;
    }

    public String getMainMenuImageHolder_8() {
        return mainMenuImageHolder_8;
    }

    public String getMainMenuImageBadgeHolder_8() {
        return mainMenuImageBadgeHolder_8;
    }

    public String getMainMenuImageHolder_9() {
        return mainMenuImageHolder_9;
    }

    public String getMainMenuImageBadgeHolder_9() {
        return mainMenuImageBadgeHolder_9;
    }

    /**
     * There is no indexed accessor, so code that walks the slots must call each numbered getter by
     * name.
     */
    public String getMainMenuImageHolder_10() {
        return mainMenuImageHolder_10;
    }

    public String getMainMenuImageBadgeHolder_10() {
        return mainMenuImageBadgeHolder_10;
    }
}
