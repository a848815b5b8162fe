/*
 * Holds the settings for a bottom navigation bar as a plain data object. Gson fills it from JSON,
 * or code builds it through the all-arguments constructor. Each of six slots carries the same
 * values: intent path and target, selected and unselected images and tints, an enabled flag, text,
 * an action target, a showcase type, a web view URL, two collection names and a per-icon
 * image-change flag. A few bar-wide flags, an indicator color and the first selected slot sit
 * beside them. Nothing in the class changes a value after construction or parsing, and there is no
 * logic beyond the getters.
 */
package com.selretra.starteng.ModelClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The annotation applies to the whole class, so whatever it silences is hidden for every field,
 * getter and both constructors alike.
 */
@SuppressWarnings("ALL")
public class BottomNavModel {
  @SerializedName("bottomNavIcon_1_intentPath")
  @Expose()
  String bottomNavIcon_1_intentPath;

  /**
   * Slot 1 fields begin here, but the rest of slot 1 is declared further down after the getters.
   * Gson binds by key, not by position, so the split does not affect parsing.
   */
  @SerializedName("bottomNavIcon_1_selectedImage")
  @Expose()
  String bottomNavIcon_1_selectedImage;

  /**
   * Getters return the stored field as is, with no defaulting or trimming. A String getter returns
   * null when the JSON lacked the key and no constructor argument set it.
   */
  public String getBottomNavIcon_1_intentPath() {
    return bottomNavIcon_1_intentPath;
  }

  public String getBottomNavIcon_1_selectedImage() {
    return bottomNavIcon_1_selectedImage;
  }

  /**
   * Returns null unless the JSON carried this key or the constructor received a value, so code
   * that loads this image has to allow for null.
   */
  public String getBottomNavIcon_1_unSelectedImage() {
    return bottomNavIcon_1_unSelectedImage;
  }

  /**
   * Tints are kept as raw strings and are never parsed into a color here, so this class does not
   * catch a malformed value.
   */
  public String getBottomNavIcon_1_selectedImageTint() {
    return bottomNavIcon_1_selectedImageTint;
  }

  public String getBottomNavIcon_1_unSelectedImageTint() {
    return bottomNavIcon_1_unSelectedImageTint;
  }

  public String getBottomNavIcon_1_intentTarget() {
    return bottomNavIcon_1_intentTarget;
  }

  /**
   * A primitive boolean cannot be null: JSON that omits bottomNavIcon_1_enabled yields false,
   * exactly like an explicit false.
   */
  public boolean isBottomNavIcon_1_enabled() {
    return bottomNavIcon_1_enabled;
  }

  /**
   * The text getter uses the navN_ naming rather than bottomNavIcon_N_, but it belongs to the same
   * slot number; the same holds for every other navN_ getter.
   */
  public String getNav1_text() {
    return nav1_text;
  }

  /**
   * Slot 2 getters mirror slot 1 one for one, and each reads only its own slot-2 field, so editing
   * one slot never touches another.
   */
  public String getBottomNavIcon_2_intentPath() {
    return bottomNavIcon_2_intentPath;
  }

  public String getBottomNavIcon_2_selectedImage() {
    return bottomNavIcon_2_selectedImage;
  }

  public String getBottomNavIcon_2_unSelectedImage() {
    return bottomNavIcon_2_unSelectedImage;
  }

  public String getBottomNavIcon_2_selectedImageTint() {
    return bottomNavIcon_2_selectedImageTint;
  }

  public String getBottomNavIcon_2_unSelectedImageTint() {
    return bottomNavIcon_2_unSelectedImageTint;
  }

  public String getBottomNavIcon_2_intentTarget() {
    return bottomNavIcon_2_intentTarget;
  }

  public boolean isBottomNavIcon_2_enabled() {
    return bottomNavIcon_2_enabled;
  }

  public String getNav2_text() {
    return nav2_text;
  }

  /**
   * Slot 3 repeats the same eight getters. A copied getter must also change the digit in the field
   * it returns, because all slots share types and returning the wrong slot's field still compiles.
   */
  public String getBottomNavIcon_3_intentPath() {
    return bottomNavIcon_3_intentPath;
  }

  public String getBottomNavIcon_3_selectedImage() {
    return bottomNavIcon_3_selectedImage;
  }

  public String getBottomNavIcon_3_unSelectedImage() {
    return bottomNavIcon_3_unSelectedImage;
  }

  public String getBottomNavIcon_3_selectedImageTint() {
    return bottomNavIcon_3_selectedImageTint;
  }

  public String getBottomNavIcon_3_unSelectedImageTint() {
    return bottomNavIcon_3_unSelectedImageTint;
  }

  public String getBottomNavIcon_3_intentTarget() {
    return bottomNavIcon_3_intentTarget;
  }

