/*
 * Applies a stored bottom navigation bar theme to six menu slots. Each static method reloads the
 * theme model from MainFrameThemeJson with the given Context and writes to view lists indexed 0 to
 * 5, so every list passed in must hold at least six entries in slot order. Glide loads the icons,
 * and the model supplies the labels and tint colours. initMenus sets the starting state: which
 * slot looks selected, its indicator, the tints, and whether each slot is shown at all.
 */
package com.selretra.starteng.UtilityClasses.ThemeHelperClasses;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.BottomNavCommands;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Has no fields; callers pass in the views on every call.
 */
public class BottomBarTheme {

    /**
     * Index 0 gets icon 1's selected image, and so on up to index 5 with icon 6. Glide may finish
     * a load after this method has returned, so an icon can appear a moment later.
     */
    public static void setThemeForSelectedImages (ArrayList<ImageView> selectedImagesList,
                                                  Context context){
        BottomNavModel model = MainFrameThemeJson.loadBottomNavBarTheme(context);
        Glide.with(context).load(model.getBottomNavIcon_1_selectedImage()).into(selectedImagesList.get(0));
        Glide.with(context).load(model.getBottomNavIcon_2_selectedImage()).into(selectedImagesList.get(1));
        Glide.with(context).load(model.getBottomNavIcon_3_selectedImage()).into(selectedImagesList.get(2));
        Glide.with(context).load(model.getBottomNavIcon_4_selectedImage()).into(selectedImagesList.get(3));
        Glide.with(context).load(model.getBottomNavIcon_5_selectedImage()).into(selectedImagesList.get(4));
        Glide.with(context).load(model.getBottomNavIcon_6_selectedImage()).into(selectedImagesList.get(5));
    }

    /**
     * Mirrors the selected version but fills the unselected ImageViews. Each slot therefore has
     * two icon views, and initMenus switches between them by visibility.
     */
    public static void setThemeForunSelectedImages(ArrayList<ImageView> unSelectedImagesList,
                                                   Context context){
        BottomNavModel model = MainFrameThemeJson.loadBottomNavBarTheme(context);
        Glide.with(context).load(model.getBottomNavIcon_1_unSelectedImage()).into(unSelectedImagesList.get(0));
        Glide.with(context).load(model.getBottomNavIcon_2_unSelectedImage()).into(unSelectedImagesList.get(1));
        Glide.with(context).load(model.getBottomNavIcon_3_unSelectedImage()).into(unSelectedImagesList.get(2));
        Glide.with(context).load(model.getBottomNavIcon_4_unSelectedImage()).into(unSelectedImagesList.get(3));
        Glide.with(context).load(model.getBottomNavIcon_5_unSelectedImage()).into(unSelectedImagesList.get(4));
        Glide.with(context).load(model.getBottomNavIcon_6_unSelectedImage()).into(unSelectedImagesList.get(5));
    }

    /**
     * When the model turns text off, all six labels are set to GONE first. Their texts are still
     * written afterwards, so a label shows the themed text if it is made visible later.
     */
    public static void setThemeForMenuText (ArrayList<TextView> menuTextViews, Context context){
        BottomNavModel model = MainFrameThemeJson.loadBottomNavBarTheme(context);
        if (!model.isShowBottomBarText()){
            for (int i=0; i<=5; i++){
                menuTextViews.get(i).setVisibility(View.GONE);   //hide the menu text
            }
        }
        menuTextViews.get(0).setText(model.getNav1_text());
        menuTextViews.get(1).setText(model.getNav2_text());
        menuTextViews.get(2).setText(model.getNav3_text());
        menuTextViews.get(3).setText(model.getNav4_text());
        menuTextViews.get(4).setText(model.getNav5_text());
        menuTextViews.get(5).setText(model.getNav6_text());
    }

