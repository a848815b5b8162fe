/*
 * Holds the settings for a slide-out menu as one flat object that Gson fills from JSON or writes
 * back to JSON. Each field is bound by @SerializedName to a key spelled exactly like the field.
 * The values come in numbered runs: eight main-menu entries of five values each, five sub-menu
 * entries of four values each, five web-view URLs, and eight-slot runs of list theme, tint and
 * text-color values, plus a few single color strings and one first-item value. Nothing here
 * parses, checks or combines the values; the class only stores them and hands each one out through
 * its own getter. Instances come either from the empty constructor, which Gson can call before
 * setting fields by reflection, or from the all-field constructor, which copies its 106 arguments
 * in field-declaration order.
 */
package com.selretra.starteng.ModelClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideMenuModel {
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_1")
	String slideMenu_MainMenuText_1;
	
	/**
	 * Bound as a Java long: a JSON value with a fractional part, such as 1.5, makes Gson's parse
	 * fail instead of rounding, and a missing key leaves 0.
	 */
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_1")
	long slideMenu_QueryOrderByDirection_MainMenu_1;
	
	/**
	 * Same long rules as the field above. A missing key and an explicit 0 both end up as 0 and
	 * can't be told apart afterwards.
	 */
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_1")
	long slideMenu_showCaseType_1;
	
	/**
	 * A plain string with no format enforced here. Like the menu text, it stays null when the key
	 * is absent.
	 */
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_1")
	String slideMenu_CollectionQueryTag_1;
	
	/**
	 * A primitive boolean, so a missing key reads as false. An entry whose JSON omits this flag
	 * looks exactly like one that set it to false.
	 */
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_1")
	boolean slideMenu_enableMainMenu_1;	
		
	/**
	 * Entry 2 repeats entry 1's layout. The keys differ only in the trailing digit, so a typo in
	 * one annotation breaks only that slot, and the value then silently stays at its default.
	 */
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_2")
	String slideMenu_MainMenuText_2;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_2")
	long slideMenu_QueryOrderByDirection_MainMenu_2;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_2")
	long slideMenu_showCaseType_2;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_2")
	String slideMenu_CollectionQueryTag_2;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_2")
	boolean slideMenu_enableMainMenu_2;	
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_3")
	String slideMenu_MainMenuText_3;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_3")
	long slideMenu_QueryOrderByDirection_MainMenu_3;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_3")
	long slideMenu_showCaseType_3;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_3")
	String slideMenu_CollectionQueryTag_3;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_3")
	boolean slideMenu_enableMainMenu_3;	
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_4")
	String slideMenu_MainMenuText_4;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_4")
	long slideMenu_QueryOrderByDirection_MainMenu_4;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_4")
	long slideMenu_showCaseType_4;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_4")
	String slideMenu_CollectionQueryTag_4;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_4")
	boolean slideMenu_enableMainMenu_4;	
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_5")
	String slideMenu_MainMenuText_5;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_5")
	long slideMenu_QueryOrderByDirection_MainMenu_5;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_5")
	long slideMenu_showCaseType_5;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_5")
	String slideMenu_CollectionQueryTag_5;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_5")
	boolean slideMenu_enableMainMenu_5;	

	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_6")
	String slideMenu_MainMenuText_6;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_6")
	long slideMenu_QueryOrderByDirection_MainMenu_6;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_6")
	long slideMenu_showCaseType_6;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_6")
	String slideMenu_CollectionQueryTag_6;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_6")
	boolean slideMenu_enableMainMenu_6;	
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_7")
	String slideMenu_MainMenuText_7;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_7")
	long slideMenu_QueryOrderByDirection_MainMenu_7;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_7")
	long slideMenu_showCaseType_7;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_7")
	String slideMenu_CollectionQueryTag_7;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_7")
	boolean slideMenu_enableMainMenu_7;	
	
	/**
	 * Entry 8 is the last main-menu slot. A ninth entry would need new fields, annotations,
	 * getters and constructor parameters, because nothing in this class is indexed by number.
	 */
	@Expose
	@SerializedName(value = "slideMenu_MainMenuText_8")
	String slideMenu_MainMenuText_8;
	
	@Expose
	@SerializedName(value = "slideMenu_QueryOrderByDirection_MainMenu_8")
	long slideMenu_QueryOrderByDirection_MainMenu_8;
	
	@Expose
	@SerializedName(value = "slideMenu_showCaseType_8")
	long slideMenu_showCaseType_8;
	
	@Expose
	@SerializedName(value = "slideMenu_CollectionQueryTag_8")
	String slideMenu_CollectionQueryTag_8;
	
	@Expose
	@SerializedName(value = "slideMenu_enableMainMenu_8")
	boolean slideMenu_enableMainMenu_8;	
	
	/**
	 * Two colors that apply to the main menu as a whole rather than to one entry. They are kept as
	 * raw strings, so a malformed value surfaces only where some caller converts it.
	 */
	@Expose
	@SerializedName(value = "slideMenu_MainMenu_selectedColor")
	String slideMenu_MainMenu_selectedColor;
	
	@Expose
	@SerializedName(value = "slideMenu_MainMenu_unSelectedColor")
	String slideMenu_MainMenu_unSelectedColor;
	
	// submenu section
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuText_1")
	String slideMenu_SubMenuText_1;
	
	/**
	 * Sub-menu slots hold four values each, not five: text, this image string, an intent path and
	 * an enable flag, with no order, showcase or tag values. The web-view URLs for the same five
	 * suffixes sit further down in separate fields.
	 */
	@Expose
	@SerializedName(value = "slideMenu_SubMenuImage_1")
	String slideMenu_SubMenuImage_1;
		
	@Expose
	@SerializedName(value = "slideMenu_SubMenuIntentPath_1")
	String slideMenu_SubMenuIntentPath_1;
		
	/**
	 * Same false-on-missing rule as the main-menu enable flags.
	 */
	@Expose
	@SerializedName(value = "slideMenu_enableSubMenu_1")
	boolean slideMenu_enableSubMenu_1;	
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuText_2")
	String slideMenu_SubMenuText_2;
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuImage_2")
	String slideMenu_SubMenuImage_2;
		
	@Expose
	@SerializedName(value = "slideMenu_SubMenuIntentPath_2")
	String slideMenu_SubMenuIntentPath_2;
		
	@Expose
	@SerializedName(value = "slideMenu_enableSubMenu_2")
	boolean slideMenu_enableSubMenu_2;	
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuText_3")
	String slideMenu_SubMenuText_3;
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuImage_3")
	String slideMenu_SubMenuImage_3;
		
	@Expose
	@SerializedName(value = "slideMenu_SubMenuIntentPath_3")
	String slideMenu_SubMenuIntentPath_3;
		
	@Expose
	@SerializedName(value = "slideMenu_enableSubMenu_3")
	boolean slideMenu_enableSubMenu_3;	
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuText_4")
	String slideMenu_SubMenuText_4;
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuImage_4")
	String slideMenu_SubMenuImage_4;
		
	@Expose
	@SerializedName(value = "slideMenu_SubMenuIntentPath_4")
	String slideMenu_SubMenuIntentPath_4;
		
	@Expose
	@SerializedName(value = "slideMenu_enableSubMenu_4")
	boolean slideMenu_enableSubMenu_4;	
	
	/**
	 * Sub-menu slot 5 is the last. The five subMenuWebViewURL fields below match this count only
	 * by suffix; nothing in the class pairs them.
	 */
	@Expose
	@SerializedName(value = "slideMenu_SubMenuText_5")
	String slideMenu_SubMenuText_5;
	
	@Expose
	@SerializedName(value = "slideMenu_SubMenuImage_5")
	String slideMenu_SubMenuImage_5;
		
	@Expose
	@SerializedName(value = "slideMenu_SubMenuIntentPath_5")
	String slideMenu_SubMenuIntentPath_5;
		
	@Expose
	@SerializedName(value = "slideMenu_enableSubMenu_5")
	boolean slideMenu_enableSubMenu_5;	
	
	/**
	 * Single values not tied to any slot. Like the other color strings they are stored unparsed
	 * and default to null.
	 */
	@Expose
	@SerializedName(value = "slideMenu_leftPanelColor")
	String slideMenu_leftPanelColor;
	
	@Expose
	@SerializedName(value = "slideMenu_rightPanelColor")
	String slideMenu_rightPanelColor;
	
	@Expose
	@SerializedName(value = "slideDrawerMenu_closeColor")
	String slideDrawerMenu_closeColor;
	
	/**
	 * Unlike the menu-wide colors around it, this is a long. It is 0 when the key is absent and
	 * fails to parse if the JSON gives a fractional number.
	 */
	@Expose
	@SerializedName(value = "slideMenu_MainMenu_firstItemSelected")
	long slideMenu_MainMenu_firstItemSelected;

	@Expose
	@SerializedName(value = "subMenuWebViewURL_1")
	String subMenuWebViewURL_1;

	@Expose
	@SerializedName(value = "subMenuWebViewURL_2")
	String subMenuWebViewURL_2;

	@Expose
	@SerializedName(value = "subMenuWebViewURL_3")
	String subMenuWebViewURL_3;

	@Expose
	@SerializedName(value = "subMenuWebViewURL_4")
	String subMenuWebViewURL_4;

	@Expose
	@SerializedName(value = "subMenuWebViewURL_5")
	String subMenuWebViewURL_5;

	/**
	 * Eight long values, suffixed 1 to 8 like the main-menu entries, though the class never links
	 * them. Each reads as 0 when absent.
	 */
	@Expose
	@SerializedName(value = "slideMenu_listTheme_1")
	long slideMenu_listTheme_1;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_2")
	long slideMenu_listTheme_2;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_3")
	long slideMenu_listTheme_3;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_4")
	long slideMenu_listTheme_4;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_5")
	long slideMenu_listTheme_5;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_6")
	long slideMenu_listTheme_6;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_7")
	long slideMenu_listTheme_7;

	@Expose
	@SerializedName(value = "slideMenu_listTheme_8")
	long slideMenu_listTheme_8;

	/**
	 * Tint alpha is held as a String, not a number, so any numeric conversion and range check
	 * happens outside this class. Alpha and color alternate per slot here, but Gson matches JSON
	 * keys by name, so their order in the JSON doesn't matter.
	 */
	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_1")
	String slideMenu_listTintAlpha_1;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_1")
	String slideMenu_listTintColor_1;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_2")
	String slideMenu_listTintAlpha_2;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_2")
	String slideMenu_listTintColor_2;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_3")
	String slideMenu_listTintAlpha_3;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_3")
	String slideMenu_listTintColor_3;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_4")
	String slideMenu_listTintAlpha_4;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_4")
	String slideMenu_listTintColor_4;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_5")
	String slideMenu_listTintAlpha_5;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_5")
	String slideMenu_listTintColor_5;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_6")
	String slideMenu_listTintAlpha_6;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_6")
	String slideMenu_listTintColor_6;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_7")
	String slideMenu_listTintAlpha_7;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_7")
	String slideMenu_listTintColor_7;

	@Expose
	@SerializedName(value = "slideMenu_listTintAlpha_8")
	String slideMenu_listTintAlpha_8;

	@Expose
	@SerializedName(value = "slideMenu_listTintColor_8")
	String slideMenu_listTintColor_8;

	/**
	 * Eight text-color strings suffixed 1 to 8, separate from both the tint colors and the
	 * menu-wide colors. Each is null when absent.
	 */
	@Expose
	@SerializedName(value = "slideMenu_listTextColor_1")
	String slideMenu_listTextColor_1;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_2")
	String slideMenu_listTextColor_2;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_3")
	String slideMenu_listTextColor_3;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_4")
	String slideMenu_listTextColor_4;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_5")
	String slideMenu_listTextColor_5;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_6")
	String slideMenu_listTextColor_6;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_7")
	String slideMenu_listTextColor_7;

	@Expose
	@SerializedName(value = "slideMenu_listTextColor_8")
	String slideMenu_listTextColor_8;

	/**
	 * These last three keys are spelled with "slider" rather than the "slideMenu_" prefix used
	 * elsewhere, and the JSON has to match that spelling exactly.
	 */
	@Expose
	@SerializedName(value = "sliderMenuTextColor")
	String sliderMenuTextColor;

	@Expose
	@SerializedName(value = "sliderMenuButtonTextColor")
	String sliderMenuButtonTextColor;

	@Expose
	@SerializedName(value = "sliderMenuButtonColor")
	String sliderMenuButtonColor;

	/**
	 * Gson can build the object through this constructor and then set each field by reflection.
	 * Until then, every String is null, every long is 0 and every boolean is false. Removing it
	 * while keeping the all-field constructor would leave Gson with no usable constructor, and it
	 * would allocate instances without running one.
	 */
	public SlideMenuModel() {

	}

	/**
	 * Each getter returns the stored field as is, with no default substituted. String getters can
	 * return null and long getters can return 0 for keys that were absent.
	 */
	public String getSlideMenu_MainMenuText_1() {
		return slideMenu_MainMenuText_1;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_1() {
		return slideMenu_QueryOrderByDirection_MainMenu_1;
	}

	public long getSlideMenu_showCaseType_1() {
		return slideMenu_showCaseType_1;
	}

	public String getSlideMenu_CollectionQueryTag_1() {
		return slideMenu_CollectionQueryTag_1;
	}

	/**
	 * Boolean fields use the "is" prefix for their getters, unlike the get-prefixed String and
	 * long getters beside them.
	 */
	public boolean isSlideMenu_enableMainMenu_1() {
		return slideMenu_enableMainMenu_1;
	}

	public String getSlideMenu_MainMenuText_2() {
		return slideMenu_MainMenuText_2;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_2() {
		return slideMenu_QueryOrderByDirection_MainMenu_2;
	}

	public long getSlideMenu_showCaseType_2() {
		return slideMenu_showCaseType_2;
	}

	public String getSlideMenu_CollectionQueryTag_2() {
		return slideMenu_CollectionQueryTag_2;
	}

	public boolean isSlideMenu_enableMainMenu_2() {
		return slideMenu_enableMainMenu_2;
	}

	public String getSlideMenu_MainMenuText_3() {
		return slideMenu_MainMenuText_3;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_3() {
		return slideMenu_QueryOrderByDirection_MainMenu_3;
	}

	public long getSlideMenu_showCaseType_3() {
		return slideMenu_showCaseType_3;
	}

	public String getSlideMenu_CollectionQueryTag_3() {
		return slideMenu_CollectionQueryTag_3;
	}

	public boolean isSlideMenu_enableMainMenu_3() {
		return slideMenu_enableMainMenu_3;
	}

	public String getSlideMenu_MainMenuText_4() {
		return slideMenu_MainMenuText_4;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_4() {
		return slideMenu_QueryOrderByDirection_MainMenu_4;
	}

	public long getSlideMenu_showCaseType_4() {
		return slideMenu_showCaseType_4;
	}

	public String getSlideMenu_CollectionQueryTag_4() {
		return slideMenu_CollectionQueryTag_4;
	}

	public boolean isSlideMenu_enableMainMenu_4() {
		return slideMenu_enableMainMenu_4;
	}

	public String getSlideMenu_MainMenuText_5() {
		return slideMenu_MainMenuText_5;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_5() {
		return slideMenu_QueryOrderByDirection_MainMenu_5;
	}

	public long getSlideMenu_showCaseType_5() {
		return slideMenu_showCaseType_5;
	}

	public String getSlideMenu_CollectionQueryTag_5() {
		return slideMenu_CollectionQueryTag_5;
	}

	public boolean isSlideMenu_enableMainMenu_5() {
		return slideMenu_enableMainMenu_5;
	}

	public String getSlideMenu_MainMenuText_6() {
		return slideMenu_MainMenuText_6;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_6() {
		return slideMenu_QueryOrderByDirection_MainMenu_6;
	}

	public long getSlideMenu_showCaseType_6() {
		return slideMenu_showCaseType_6;
	}

	public String getSlideMenu_CollectionQueryTag_6() {
		return slideMenu_CollectionQueryTag_6;
	}

	public boolean isSlideMenu_enableMainMenu_6() {
		return slideMenu_enableMainMenu_6;
	}

	public String getSlideMenu_MainMenuText_7() {
		return slideMenu_MainMenuText_7;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_7() {
		return slideMenu_QueryOrderByDirection_MainMenu_7;
	}

	public long getSlideMenu_showCaseType_7() {
		return slideMenu_showCaseType_7;
	}

	public String getSlideMenu_CollectionQueryTag_7() {
		return slideMenu_CollectionQueryTag_7;
	}

	public boolean isSlideMenu_enableMainMenu_7() {
		return slideMenu_enableMainMenu_7;
	}

	public String getSlideMenu_MainMenuText_8() {
		return slideMenu_MainMenuText_8;
	}

	public long getSlideMenu_QueryOrderByDirection_MainMenu_8() {
		return slideMenu_QueryOrderByDirection_MainMenu_8;
	}

	public long getSlideMenu_showCaseType_8() {
		return slideMenu_showCaseType_8;
	}

	public String getSlideMenu_CollectionQueryTag_8() {
		return slideMenu_CollectionQueryTag_8;
	}

	public boolean isSlideMenu_enableMainMenu_8() {
		return slideMenu_enableMainMenu_8;
	}

	/**
	 * The two menu-wide color getters return the raw strings. The class performs no color parsing.
	 */
	public String getSlideMenu_MainMenu_selectedColor() {
		return slideMenu_MainMenu_selectedColor;
	}

	public String getSlideMenu_MainMenu_unSelectedColor() {
		return slideMenu_MainMenu_unSelectedColor;
	}

	/**
	 * The sub-menu getters follow the same four-value pattern per slot, from 1 to 5.
	 */
	public String getSlideMenu_SubMenuText_1() {
		return slideMenu_SubMenuText_1;
	}

	public String getSlideMenu_SubMenuImage_1() {
		return slideMenu_SubMenuImage_1;
	}

	public String getSlideMenu_SubMenuIntentPath_1() {
		return slideMenu_SubMenuIntentPath_1;
	}

	/**
	 * Returns false both for an explicit false and for a key missing from the JSON.
	 */
	public boolean isSlideMenu_enableSubMenu_1() {
		return slideMenu_enableSubMenu_1;
	}

	public String getSlideMenu_SubMenuText_2() {
		return slideMenu_SubMenuText_2;
	}

	public String getSlideMenu_SubMenuImage_2() {
		return slideMenu_SubMenuImage_2;
	}

	public String getSlideMenu_SubMenuIntentPath_2() {
		return slideMenu_SubMenuIntentPath_2;
	}

	public boolean isSlideMenu_enableSubMenu_2() {
		return slideMenu_enableSubMenu_2;
	}

	public String getSlideMenu_SubMenuText_3() {
		return slideMenu_SubMenuText_3;
	}

	public String getSlideMenu_SubMenuImage_3() {
		return slideMenu_SubMenuImage_3;
	}

	public String getSlideMenu_SubMenuIntentPath_3() {
		return slideMenu_SubMenuIntentPath_3;
	}

	public boolean isSlideMenu_enableSubMenu_3() {
		return slideMenu_enableSubMenu_3;
	}

	public String getSlideMenu_SubMenuText_4() {
		return slideMenu_SubMenuText_4;
	}

	public String getSlideMenu_SubMenuImage_4() {
		return slideMenu_SubMenuImage_4;
	}

	public String getSlideMenu_SubMenuIntentPath_4() {
		return slideMenu_SubMenuIntentPath_4;
	}

	public boolean isSlideMenu_enableSubMenu_4() {
		return slideMenu_enableSubMenu_4;
	}

	public String getSlideMenu_SubMenuText_5() {
		return slideMenu_SubMenuText_5;
	}

	public String getSlideMenu_SubMenuImage_5() {
		return slideMenu_SubMenuImage_5;
	}

	public String getSlideMenu_SubMenuIntentPath_5() {
		return slideMenu_SubMenuIntentPath_5;
	}

	public boolean isSlideMenu_enableSubMenu_5() {
		return slideMenu_enableSubMenu_5;
	}

	/**
	 * Panel and close colors come back as stored, possibly null.
	 */
	public String getSlideMenu_leftPanelColor() {
		return slideMenu_leftPanelColor;
	}

	public String getSlideMenu_rightPanelColor() {
		return slideMenu_rightPanelColor;
	}

	public String getSlideDrawerMenu_closeColor() {
		return slideDrawerMenu_closeColor;
	}

	/**
	 * Returns the long as stored. An absent key gives 0, the same as an explicit 0.
	 */
	public long getSlideMenu_MainMenu_firstItemSelected() {
		return slideMenu_MainMenu_firstItemSelected;
	}

	/**
	 * Returns the URL string unchecked. Nothing here verifies that it is well-formed or non-empty.
	 */
	public String getSubMenuWebViewURL_1() {
		return subMenuWebViewURL_1;
	}

	public String getSubMenuWebViewURL_2() {
		return subMenuWebViewURL_2;
	}

	public String getSubMenuWebViewURL_3() {
		return subMenuWebViewURL_3;
	}

	public String getSubMenuWebViewURL_4() {
		return subMenuWebViewURL_4;
	}

	public String getSubMenuWebViewURL_5() {
		return subMenuWebViewURL_5;
	}

	/**
	 * The eight theme getters return longs that default to 0.
	 */
	public long getSlideMenu_listTheme_1() {
		return slideMenu_listTheme_1;
	}

	public long getSlideMenu_listTheme_2() {
		return slideMenu_listTheme_2;
	}

	public long getSlideMenu_listTheme_3() {
		return slideMenu_listTheme_3;
	}

	public long getSlideMenu_listTheme_4() {
		return slideMenu_listTheme_4;
	}

	public long getSlideMenu_listTheme_5() {
		return slideMenu_listTheme_5;
	}

	public long getSlideMenu_listTheme_6() {
		return slideMenu_listTheme_6;
	}

	public long getSlideMenu_listTheme_7() {
		return slideMenu_listTheme_7;
	}

	public long getSlideMenu_listTheme_8() {
		return slideMenu_listTheme_8;
	}

	/**
	 * Alpha comes back as the stored String, so callers must parse it and handle null or
	 * non-numeric text themselves.
	 */
	public String getSlideMenu_listTintAlpha_1() {
		return slideMenu_listTintAlpha_1;
	}

	public String getSlideMenu_listTintColor_1() {
		return slideMenu_listTintColor_1;
	}

	public String getSlideMenu_listTintAlpha_2() {
		return slideMenu_listTintAlpha_2;
	}

	public String getSlideMenu_listTintColor_2() {
		return slideMenu_listTintColor_2;
	}

	public String getSlideMenu_listTintAlpha_3() {
		return slideMenu_listTintAlpha_3;
	}

	public String getSlideMenu_listTintColor_3() {
		return slideMenu_listTintColor_3;
	}

	public String getSlideMenu_listTintAlpha_4() {
		return slideMenu_listTintAlpha_4;
	}

	public String getSlideMenu_listTintColor_4() {
		return slideMenu_listTintColor_4;
	}

	public String getSlideMenu_listTintAlpha_5() {
		return slideMenu_listTintAlpha_5;
	}

	public String getSlideMenu_listTintColor_5() {
		return slideMenu_listTintColor_5;
	}

	public String getSlideMenu_listTintAlpha_6() {
		return slideMenu_listTintAlpha_6;
	}

	public String getSlideMenu_listTintColor_6() {
		return slideMenu_listTintColor_6;
	}

	public String getSlideMenu_listTintAlpha_7() {
		return slideMenu_listTintAlpha_7;
	}

	public String getSlideMenu_listTintColor_7() {
		return slideMenu_listTintColor_7;
	}

	public String getSlideMenu_listTintAlpha_8() {
		return slideMenu_listTintAlpha_8;
	}

	public String getSlideMenu_listTintColor_8() {
		return slideMenu_listTintColor_8;
	}

	/**
	 * The text-color getters mirror the listTextColor fields 1 to 8.
	 */
	public String getSlideMenu_listTextColor_1() {
		return slideMenu_listTextColor_1;
	}

	public String getSlideMenu_listTextColor_2() {
		return slideMenu_listTextColor_2;
	}

	public String getSlideMenu_listTextColor_3() {
		return slideMenu_listTextColor_3;
	}

	public String getSlideMenu_listTextColor_4() {
		return slideMenu_listTextColor_4;
	}

	public String getSlideMenu_listTextColor_5() {
		return slideMenu_listTextColor_5;
	}

	public String getSlideMenu_listTextColor_6() {
		return slideMenu_listTextColor_6;
	}

	public String getSlideMenu_listTextColor_7() {
		return slideMenu_listTextColor_7;
	}

	public String getSlideMenu_listTextColor_8() {
		return slideMenu_listTextColor_8;
	}

	/**
	 * The last three getters expose the "slider"-keyed strings.
	 */
	public String getSliderMenuTextColor() {
		return sliderMenuTextColor;
	}

	public String getSliderMenuButtonTextColor() {
		return sliderMenuButtonTextColor;
	}

	/**
	 * Final getter. Every field in the class has exactly one read-only accessor and no setter.
	 */
	public String getSliderMenuButtonColor() {
		return sliderMenuButtonColor;
	}

	/**
	 * Takes all 106 values positionally, in the same order as the field declarations. Many
	 * adjacent parameters share a type, so swapping two String or two long arguments still
	 * compiles and just stores values in the wrong fields; check call sites by position. Counting
	 * each long as two slots plus one for this, the signature uses 132 of the JVM's 255 parameter
	 * slots. Gson does not call this constructor when it reads JSON.
	 */
	public SlideMenuModel(String slideMenu_MainMenuText_1, long slideMenu_QueryOrderByDirection_MainMenu_1, long slideMenu_showCaseType_1, String slideMenu_CollectionQueryTag_1, boolean slideMenu_enableMainMenu_1, String slideMenu_MainMenuText_2, long slideMenu_QueryOrderByDirection_MainMenu_2, long slideMenu_showCaseType_2, String slideMenu_CollectionQueryTag_2, boolean slideMenu_enableMainMenu_2, String slideMenu_MainMenuText_3, long slideMenu_QueryOrderByDirection_MainMenu_3, long slideMenu_showCaseType_3, String slideMenu_CollectionQueryTag_3, boolean slideMenu_enableMainMenu_3, String slideMenu_MainMenuText_4, long slideMenu_QueryOrderByDirection_MainMenu_4, long slideMenu_showCaseType_4, String slideMenu_CollectionQueryTag_4, boolean slideMenu_enableMainMenu_4, String slideMenu_MainMenuText_5, long slideMenu_QueryOrderByDirection_MainMenu_5, long slideMenu_showCaseType_5, String slideMenu_CollectionQueryTag_5, boolean slideMenu_enableMainMenu_5, String slideMenu_MainMenuText_6, long slideMenu_QueryOrderByDirection_MainMenu_6, long slideMenu_showCaseType_6, String slideMenu_CollectionQueryTag_6, boolean slideMenu_enableMainMenu_6, String slideMenu_MainMenuText_7, long slideMenu_QueryOrderByDirection_MainMenu_7, long slideMenu_showCaseType_7, String slideMenu_CollectionQueryTag_7, boolean slideMenu_enableMainMenu_7, String slideMenu_MainMenuText_8, long slideMenu_QueryOrderByDirection_MainMenu_8, long slideMenu_showCaseType_8, String slideMenu_CollectionQueryTag_8, boolean slideMenu_enableMainMenu_8, String slideMenu_MainMenu_selectedColor, String slideMenu_MainMenu_unSelectedColor, String slideMenu_SubMenuText_1, String slideMenu_SubMenuImage_1, String slideMenu_SubMenuIntentPath_1, boolean slideMenu_enableSubMenu_1, String slideMenu_SubMenuText_2, String slideMenu_SubMenuImage_2, String slideMenu_SubMenuIntentPath_2, boolean slideMenu_enableSubMenu_2, String slideMenu_SubMenuText_3, String slideMenu_SubMenuImage_3, String slideMenu_SubMenuIntentPath_3, boolean slideMenu_enableSubMenu_3, String slideMenu_SubMenuText_4, String slideMenu_SubMenuImage_4, String slideMenu_SubMenuIntentPath_4, boolean slideMenu_enableSubMenu_4, String slideMenu_SubMenuText_5, String slideMenu_SubMenuImage_5, String slideMenu_SubMenuIntentPath_5, boolean slideMenu_enableSubMenu_5, String slideMenu_leftPanelColor, String slideMenu_rightPanelColor, String slideDrawerMenu_closeColor, long slideMenu_MainMenu_firstItemSelected, String subMenuWebViewURL_1, String subMenuWebViewURL_2, String subMenuWebViewURL_3, String subMenuWebViewURL_4, String subMenuWebViewURL_5, long slideMenu_listTheme_1, long slideMenu_listTheme_2, long slideMenu_listTheme_3, long slideMenu_listTheme_4, long slideMenu_listTheme_5, long slideMenu_listTheme_6, long slideMenu_listTheme_7, long slideMenu_listTheme_8, String slideMenu_listTintAlpha_1, String slideMenu_listTintColor_1, String slideMenu_listTintAlpha_2, String slideMenu_listTintColor_2, String slideMenu_listTintAlpha_3, String slideMenu_listTintColor_3, String slideMenu_listTintAlpha_4, String slideMenu_listTintColor_4, String slideMenu_listTintAlpha_5, String slideMenu_listTintColor_5, String slideMenu_listTintAlpha_6, String slideMenu_listTintColor_6, String slideMenu_listTintAlpha_7, String slideMenu_listTintColor_7, String slideMenu_listTintAlpha_8, String slideMenu_listTintColor_8, String slideMenu_listTextColor_1, String slideMenu_listTextColor_2, String slideMenu_listTextColor_3, String slideMenu_listTextColor_4, String slideMenu_listTextColor_5, String slideMenu_listTextColor_6, String slideMenu_listTextColor_7, String slideMenu_listTextColor_8, String sliderMenuTextColor, String sliderMenuButtonTextColor, String sliderMenuButtonColor) {
		// Stores each argument straight into its field, with no null checks or copying. A null
		// String argument stays null.
		this.slideMenu_MainMenuText_1 = slideMenu_MainMenuText_1;
		this.slideMenu_QueryOrderByDirection_MainMenu_1 = slideMenu_QueryOrderByDirection_MainMenu_1;
		this.slideMenu_showCaseType_1 = slideMenu_showCaseType_1;
		this.slideMenu_CollectionQueryTag_1 = slideMenu_CollectionQueryTag_1;
		this.slideMenu_enableMainMenu_1 = slideMenu_enableMainMenu_1;
		// Entries 2 to 8 repeat the same five assignments per entry, so a new main-menu field must
		// be added in each group to keep the pattern aligned.
		this.slideMenu_MainMenuText_2 = slideMenu_MainMenuText_2;
		this.slideMenu_QueryOrderByDirection_MainMenu_2 = slideMenu_QueryOrderByDirection_MainMenu_2;
		this.slideMenu_showCaseType_2 = slideMenu_showCaseType_2;
		this.slideMenu_CollectionQueryTag_2 = slideMenu_CollectionQueryTag_2;
		this.slideMenu_enableMainMenu_2 = slideMenu_enableMainMenu_2;
		this.slideMenu_MainMenuText_3 = slideMenu_MainMenuText_3;
		this.slideMenu_QueryOrderByDirection_MainMenu_3 = slideMenu_QueryOrderByDirection_MainMenu_3;
		this.slideMenu_showCaseType_3 = slideMenu_showCaseType_3;
		this.slideMenu_CollectionQueryTag_3 = slideMenu_CollectionQueryTag_3;
		this.slideMenu_enableMainMenu_3 = slideMenu_enableMainMenu_3;
		this.slideMenu_MainMenuText_4 = slideMenu_MainMenuText_4;
		this.slideMenu_QueryOrderByDirection_MainMenu_4 = slideMenu_QueryOrderByDirection_MainMenu_4;
		this.slideMenu_showCaseType_4 = slideMenu_showCaseType_4;
		this.slideMenu_CollectionQueryTag_4 = slideMenu_CollectionQueryTag_4;
		this.slideMenu_enableMainMenu_4 = slideMenu_enableMainMenu_4;
		this.slideMenu_MainMenuText_5 = slideMenu_MainMenuText_5;
		this.slideMenu_QueryOrderByDirection_MainMenu_5 = slideMenu_QueryOrderByDirection_MainMenu_5;
		this.slideMenu_showCaseType_5 = slideMenu_showCaseType_5;
		this.slideMenu_CollectionQueryTag_5 = slideMenu_CollectionQueryTag_5;
		this.slideMenu_enableMainMenu_5 = slideMenu_enableMainMenu_5;
		this.slideMenu_MainMenuText_6 = slideMenu_MainMenuText_6;
		this.slideMenu_QueryOrderByDirection_MainMenu_6 = slideMenu_QueryOrderByDirection_MainMenu_6;
		this.slideMenu_showCaseType_6 = slideMenu_showCaseType_6;
		this.slideMenu_CollectionQueryTag_6 = slideMenu_CollectionQueryTag_6;
		this.slideMenu_enableMainMenu_6 = slideMenu_enableMainMenu_6;
		this.slideMenu_MainMenuText_7 = slideMenu_MainMenuText_7;
		this.slideMenu_QueryOrderByDirection_MainMenu_7 = slideMenu_QueryOrderByDirection_MainMenu_7;
		this.slideMenu_showCaseType_7 = slideMenu_showCaseType_7;
		this.slideMenu_CollectionQueryTag_7 = slideMenu_CollectionQueryTag_7;
		this.slideMenu_enableMainMenu_7 = slideMenu_enableMainMenu_7;
		this.slideMenu_MainMenuText_8 = slideMenu_MainMenuText_8;
		this.slideMenu_QueryOrderByDirection_MainMenu_8 = slideMenu_QueryOrderByDirection_MainMenu_8;
		this.slideMenu_showCaseType_8 = slideMenu_showCaseType_8;
		this.slideMenu_CollectionQueryTag_8 = slideMenu_CollectionQueryTag_8;
		this.slideMenu_enableMainMenu_8 = slideMenu_enableMainMenu_8;
		// From here on, the parameters are no longer grouped in fives. The two menu-wide colors
		// come directly after entry 8.
		this.slideMenu_MainMenu_selectedColor = slideMenu_MainMenu_selectedColor;
		this.slideMenu_MainMenu_unSelectedColor = slideMenu_MainMenu_unSelectedColor;
		// The sub-menu values follow in groups of four per slot, in the order text, image, intent
		// path and flag.
		this.slideMenu_SubMenuText_1 = slideMenu_SubMenuText_1;
		this.slideMenu_SubMenuImage_1 = slideMenu_SubMenuImage_1;
		this.slideMenu_SubMenuIntentPath_1 = slideMenu_SubMenuIntentPath_1;
		this.slideMenu_enableSubMenu_1 = slideMenu_enableSubMenu_1;
		this.slideMenu_SubMenuText_2 = slideMenu_SubMenuText_2;
		this.slideMenu_SubMenuImage_2 = slideMenu_SubMenuImage_2;
		this.slideMenu_SubMenuIntentPath_2 = slideMenu_SubMenuIntentPath_2;
		this.slideMenu_enableSubMenu_2 = slideMenu_enableSubMenu_2;
		this.slideMenu_SubMenuText_3 = slideMenu_SubMenuText_3;
		this.slideMenu_SubMenuImage_3 = slideMenu_SubMenuImage_3;
		this.slideMenu_SubMenuIntentPath_3 = slideMenu_SubMenuIntentPath_3;
		this.slideMenu_enableSubMenu_3 = slideMenu_enableSubMenu_3;
		this.slideMenu_SubMenuText_4 = slideMenu_SubMenuText_4;
		this.slideMenu_SubMenuImage_4 = slideMenu_SubMenuImage_4;
		this.slideMenu_SubMenuIntentPath_4 = slideMenu_SubMenuIntentPath_4;
		this.slideMenu_enableSubMenu_4 = slideMenu_enableSubMenu_4;
		this.slideMenu_SubMenuText_5 = slideMenu_SubMenuText_5;
		this.slideMenu_SubMenuImage_5 = slideMenu_SubMenuImage_5;
		this.slideMenu_SubMenuIntentPath_5 = slideMenu_SubMenuIntentPath_5;
		this.slideMenu_enableSubMenu_5 = slideMenu_enableSubMenu_5;
		// The single panel, right-panel and close colors come after the last sub-menu flag.
		this.slideMenu_leftPanelColor = slideMenu_leftPanelColor;
		this.slideMenu_rightPanelColor = slideMenu_rightPanelColor;
		this.slideDrawerMenu_closeColor = slideDrawerMenu_closeColor;
		// The first-item value is the only long among the single values.
		this.slideMenu_MainMenu_firstItemSelected = slideMenu_MainMenu_firstItemSelected;
		// The five web-view URLs are assigned as a block, separate from the sub-menu groups they
		// share suffixes with.
		this.subMenuWebViewURL_1 = subMenuWebViewURL_1;
		this.subMenuWebViewURL_2 = subMenuWebViewURL_2;
		this.subMenuWebViewURL_3 = subMenuWebViewURL_3;
		this.subMenuWebViewURL_4 = subMenuWebViewURL_4;
		this.subMenuWebViewURL_5 = subMenuWebViewURL_5;
		// The eight theme longs, in suffix order 1 to 8.
		this.slideMenu_listTheme_1 = slideMenu_listTheme_1;
		this.slideMenu_listTheme_2 = slideMenu_listTheme_2;
		this.slideMenu_listTheme_3 = slideMenu_listTheme_3;
		this.slideMenu_listTheme_4 = slideMenu_listTheme_4;
		this.slideMenu_listTheme_5 = slideMenu_listTheme_5;
		this.slideMenu_listTheme_6 = slideMenu_listTheme_6;
		this.slideMenu_listTheme_7 = slideMenu_listTheme_7;
		this.slideMenu_listTheme_8 = slideMenu_listTheme_8;
		// Tint values alternate alpha then color for each slot, matching the parameter order.
		// Reversing them at a call site would still compile.
		this.slideMenu_listTintAlpha_1 = slideMenu_listTintAlpha_1;
		this.slideMenu_listTintColor_1 = slideMenu_listTintColor_1;
		this.slideMenu_listTintAlpha_2 = slideMenu_listTintAlpha_2;
		this.slideMenu_listTintColor_2 = slideMenu_listTintColor_2;
		this.slideMenu_listTintAlpha_3 = slideMenu_listTintAlpha_3;
		this.slideMenu_listTintColor_3 = slideMenu_listTintColor_3;
		this.slideMenu_listTintAlpha_4 = slideMenu_listTintAlpha_4;
		this.slideMenu_listTintColor_4 = slideMenu_listTintColor_4;
		this.slideMenu_listTintAlpha_5 = slideMenu_listTintAlpha_5;
		this.slideMenu_listTintColor_5 = slideMenu_listTintColor_5;
		this.slideMenu_listTintAlpha_6 = slideMenu_listTintAlpha_6;
		this.slideMenu_listTintColor_6 = slideMenu_listTintColor_6;
		this.slideMenu_listTintAlpha_7 = slideMenu_listTintAlpha_7;
		this.slideMenu_listTintColor_7 = slideMenu_listTintColor_7;
		this.slideMenu_listTintAlpha_8 = slideMenu_listTintAlpha_8;
		this.slideMenu_listTintColor_8 = slideMenu_listTintColor_8;
		// The eight list text colors, in suffix order.
		this.slideMenu_listTextColor_1 = slideMenu_listTextColor_1;
		this.slideMenu_listTextColor_2 = slideMenu_listTextColor_2;
		this.slideMenu_listTextColor_3 = slideMenu_listTextColor_3;
		this.slideMenu_listTextColor_4 = slideMenu_listTextColor_4;
		this.slideMenu_listTextColor_5 = slideMenu_listTextColor_5;
		this.slideMenu_listTextColor_6 = slideMenu_listTextColor_6;
		this.slideMenu_listTextColor_7 = slideMenu_listTextColor_7;
		this.slideMenu_listTextColor_8 = slideMenu_listTextColor_8;
		// The last three "slider" strings close the parameter list in the same order as their
		// field declarations.
		this.sliderMenuTextColor = sliderMenuTextColor;
		this.sliderMenuButtonTextColor = sliderMenuButtonTextColor;
		this.sliderMenuButtonColor = sliderMenuButtonColor;
	}
}