  public boolean isBottomNavIcon_3_enabled() {
    return bottomNavIcon_3_enabled;
  }

  public String getNav3_text() {
    return nav3_text;
  }

  /**
   * Slot 4 getters, like the others, return what parsing or the constructor stored and derive
   * nothing.
   */
  public String getBottomNavIcon_4_intentPath() {
    return bottomNavIcon_4_intentPath;
  }

  public String getBottomNavIcon_4_selectedImage() {
    return bottomNavIcon_4_selectedImage;
  }

  public String getBottomNavIcon_4_unSelectedImage() {
    return bottomNavIcon_4_unSelectedImage;
  }

  public String getBottomNavIcon_4_selectedImageTint() {
    return bottomNavIcon_4_selectedImageTint;
  }

  public String getBottomNavIcon_4_unSelectedImageTint() {
    return bottomNavIcon_4_unSelectedImageTint;
  }

  public String getBottomNavIcon_4_intentTarget() {
    return bottomNavIcon_4_intentTarget;
  }

  public boolean isBottomNavIcon_4_enabled() {
    return bottomNavIcon_4_enabled;
  }

  public String getNav4_text() {
    return nav4_text;
  }

  /**
   * Slot 5 getters have the same shape as slot 1.
   */
  public String getBottomNavIcon_5_intentPath() {
    return bottomNavIcon_5_intentPath;
  }

  public String getBottomNavIcon_5_selectedImage() {
    return bottomNavIcon_5_selectedImage;
  }

  public String getBottomNavIcon_5_unSelectedImage() {
    return bottomNavIcon_5_unSelectedImage;
  }

  public String getBottomNavIcon_5_selectedImageTint() {
    return bottomNavIcon_5_selectedImageTint;
  }

  public String getBottomNavIcon_5_unSelectedImageTint() {
    return bottomNavIcon_5_unSelectedImageTint;
  }

  public String getBottomNavIcon_5_intentTarget() {
    return bottomNavIcon_5_intentTarget;
  }

  public boolean isBottomNavIcon_5_enabled() {
    return bottomNavIcon_5_enabled;
  }

  public String getNav5_text() {
    return nav5_text;
  }

  /**
   * Slot 6 is the last slot; the model has fields for six slots and no more.
   */
  public String getBottomNavIcon_6_intentPath() {
    return bottomNavIcon_6_intentPath;
  }

  public String getBottomNavIcon_6_selectedImage() {
    return bottomNavIcon_6_selectedImage;
  }

  public String getBottomNavIcon_6_unSelectedImage() {
    return bottomNavIcon_6_unSelectedImage;
  }

  public String getBottomNavIcon_6_selectedImageTint() {
    return bottomNavIcon_6_selectedImageTint;
  }

  public String getBottomNavIcon_6_unSelectedImageTint() {
    return bottomNavIcon_6_unSelectedImageTint;
  }

  public String getBottomNavIcon_6_intentTarget() {
    return bottomNavIcon_6_intentTarget;
  }

  public boolean isBottomNavIcon_6_enabled() {
    return bottomNavIcon_6_enabled;
  }

  public String getNav6_text() {
    return nav6_text;
  }

  /**
   * The indicator color is a raw string with no default and is null when absent.
   */
  public String getBottomNavIndicatorColor() {
    return bottomNavIndicatorColor;
  }

  /**
   * This bar-wide flag is false when its key is missing. The per-slot tint strings are stored
   * whether or not it is set.
   */
  public boolean isUseBottomBarImageTint() {
    return useBottomBarImageTint;
  }

  /**
   * This bar-wide image-change flag is kept apart from the six bottomNavIcon_N_useChangeImage
   * flags. The class neither combines them nor picks one over the other.
   */
  public boolean isUseChangeImages() {
    return useChangeImages;
  }

  /**
   * Returns userBottomBarShape; the getter name keeps the field's spelling.
   */
  public boolean isUserBottomBarShape() {
    return userBottomBarShape;
  }

  /**
   * Action targets are long values and are 0 when the key is missing. The JSON number must be
   * whole, because Gson rejects a fraction when reading into a long.
   */
  public long getNav1_actionTarget() {
    return nav1_actionTarget;
  }

  /**
   * The showcase type is also a long defaulting to 0, and no range is checked here.
   */
  public long getNav1_showCaseType() {
    return nav1_showCaseType;
  }

  public long getNav2_actionTarget() {
    return nav2_actionTarget;
  }

  public long getNav2_showCaseType() {
    return nav2_showCaseType;
  }

  public long getNav3_actionTarget() {
    return nav3_actionTarget;
  }

  public long getNav3_showCaseType() {
    return nav3_showCaseType;
  }