    /**
     * Tints both icon views of every slot only when the model's image tint flag is on. Otherwise
     * no filter is set and any earlier filter stays. Color.parseColor accepts forms such as
     * "#FF0000" (opaque red) or "#80FF0000" and throws IllegalArgumentException for a string it
     * cannot parse.
     */
    public static void setImageSelectionTheme(ArrayList<ImageView> selectedImages, ArrayList<ImageView> unSelectedImages, Context context){
        BottomNavModel model = MainFrameThemeJson.loadBottomNavBarTheme(context);

        //setting the color Of images selected
        String nav1_selectColor = model.getBottomNavIcon_1_selectedImageTint();
        String nav2_selectColor = model.getBottomNavIcon_2_selectedImageTint();
        String nav3_selectColor = model.getBottomNavIcon_3_selectedImageTint();
        String nav4_selectColor = model.getBottomNavIcon_4_selectedImageTint();
        String nav5_selectColor = model.getBottomNavIcon_5_selectedImageTint();
        String nav6_selectColor = model.getBottomNavIcon_6_selectedImageTint();

        //setting the color Of images UNselected
        String nav1_unSelectColor = model.getBottomNavIcon_1_unSelectedImageTint();
        String nav2_unSelectColor = model.getBottomNavIcon_2_unSelectedImageTint();
        String nav3_unSelectColor = model.getBottomNavIcon_3_unSelectedImageTint();
        String nav4_unSelectColor = model.getBottomNavIcon_4_unSelectedImageTint();
        String nav5_unSelectColor = model.getBottomNavIcon_5_unSelectedImageTint();
        String nav6_unSelectColor = model.getBottomNavIcon_6_unSelectedImageTint();

        if (model.isUseBottomBarImageTint()){
            Log.e("Theme","useImageTint: ON");

            //setting the colorTint of selected and unselected images
            selectedImages.get(0).setColorFilter(Color.parseColor(nav1_selectColor));
            unSelectedImages.get(0).setColorFilter(Color.parseColor(nav1_unSelectColor));

            selectedImages.get(1).setColorFilter(Color.parseColor(nav2_selectColor));
            unSelectedImages.get(1).setColorFilter(Color.parseColor(nav2_unSelectColor));

            selectedImages.get(2).setColorFilter(Color.parseColor(nav3_selectColor));
            unSelectedImages.get(2).setColorFilter(Color.parseColor(nav3_unSelectColor));

            selectedImages.get(3).setColorFilter(Color.parseColor(nav4_selectColor));
            unSelectedImages.get(3).setColorFilter(Color.parseColor(nav4_unSelectColor));

            // Slot 5 tints its unselected view first. The order has no effect because each call
            // targets a separate view.
            unSelectedImages.get(4).setColorFilter(Color.parseColor(nav5_unSelectColor));
            selectedImages.get(4).setColorFilter(Color.parseColor(nav5_selectColor));

            selectedImages.get(5).setColorFilter(Color.parseColor(nav6_selectColor));
            unSelectedImages.get(5).setColorFilter(Color.parseColor(nav6_unSelectColor));
        }

    }