  public long getNav4_actionTarget() {
    return nav4_actionTarget;
  }

  public long getNav4_showCaseType() {
    return nav4_showCaseType;
  }

  public long getNav5_actionTarget() {
    return nav5_actionTarget;
  }

  public long getNav5_showCaseType() {
    return nav5_showCaseType;
  }

  /**
   * Slot 6 holds the last action target and showcase type pair. Each navN_ pair is returned
   * regardless of that slot's enabled flag.
   */
  public long getNav6_actionTarget() {
    return nav6_actionTarget;
  }

  public long getNav6_showCaseType() {
    return nav6_showCaseType;
  }

  /**
   * The first selected slot is a long that is not checked against the six slots. Any value,
   * including 0 from a missing key or a negative number, comes back unchanged.
   */
  public long getBottomBarFirstSelected() {
    return bottomBarFirstSelected;
  }

  /**
   * False when the key is absent, the same as an explicit false.
   */
  public boolean isShowBottomBarText() {
    return showBottomBarText;
  }

  /**
   * Web view URLs are stored per slot as plain strings with no validation, and are null when the
   * key is missing.
   */
  public String getNav1_webViewUrl() {
    return nav1_webViewUrl;
  }

  public String getNav2_webViewUrl() {
    return nav2_webViewUrl;
  }

  public String getNav3_webViewUrl() {
    return nav3_webViewUrl;
  }

  public String getNav4_webViewUrl() {
    return nav4_webViewUrl;
  }

  public String getNav5_webViewUrl() {
    return nav5_webViewUrl;
  }

  public String getNav6_webViewUrl() {
    return nav6_webViewUrl;
  }

  /**
   * FWV collection names form one set of six, read per slot like the URLs; each may be null.
   */
  public String getNav1_FWV_CollectionName() {
    return nav1_FWV_CollectionName;
  }

  public String getNav2_FWV_CollectionName() {
    return nav2_FWV_CollectionName;
  }

  public String getNav3_FWV_CollectionName() {
    return nav3_FWV_CollectionName;
  }

  public String getNav4_FWV_CollectionName() {
    return nav4_FWV_CollectionName;
  }

  public String getNav5_FWV_CollectionName() {
    return nav5_FWV_CollectionName;
  }

  public String getNav6_FWV_CollectionName() {
    return nav6_FWV_CollectionName;
  }

  /**
   * VPV collection names form a second, independent set of six; reading one never consults the
   * matching FWV name.
   */
  public String getNav1_VPV_CollectionName() {
    return nav1_VPV_CollectionName;
  }

  public String getNav2_VPV_CollectionName() {
    return nav2_VPV_CollectionName;
  }

  public String getNav3_VPV_CollectionName() {
    return nav3_VPV_CollectionName;
  }

  public String getNav4_VPV_CollectionName() {
    return nav4_VPV_CollectionName;
  }

  public String getNav5_VPV_CollectionName() {
    return nav5_VPV_CollectionName;
  }

  public String getNav6_VPV_CollectionName() {
    return nav6_VPV_CollectionName;
  }

  /**
   * This bar-wide flag defaults to false, so a document without useNavigationBar reads the same as
   * one that turns it off.
   */
  public boolean isUseNavigationBar() {
    return useNavigationBar;
  }

  /**
   * Per-icon image-change flags, one for each of the six slots, default to false.
   */
  public boolean isBottomNavIcon_1_useChangeImage() {
    return bottomNavIcon_1_useChangeImage;
  }

  public boolean isBottomNavIcon_2_useChangeImage() {
    return bottomNavIcon_2_useChangeImage;
  }

  public boolean isBottomNavIcon_3_useChangeImage() {
    return bottomNavIcon_3_useChangeImage;
  }

  public boolean isBottomNavIcon_4_useChangeImage() {
    return bottomNavIcon_4_useChangeImage;
  }

  public boolean isBottomNavIcon_5_useChangeImage() {
    return bottomNavIcon_5_useChangeImage;
  }

  public boolean isBottomNavIcon_6_useChangeImage() {
    return bottomNavIcon_6_useChangeImage;
  }

  /**
   * The remaining slot-1 fields follow the same pattern, with each key equal to the field name, as
   * the two above.
   */
  @SerializedName("bottomNavIcon_1_unSelectedImage")
  @Expose()
  String bottomNavIcon_1_unSelectedImage;

  @SerializedName("bottomNavIcon_1_selectedImageTint")
  @Expose()
  String bottomNavIcon_1_selectedImageTint;