    /**
     * Sets up all six slots in one pass. For each slot it tints the indicator, picks selected or
     * unselected styling by comparing the index with the model's first-selected value, and then
     * sets the slot container's visibility from its enabled flag. A disabled slot is therefore
     * GONE even when it is the first-selected one.
     */
    public static void initMenus(ArrayList<RelativeLayout> viewSelector, ArrayList<LinearLayout> indicatorList, ArrayList<ImageView> selectedImages, ArrayList<ImageView> unSelectedImages, ArrayList<TextView> menuTextViews, Context context){
        //used to init/ load the whole default state of the *bottomBar
        BottomNavModel model = MainFrameThemeJson.loadBottomNavBarTheme(context);
        boolean enableIndicator;
        //init indicators
        String indicatorColor = model.getBottomNavIndicatorColor();
        // When this shape flag is off, no indicator's visibility is changed here, so indicators
        // keep whatever visibility the layout gave them.
        enableIndicator = model.isUserBottomBarShape();
        //menu items enable list
        boolean enable1 = model.isBottomNavIcon_1_enabled();
        boolean enable2 = model.isBottomNavIcon_2_enabled();
        boolean enable3 = model.isBottomNavIcon_3_enabled();
        boolean enable4 = model.isBottomNavIcon_4_enabled();
        boolean enable5 = model.isBottomNavIcon_5_enabled();
        boolean enable6 = model.isBottomNavIcon_6_enabled();
        // Narrowed to int with a cast. For example, 2 marks the third slot. A value outside 0 to 5
        // matches no index, so every slot then takes the unselected branch.
        int firstSelected = (int) model.getBottomBarFirstSelected() ; //get the first selected item
        boolean enableImageTint = model.isUseBottomBarImageTint();
        //adding the enable values into array --- used for looping
        ArrayList<Boolean> constEnableList = new ArrayList<>();
        constEnableList.add(enable1);
        constEnableList.add(enable2);
        constEnableList.add(enable3);
        constEnableList.add(enable4);
        constEnableList.add(enable5);
        constEnableList.add(enable6);

        //Use change images
        ArrayList<Boolean> useChangeImageList = new ArrayList<>();
        boolean use1 = model.isBottomNavIcon_1_useChangeImage();
        boolean use2 = model.isBottomNavIcon_2_useChangeImage();
        boolean use3 = model.isBottomNavIcon_3_useChangeImage();
        boolean use4 = model.isBottomNavIcon_4_useChangeImage();
        boolean use5 = model.isBottomNavIcon_5_useChangeImage();
        boolean use6 = model.isBottomNavIcon_6_useChangeImage();
        //adding the use change image values into array --- used for looping
        useChangeImageList.add(use1);
        useChangeImageList.add(use2);
        useChangeImageList.add(use3);
        useChangeImageList.add(use4);
        useChangeImageList.add(use5);
        useChangeImageList.add(use6);

        Log.e("CHANGE_IMAGES","Change Images Set Up");

        // we have to loop through all items because any one can be selected as selected by default
        int index;
        //loop through all items to assign the indicator color and choose the selected and unselected items
        for (index=0;  index<= 5; index++){
            // Every indicator is tinted, selected or not. getBackground returns null when a view
            // has no background drawable, so each indicator needs one.
            indicatorList.get(index).getBackground().setTint(Color.parseColor(indicatorColor));
            Log.e("CHANGE_IMAGES", "Index : " + index);
            Log.e("CHANGE_IMAGES", "Boolean  : " + useChangeImageList.get(index));
            // Example: with firstSelected 2, index 2 takes this branch and indexes 0, 1, 3, 4 and
            // 5 take the else branch.
            if (index == firstSelected){
                if (enableImageTint) {
                    // The colour at this slot's index in the FetchSelectedTintColors list goes on
                    // both the label text and the selected icon.
                    menuTextViews.get(index).setTextColor(Color.parseColor(BottomNavCommands.FetchSelectedTintColors(context).get(index)));
                    selectedImages.get(index).setColorFilter(Color.parseColor(BottomNavCommands.FetchSelectedTintColors(context).get(index)));
                }
                //Use change images for SELECTED
                if (useChangeImageList.get(index)){
                    Log.e("CHANGE_IMAGES","USING Change images for  : "+ index);
                    selectedImages.get(index).setVisibility(View.VISIBLE);
                    unSelectedImages.get(index).setVisibility(View.INVISIBLE);
                } else {
                    Log.e("CHANGE_IMAGES","NOT USING Change images for  : "+ index);
                    unSelectedImages.get(index).setVisibility(View.INVISIBLE);
                    selectedImages.get(index).setVisibility(View.VISIBLE);
                }

                // enable indicator if shape is set ON
                if (enableIndicator){
                    indicatorList.get(index).setVisibility(View.VISIBLE);
                }
            } else {
                // unselected items get the unselected tint colors
                if (enableImageTint) {
                    Log.e("Change_TINT","USING Change tint for  : "+ index);
                    menuTextViews.get(index).setTextColor(Color.parseColor(BottomNavCommands.FetchUnSelectedTintColors(context).get(index)));
                    selectedImages.get(index).setColorFilter(Color.parseColor(BottomNavCommands.FetchUnSelectedTintColors(context).get(index)));

                    Log.e("Change_TINT","USING TEXT tint for  : "+ menuTextViews.get(index) + "   ///===  "+ BottomNavCommands.FetchUnSelectedTintColors(context).get(index));
                    Log.e("Change_TINT","USING IMAGE tint for  : "+ selectedImages.get(index) + "   ///===  "+ BottomNavCommands.FetchUnSelectedTintColors(context).get(index));

                }
                //Use change images for UNSELECTED
                if (useChangeImageList.get(index)){
                    Log.e("CHANGE_IMAGES","USING Change images for  : "+ index);
                    unSelectedImages.get(index).setVisibility(View.VISIBLE);
                    selectedImages.get(index).setVisibility(View.INVISIBLE);
                } else {
                    Log.e("CHANGE_IMAGES","NOT USING Change images for  : "+ index);
                    unSelectedImages.get(index).setVisibility(View.INVISIBLE);
                    selectedImages.get(index).setVisibility(View.VISIBLE);
                }
                //unselected items indicators are hidden
                if (enableIndicator){
                    indicatorList.get(index).setVisibility(View.GONE);
                }
            }

            // disabling the user disabled items completely no matter whether they are selected or not
            if(constEnableList.get(index)){
                viewSelector.get(index).setVisibility(View.VISIBLE); //Enable item to be used
            } else {
                viewSelector.get(index).setVisibility(View.GONE); // DONT allow item to be used even if selected by default initially
            }
        }
    }
}