  @SerializedName("bottomNavIcon_1_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_1_unSelectedImageTint;

  @SerializedName("bottomNavIcon_1_intentTarget")
  @Expose()
  String bottomNavIcon_1_intentTarget;

  /**
   * As a primitive boolean, this field stays false when the key is missing or the value is JSON
   * null, because Gson does not store null into a primitive.
   */
  @SerializedName("bottomNavIcon_1_enabled")
  @Expose()
  boolean bottomNavIcon_1_enabled;

  /**
   * The key is nav1_text, not bottomNavIcon_1_text, so the JSON has to use this exact spelling.
   */
  @SerializedName("nav1_text")
  @Expose()
  String nav1_text;

  /**
   * Slot 2 fields start here with the same eight keys as slot 1, using the digit 2.
   */
  @SerializedName("bottomNavIcon_2_intentPath")
  @Expose()
  String bottomNavIcon_2_intentPath;
  @SerializedName("bottomNavIcon_2_selectedImage")
  @Expose()
  String bottomNavIcon_2_selectedImage;

  @SerializedName("bottomNavIcon_2_unSelectedImage")
  @Expose()
  String bottomNavIcon_2_unSelectedImage;

  @SerializedName("bottomNavIcon_2_selectedImageTint")
  @Expose()
  String bottomNavIcon_2_selectedImageTint;

  @SerializedName("bottomNavIcon_2_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_2_unSelectedImageTint;

  @SerializedName("bottomNavIcon_2_intentTarget")
  @Expose()
  String bottomNavIcon_2_intentTarget;

  @SerializedName("bottomNavIcon_2_enabled")
  @Expose()
  boolean bottomNavIcon_2_enabled;

  @SerializedName("nav2_text")
  @Expose()
  String nav2_text;

  @SerializedName("bottomNavIcon_3_intentPath")
  @Expose()
  String bottomNavIcon_3_intentPath;
  @SerializedName("bottomNavIcon_3_selectedImage")
  @Expose()
  String bottomNavIcon_3_selectedImage;

  @SerializedName("bottomNavIcon_3_unSelectedImage")
  @Expose()
  String bottomNavIcon_3_unSelectedImage;

  @SerializedName("bottomNavIcon_3_selectedImageTint")
  @Expose()
  String bottomNavIcon_3_selectedImageTint;

  @SerializedName("bottomNavIcon_3_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_3_unSelectedImageTint;

  @SerializedName("bottomNavIcon_3_intentTarget")
  @Expose()
  String bottomNavIcon_3_intentTarget;

  @SerializedName("bottomNavIcon_3_enabled")
  @Expose()
  boolean bottomNavIcon_3_enabled;

  @SerializedName("nav3_text")
  @Expose()
  String nav3_text;

  @SerializedName("bottomNavIcon_4_intentPath")
  @Expose()
  String bottomNavIcon_4_intentPath;
  @SerializedName("bottomNavIcon_4_selectedImage")
  @Expose()
  String bottomNavIcon_4_selectedImage;

  @SerializedName("bottomNavIcon_4_unSelectedImage")
  @Expose()
  String bottomNavIcon_4_unSelectedImage;

  @SerializedName("bottomNavIcon_4_selectedImageTint")
  @Expose()
  String bottomNavIcon_4_selectedImageTint;

  @SerializedName("bottomNavIcon_4_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_4_unSelectedImageTint;

  @SerializedName("bottomNavIcon_4_intentTarget")
  @Expose()
  String bottomNavIcon_4_intentTarget;

  @SerializedName("bottomNavIcon_4_enabled")
  @Expose()
  boolean bottomNavIcon_4_enabled;

  @SerializedName("nav4_text")
  @Expose()
  String nav4_text;

  @SerializedName("bottomNavIcon_5_intentPath")
  @Expose()
  String bottomNavIcon_5_intentPath;
  @SerializedName("bottomNavIcon_5_selectedImage")
  @Expose()
  String bottomNavIcon_5_selectedImage;

  @SerializedName("bottomNavIcon_5_unSelectedImage")
  @Expose()
  String bottomNavIcon_5_unSelectedImage;

  @SerializedName("bottomNavIcon_5_selectedImageTint")
  @Expose()
  String bottomNavIcon_5_selectedImageTint;

  @SerializedName("bottomNavIcon_5_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_5_unSelectedImageTint;

  @SerializedName("bottomNavIcon_5_intentTarget")
  @Expose()
  String bottomNavIcon_5_intentTarget;

  @SerializedName("bottomNavIcon_5_enabled")
  @Expose()
  boolean bottomNavIcon_5_enabled;

  @SerializedName("nav5_text")
  @Expose()
  String nav5_text;

  /**
   * Slot 6 fields are the last set of per-slot keys in this group.
   */
  @SerializedName("bottomNavIcon_6_intentPath")
  @Expose()
  String bottomNavIcon_6_intentPath;
  @SerializedName("bottomNavIcon_6_selectedImage")
  @Expose()
  String bottomNavIcon_6_selectedImage;

  @SerializedName("bottomNavIcon_6_unSelectedImage")
  @Expose()
  String bottomNavIcon_6_unSelectedImage;

  @SerializedName("bottomNavIcon_6_selectedImageTint")
  @Expose()
  String bottomNavIcon_6_selectedImageTint;

  @SerializedName("bottomNavIcon_6_unSelectedImageTint")
  @Expose()
  String bottomNavIcon_6_unSelectedImageTint;

  @SerializedName("bottomNavIcon_6_intentTarget")
  @Expose()
  String bottomNavIcon_6_intentTarget;

  @SerializedName("bottomNavIcon_6_enabled")
  @Expose()
  boolean bottomNavIcon_6_enabled;

  @SerializedName("nav6_text")
  @Expose()
  String nav6_text;

  /**
   * Bar-wide settings follow and are stored once rather than per slot.
   */
  @SerializedName("bottomNavIndicatorColor")
  @Expose()
  String bottomNavIndicatorColor;

  @SerializedName("useBottomBarImageTint")
  @Expose()
  boolean useBottomBarImageTint;

  @SerializedName("useChangeImages")
  @Expose()
  boolean useChangeImages;

  /**
   * The key is userBottomBarShape exactly; any other spelling in the JSON leaves this false.
   */
  @SerializedName("userBottomBarShape")
  @Expose()
  boolean userBottomBarShape;

  /**
   * Per-slot numeric pairs are stored as long, so any whole JSON number within long range fits.
   */
  @SerializedName("nav1_actionTarget")
  @Expose()
  long nav1_actionTarget;

  @SerializedName("nav1_showCaseType")
  @Expose()
  long nav1_showCaseType;

  @SerializedName("nav2_actionTarget")
  @Expose()
  long nav2_actionTarget;

  @SerializedName("nav2_showCaseType")
  @Expose()
  long nav2_showCaseType;

  @SerializedName("nav3_actionTarget")
  @Expose()
  long nav3_actionTarget;

  @SerializedName("nav3_showCaseType")
  @Expose()
  long nav3_showCaseType;

  @SerializedName("nav4_actionTarget")
  @Expose()
  long nav4_actionTarget;

  @SerializedName("nav4_showCaseType")
  @Expose()
  long nav4_showCaseType;

  @SerializedName("nav5_actionTarget")
  @Expose()
  long nav5_actionTarget;

  @SerializedName("nav5_showCaseType")
  @Expose()
  long nav5_showCaseType;

  @SerializedName("nav6_actionTarget")
  @Expose()
  long nav6_actionTarget;

  @SerializedName("nav6_showCaseType")
  @Expose()
  long nav6_showCaseType;

  /**
   * Stored as a long like the action targets, and 0 when the key is absent.
   */
  @SerializedName("bottomBarFirstSelected")
  @Expose()
  long bottomBarFirstSelected;

  @SerializedName("showBottomBarText")
  @Expose()
  boolean showBottomBarText;

  /**
   * Six web view URL fields, one per slot, each keyed navN_webViewUrl.
   */
  @SerializedName("nav1_webViewUrl")
  @Expose()
  String nav1_webViewUrl;

  @SerializedName("nav2_webViewUrl")
  @Expose()
  String nav2_webViewUrl;

  @SerializedName("nav3_webViewUrl")
  @Expose()
  String nav3_webViewUrl;

  @SerializedName("nav4_webViewUrl")
  @Expose()
  String nav4_webViewUrl;

  @SerializedName("nav5_webViewUrl")
  @Expose()
  String nav5_webViewUrl;

  @SerializedName("nav6_webViewUrl")
  @Expose()
  String nav6_webViewUrl;

  /**
   * Keys keep the uppercase FWV exactly. Gson matches keys case-sensitively, so a lowercase fwv in
   * the JSON would not bind.
   */
  @SerializedName("nav1_FWV_CollectionName")
  @Expose()
  String nav1_FWV_CollectionName;

  @SerializedName("nav2_FWV_CollectionName")
  @Expose()
  String nav2_FWV_CollectionName;

  @SerializedName("nav3_FWV_CollectionName")
  @Expose()
  String nav3_FWV_CollectionName;

  @SerializedName("nav4_FWV_CollectionName")
  @Expose()
  String nav4_FWV_CollectionName;

  @SerializedName("nav5_FWV_CollectionName")
  @Expose()
  String nav5_FWV_CollectionName;

  @SerializedName("nav6_FWV_CollectionName")
  @Expose()
  String nav6_FWV_CollectionName;

  /**
   * The VPV keys follow the same exact-case rule as the FWV keys above.
   */
  @SerializedName("nav1_VPV_CollectionName")
  @Expose()
  String nav1_VPV_CollectionName;

  @SerializedName("nav2_VPV_CollectionName")
  @Expose()
  String nav2_VPV_CollectionName;

  @SerializedName("nav3_VPV_CollectionName")
  @Expose()
  String nav3_VPV_CollectionName;

  @SerializedName("nav4_VPV_CollectionName")
  @Expose()
  String nav4_VPV_CollectionName;

  @SerializedName("nav5_VPV_CollectionName")
  @Expose()
  String nav5_VPV_CollectionName;

  @SerializedName("nav6_VPV_CollectionName")
  @Expose()
  String nav6_VPV_CollectionName;

  /**
   * A single bar-wide switch, declared after the per-slot string groups.
   */
  @SerializedName("useNavigationBar")
  @Expose()
  boolean useNavigationBar;

  /**
   * Per-icon flags use the bottomNavIcon_N_ prefix, unlike the navN_ fields above them.
   */
  @SerializedName("bottomNavIcon_1_useChangeImage")
  @Expose()
  boolean bottomNavIcon_1_useChangeImage;

  @SerializedName("bottomNavIcon_2_useChangeImage")
  @Expose()
  boolean bottomNavIcon_2_useChangeImage;

  @SerializedName("bottomNavIcon_3_useChangeImage")
  @Expose()
  boolean bottomNavIcon_3_useChangeImage;

  @SerializedName("bottomNavIcon_4_useChangeImage")
  @Expose()
  boolean bottomNavIcon_4_useChangeImage;

  @SerializedName("bottomNavIcon_5_useChangeImage")
  @Expose()
  boolean bottomNavIcon_5_useChangeImage;

  @SerializedName("bottomNavIcon_6_useChangeImage")
  @Expose()
  boolean bottomNavIcon_6_useChangeImage;

  /**
   * Assigns every field from a positional argument, 91 parameters in all, copying references
   * without null checks. Most parameters share the types String, boolean or long, so two swapped
   * arguments still compile and silently land in the wrong fields. Callers must follow the
   * declared order exactly. Gson does not use this constructor when parsing.
   */
  public BottomNavModel(String bottomNavIcon_1_intentPath, String bottomNavIcon_1_selectedImage, String bottomNavIcon_1_unSelectedImage, String bottomNavIcon_1_selectedImageTint, String bottomNavIcon_1_unSelectedImageTint, String bottomNavIcon_1_intentTarget, boolean bottomNavIcon_1_enabled, String nav1_text, String bottomNavIcon_2_intentPath, String bottomNavIcon_2_selectedImage, String bottomNavIcon_2_unSelectedImage, String bottomNavIcon_2_selectedImageTint, String bottomNavIcon_2_unSelectedImageTint, String bottomNavIcon_2_intentTarget, boolean bottomNavIcon_2_enabled, String nav2_text, String bottomNavIcon_3_intentPath, String bottomNavIcon_3_selectedImage, String bottomNavIcon_3_unSelectedImage, String bottomNavIcon_3_selectedImageTint, String bottomNavIcon_3_unSelectedImageTint, String bottomNavIcon_3_intentTarget, boolean bottomNavIcon_3_enabled, String nav3_text, String bottomNavIcon_4_intentPath, String bottomNavIcon_4_selectedImage, String bottomNavIcon_4_unSelectedImage, String bottomNavIcon_4_selectedImageTint, String bottomNavIcon_4_unSelectedImageTint, String bottomNavIcon_4_intentTarget, boolean bottomNavIcon_4_enabled, String nav4_text, String bottomNavIcon_5_intentPath, String bottomNavIcon_5_selectedImage, String bottomNavIcon_5_unSelectedImage, String bottomNavIcon_5_selectedImageTint, String bottomNavIcon_5_unSelectedImageTint, String bottomNavIcon_5_intentTarget, boolean bottomNavIcon_5_enabled, String nav5_text, String bottomNavIcon_6_intentPath, String bottomNavIcon_6_selectedImage, String bottomNavIcon_6_unSelectedImage, String bottomNavIcon_6_selectedImageTint, String bottomNavIcon_6_unSelectedImageTint, String bottomNavIcon_6_intentTarget, boolean bottomNavIcon_6_enabled, String nav6_text, String bottomNavIndicatorColor, boolean useBottomBarImageTint, boolean useChangeImages, boolean userBottomBarShape, long nav1_actionTarget, long nav1_showCaseType, long nav2_actionTarget, long nav2_showCaseType, long nav3_actionTarget, long nav3_showCaseType, long nav4_actionTarget, long nav4_showCaseType, long nav5_actionTarget, long nav5_showCaseType, long nav6_actionTarget, long nav6_showCaseType, long bottomBarFirstSelected, boolean showBottomBarText, String nav1_webViewUrl, String nav2_webViewUrl, String nav3_webViewUrl, String nav4_webViewUrl, String nav5_webViewUrl, String nav6_webViewUrl, String nav1_FWV_CollectionName, String nav2_FWV_CollectionName, String nav3_FWV_CollectionName, String nav4_FWV_CollectionName, String nav5_FWV_CollectionName, String nav6_FWV_CollectionName, String nav1_VPV_CollectionName, String nav2_VPV_CollectionName, String nav3_VPV_CollectionName, String nav4_VPV_CollectionName, String nav5_VPV_CollectionName, String nav6_VPV_CollectionName, boolean useNavigationBar, boolean bottomNavIcon_1_useChangeImage, boolean bottomNavIcon_2_useChangeImage, boolean bottomNavIcon_3_useChangeImage, boolean bottomNavIcon_4_useChangeImage, boolean bottomNavIcon_5_useChangeImage, boolean bottomNavIcon_6_useChangeImage) {
    // Each assignment needs this. because the parameter shadows the field of the same name.
    // Without it, the parameter would assign to itself and the field would stay at its default.
    this.bottomNavIcon_1_intentPath = bottomNavIcon_1_intentPath;
    this.bottomNavIcon_1_selectedImage = bottomNavIcon_1_selectedImage;
    this.bottomNavIcon_1_unSelectedImage = bottomNavIcon_1_unSelectedImage;
    this.bottomNavIcon_1_selectedImageTint = bottomNavIcon_1_selectedImageTint;
    this.bottomNavIcon_1_unSelectedImageTint = bottomNavIcon_1_unSelectedImageTint;
    this.bottomNavIcon_1_intentTarget = bottomNavIcon_1_intentTarget;
    this.bottomNavIcon_1_enabled = bottomNavIcon_1_enabled;
    this.nav1_text = nav1_text;
    // Slots 2 through 6 repeat the slot-1 order: intent path, two images, two tints, intent
    // target, enabled flag, then text.
    this.bottomNavIcon_2_intentPath = bottomNavIcon_2_intentPath;
    this.bottomNavIcon_2_selectedImage = bottomNavIcon_2_selectedImage;
    this.bottomNavIcon_2_unSelectedImage = bottomNavIcon_2_unSelectedImage;
    this.bottomNavIcon_2_selectedImageTint = bottomNavIcon_2_selectedImageTint;
    this.bottomNavIcon_2_unSelectedImageTint = bottomNavIcon_2_unSelectedImageTint;
    this.bottomNavIcon_2_intentTarget = bottomNavIcon_2_intentTarget;
    this.bottomNavIcon_2_enabled = bottomNavIcon_2_enabled;
    this.nav2_text = nav2_text;
    this.bottomNavIcon_3_intentPath = bottomNavIcon_3_intentPath;
    this.bottomNavIcon_3_selectedImage = bottomNavIcon_3_selectedImage;
    this.bottomNavIcon_3_unSelectedImage = bottomNavIcon_3_unSelectedImage;
    this.bottomNavIcon_3_selectedImageTint = bottomNavIcon_3_selectedImageTint;
    this.bottomNavIcon_3_unSelectedImageTint = bottomNavIcon_3_unSelectedImageTint;
    this.bottomNavIcon_3_intentTarget = bottomNavIcon_3_intentTarget;
    this.bottomNavIcon_3_enabled = bottomNavIcon_3_enabled;
    this.nav3_text = nav3_text;
    this.bottomNavIcon_4_intentPath = bottomNavIcon_4_intentPath;
    this.bottomNavIcon_4_selectedImage = bottomNavIcon_4_selectedImage;
    this.bottomNavIcon_4_unSelectedImage = bottomNavIcon_4_unSelectedImage;
    this.bottomNavIcon_4_selectedImageTint = bottomNavIcon_4_selectedImageTint;
    this.bottomNavIcon_4_unSelectedImageTint = bottomNavIcon_4_unSelectedImageTint;
    this.bottomNavIcon_4_intentTarget = bottomNavIcon_4_intentTarget;
    this.bottomNavIcon_4_enabled = bottomNavIcon_4_enabled;
    this.nav4_text = nav4_text;
    this.bottomNavIcon_5_intentPath = bottomNavIcon_5_intentPath;
    this.bottomNavIcon_5_selectedImage = bottomNavIcon_5_selectedImage;
    this.bottomNavIcon_5_unSelectedImage = bottomNavIcon_5_unSelectedImage;
    this.bottomNavIcon_5_selectedImageTint = bottomNavIcon_5_selectedImageTint;
    this.bottomNavIcon_5_unSelectedImageTint = bottomNavIcon_5_unSelectedImageTint;
    this.bottomNavIcon_5_intentTarget = bottomNavIcon_5_intentTarget;
    this.bottomNavIcon_5_enabled = bottomNavIcon_5_enabled;
    this.nav5_text = nav5_text;
    this.bottomNavIcon_6_intentPath = bottomNavIcon_6_intentPath;
    this.bottomNavIcon_6_selectedImage = bottomNavIcon_6_selectedImage;
    this.bottomNavIcon_6_unSelectedImage = bottomNavIcon_6_unSelectedImage;
    this.bottomNavIcon_6_selectedImageTint = bottomNavIcon_6_selectedImageTint;
    this.bottomNavIcon_6_unSelectedImageTint = bottomNavIcon_6_unSelectedImageTint;
    this.bottomNavIcon_6_intentTarget = bottomNavIcon_6_intentTarget;
    this.bottomNavIcon_6_enabled = bottomNavIcon_6_enabled;
    this.nav6_text = nav6_text;
    // Bar-wide values follow the six slots, in the same order as the parameter list.
    this.bottomNavIndicatorColor = bottomNavIndicatorColor;
    this.useBottomBarImageTint = useBottomBarImageTint;
    this.useChangeImages = useChangeImages;
    this.userBottomBarShape = userBottomBarShape;
    // Action target and showcase type alternate for each slot, matching their alternating
    // positions in the parameter list.
    this.nav1_actionTarget = nav1_actionTarget;
    this.nav1_showCaseType = nav1_showCaseType;
    this.nav2_actionTarget = nav2_actionTarget;
    this.nav2_showCaseType = nav2_showCaseType;
    this.nav3_actionTarget = nav3_actionTarget;
    this.nav3_showCaseType = nav3_showCaseType;
    this.nav4_actionTarget = nav4_actionTarget;
    this.nav4_showCaseType = nav4_showCaseType;
    this.nav5_actionTarget = nav5_actionTarget;
    this.nav5_showCaseType = nav5_showCaseType;
    this.nav6_actionTarget = nav6_actionTarget;
    this.nav6_showCaseType = nav6_showCaseType;
    // The first selected slot is stored as given, with no bounds check against the six slots.
    this.bottomBarFirstSelected = bottomBarFirstSelected;
    this.showBottomBarText = showBottomBarText;
    // URLs, then FWV names, then VPV names, each running from slot 1 to slot 6.
    this.nav1_webViewUrl = nav1_webViewUrl;
    this.nav2_webViewUrl = nav2_webViewUrl;
    this.nav3_webViewUrl = nav3_webViewUrl;
    this.nav4_webViewUrl = nav4_webViewUrl;
    this.nav5_webViewUrl = nav5_webViewUrl;
    this.nav6_webViewUrl = nav6_webViewUrl;
    this.nav1_FWV_CollectionName = nav1_FWV_CollectionName;
    this.nav2_FWV_CollectionName = nav2_FWV_CollectionName;
    this.nav3_FWV_CollectionName = nav3_FWV_CollectionName;
    this.nav4_FWV_CollectionName = nav4_FWV_CollectionName;
    this.nav5_FWV_CollectionName = nav5_FWV_CollectionName;
    this.nav6_FWV_CollectionName = nav6_FWV_CollectionName;
    this.nav1_VPV_CollectionName = nav1_VPV_CollectionName;
    this.nav2_VPV_CollectionName = nav2_VPV_CollectionName;
    this.nav3_VPV_CollectionName = nav3_VPV_CollectionName;
    this.nav4_VPV_CollectionName = nav4_VPV_CollectionName;
    this.nav5_VPV_CollectionName = nav5_VPV_CollectionName;
    this.nav6_VPV_CollectionName = nav6_VPV_CollectionName;
    this.useNavigationBar = useNavigationBar;
    // The per-icon image-change flags are the last six parameters, stored slot 1 to slot 6.
    this.bottomNavIcon_1_useChangeImage = bottomNavIcon_1_useChangeImage;
    this.bottomNavIcon_2_useChangeImage = bottomNavIcon_2_useChangeImage;
    this.bottomNavIcon_3_useChangeImage = bottomNavIcon_3_useChangeImage;
    this.bottomNavIcon_4_useChangeImage = bottomNavIcon_4_useChangeImage;
    this.bottomNavIcon_5_useChangeImage = bottomNavIcon_5_useChangeImage;
    this.bottomNavIcon_6_useChangeImage = bottomNavIcon_6_useChangeImage;
  }

  /**
   * The no-argument constructor lets Gson create an instance through it and then set fields by
   * reflection. Without it, Gson would fall back to allocating the object without running any
   * constructor. Fields start at Java defaults: null strings, false booleans and 0 longs.
   */
  public BottomNavModel() {

  }
}
