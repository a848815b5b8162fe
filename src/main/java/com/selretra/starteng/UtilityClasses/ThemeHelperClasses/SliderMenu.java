/*
 * Themes and wires a slide-out drawer menu of up to eight main items and five sub-items, taking
 * texts, images, colors and visibility flags from a SlideMenuModel loaded through
 * MainFrameThemeJson. initialize gathers the views, applies the theme, and hooks the shared
 * MainFrameActivity.drawerLayout and slideMenuViewPager. Dragging the drawer feeds the slide
 * offset to animateRightPanelMenu and animateMenuItems, while the first opening of the drawer and
 * every page change call initMenuClick to move the selection marker and label color. Main items
 * switch the pager page, which then drives the highlight; sub-items hand their index to
 * SlideMenuCommands. initializeBadgeSystem is a separate entry point that fills the five sub-item
 * badges from the same model.
 */
package com.selretra.starteng.UtilityClasses.ThemeHelperClasses;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.SlideMenuCommands;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Has only static methods and no fields; all menu state lives in the lists and listeners that
 * initialize creates, so each call to initialize adds another drawer listener and another page
 * listener to the shared views.
 */
public class SliderMenu {

    /**
     * Must run after the activity's content view holds every id looked up here and after
     * MainFrameActivity.drawerLayout and slideMenuViewPager are assigned, because the found views
     * and those static fields are used without null checks. mainFrame is the view tree that is
     * disabled while the drawer is open.
     */
    public static void initialize(AppCompatActivity activity, RelativeLayout mainFrame) {

        // The two panels move differently with the drawer: the right one slides horizontally,
        // while the left one fades and its items slide in.
        ConstraintLayout rightPanelMenu = activity.findViewById(R.id.blackpart_lt);
        ConstraintLayout leftPanelMenu = activity.findViewById(R.id.whitepart_lt);

        ImageView closeButton = activity.findViewById(R.id.close_iv);
        ImageView leftPanelColor = activity.findViewById(R.id.leftPanelColor);
        ImageView rightPanelColor = activity.findViewById(R.id.rightPanelColor);

        ConstraintLayout slideMainMenu_mainMenu_1 = activity.findViewById(R.id.mainMenu_1);
        ConstraintLayout slideMainMenu_mainMenu_2 = activity.findViewById(R.id.mainMenu_2);
        ConstraintLayout slideMainMenu_mainMenu_3 = activity.findViewById(R.id.mainMenu_3);
        ConstraintLayout slideMainMenu_mainMenu_4 = activity.findViewById(R.id.mainMenu_4);
        ConstraintLayout slideMainMenu_mainMenu_5 = activity.findViewById(R.id.mainMenu_5);
        ConstraintLayout slideMainMenu_mainMenu_6 = activity.findViewById(R.id.mainMenu_6);
        ConstraintLayout slideMainMenu_mainMenu_7 = activity.findViewById(R.id.mainMenu_7);
        ConstraintLayout slideMainMenu_mainMenu_8 = activity.findViewById(R.id.mainMenu_8);

        // Index i of each list matches menu position i: the eight main containers, marker lines
        // and labels line up with pager pages 0 to 7, and the five sub containers, images and
        // labels line up with sub-menu indexes 0 to 4. Later code reaches into these lists by
        // fixed index, so their order and sizes must stay as built.
        ArrayList<ConstraintLayout> slideMainMenu_main = new ArrayList<>();
        ArrayList<ImageView> slideMainMenu_lines= new ArrayList<>();
        ArrayList<TextView> slideMainMenu_text = new ArrayList<>();
        ArrayList<ConstraintLayout> slideMainMenu_sub = new ArrayList<>();
        ArrayList<ImageView> slideSubMenu_image = new ArrayList<>();
        ArrayList<TextView> slideSubMenu_text = new ArrayList<>();

        slideMainMenu_main.add(slideMainMenu_mainMenu_1);
        slideMainMenu_main.add(slideMainMenu_mainMenu_2);
        slideMainMenu_main.add(slideMainMenu_mainMenu_3);
        slideMainMenu_main.add(slideMainMenu_mainMenu_4);
        slideMainMenu_main.add(slideMainMenu_mainMenu_5);
        slideMainMenu_main.add(slideMainMenu_mainMenu_6);
        slideMainMenu_main.add(slideMainMenu_mainMenu_7);
        slideMainMenu_main.add(slideMainMenu_mainMenu_8);

        ImageView slideMainMenu_mainMenu_line1 = activity.findViewById(R.id.itemLine_1);
        ImageView slideMainMenu_mainMenu_line2 = activity.findViewById(R.id.itemLine_2);
        ImageView slideMainMenu_mainMenu_line3 = activity.findViewById(R.id.itemLine_3);
        ImageView slideMainMenu_mainMenu_line4 = activity.findViewById(R.id.itemLine_4);
        ImageView slideMainMenu_mainMenu_line5 = activity.findViewById(R.id.itemLine_5);
        ImageView slideMainMenu_mainMenu_line6 = activity.findViewById(R.id.itemLine_6);
        ImageView slideMainMenu_mainMenu_line7 = activity.findViewById(R.id.itemLine_7);
        ImageView slideMainMenu_mainMenu_line8 = activity.findViewById(R.id.itemLine_8);

        slideMainMenu_lines.add(slideMainMenu_mainMenu_line1);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line2);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line3);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line4);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line5);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line6);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line7);
        slideMainMenu_lines.add(slideMainMenu_mainMenu_line8);

        TextView slideMainMenu_mainMenu_1_Text = activity.findViewById(R.id.menuItem1_text);
        TextView slideMainMenu_mainMenu_2_Text  = activity.findViewById(R.id.menuItem2_text);
        TextView slideMainMenu_mainMenu_3_Text  = activity.findViewById(R.id.menuItem3_text);
        TextView slideMainMenu_mainMenu_4_Text  = activity.findViewById(R.id.menuItem4_text);
        TextView slideMainMenu_mainMenu_5_Text  = activity.findViewById(R.id.menuItem5_text);
        TextView slideMainMenu_mainMenu_6_Text  = activity.findViewById(R.id.menuItem6_text);
        TextView slideMainMenu_mainMenu_7_Text  = activity.findViewById(R.id.menuItem7_text);
        TextView slideMainMenu_mainMenu_8_Text  = activity.findViewById(R.id.menuItem8_text);

        slideMainMenu_text.add(slideMainMenu_mainMenu_1_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_2_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_3_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_4_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_5_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_6_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_7_Text);
        slideMainMenu_text.add(slideMainMenu_mainMenu_8_Text);


        ConstraintLayout slideSubMenu_1 = activity.findViewById(R.id.menu1_lt);
        ConstraintLayout slideSubMenu_2 = activity.findViewById(R.id.menu2_lt);
        ConstraintLayout slideSubMenu_3 = activity.findViewById(R.id.menu3_lt);
        ConstraintLayout slideSubMenu_4 = activity.findViewById(R.id.menu4_lt);
        ConstraintLayout slideSubMenu_5 = activity.findViewById(R.id.menu5_lt);

        slideMainMenu_sub.add(slideSubMenu_1);
        slideMainMenu_sub.add(slideSubMenu_2);
        slideMainMenu_sub.add(slideSubMenu_3);
        slideMainMenu_sub.add(slideSubMenu_4);
        slideMainMenu_sub.add(slideSubMenu_5);

        ImageView slideSubMenu_img_1 = activity.findViewById(R.id.submenuImage_1);
        ImageView slideSubMenu_img_2 = activity.findViewById(R.id.submenuImage_2);
        ImageView slideSubMenu_img_3 = activity.findViewById(R.id.submenuImage_3);
        ImageView slideSubMenu_img_4 = activity.findViewById(R.id.submenuImage_4);
        ImageView slideSubMenu_img_5 = activity.findViewById(R.id.submenuImage_5);

        slideSubMenu_image.add(slideSubMenu_img_1);
        slideSubMenu_image.add(slideSubMenu_img_2);
        slideSubMenu_image.add(slideSubMenu_img_3);
        slideSubMenu_image.add(slideSubMenu_img_4);
        slideSubMenu_image.add(slideSubMenu_img_5);

        TextView slideSubMenuText_1 = activity.findViewById(R.id.submenuText_1);
        TextView slideSubMenuText_2 = activity.findViewById(R.id.submenuText_2);
        TextView slideSubMenuText_3 = activity.findViewById(R.id.submenuText_3);
        TextView slideSubMenuText_4 = activity.findViewById(R.id.submenuText_4);
        TextView slideSubMenuText_5 = activity.findViewById(R.id.submenuText_5);
        
        slideSubMenu_text.add(slideSubMenuText_1);
        slideSubMenu_text.add(slideSubMenuText_2);
        slideSubMenu_text.add(slideSubMenuText_3);
        slideSubMenu_text.add(slideSubMenuText_4);
        slideSubMenu_text.add(slideSubMenuText_5);


        // One model supplies every text, image, color and enable flag used below; it is read once
        // here, so theme changes take effect only on the next call.
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);

        
        // With the slide menu turned off in app settings, the drawer is locked closed so user
        // gestures cannot open it; the rest of the setup still runs.
        if(!MainFrameThemeJson.loadAppSettings(activity).isEnableSlideMenu()) {
            MainFrameActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        slideSubMenu_text.get(0).setText(slideMenuModel.getSlideMenu_SubMenuText_1());
        slideSubMenu_text.get(1).setText(slideMenuModel.getSlideMenu_SubMenuText_2());
        slideSubMenu_text.get(2).setText(slideMenuModel.getSlideMenu_SubMenuText_3());
        slideSubMenu_text.get(3).setText(slideMenuModel.getSlideMenu_SubMenuText_4());
        slideSubMenu_text.get(4).setText(slideMenuModel.getSlideMenu_SubMenuText_5());

        slideMainMenu_text.get(0).setText(slideMenuModel.getSlideMenu_MainMenuText_1());
        slideMainMenu_text.get(1).setText(slideMenuModel.getSlideMenu_MainMenuText_2());
        slideMainMenu_text.get(2).setText(slideMenuModel.getSlideMenu_MainMenuText_3());
        slideMainMenu_text.get(3).setText(slideMenuModel.getSlideMenu_MainMenuText_4());
        slideMainMenu_text.get(4).setText(slideMenuModel.getSlideMenu_MainMenuText_5());
        slideMainMenu_text.get(5).setText(slideMenuModel.getSlideMenu_MainMenuText_6());
        slideMainMenu_text.get(6).setText(slideMenuModel.getSlideMenu_MainMenuText_7());
        slideMainMenu_text.get(7).setText(slideMenuModel.getSlideMenu_MainMenuText_8());

        // Glide loads each sub-item image asynchronously into its ImageView, tied to the
        // activity's lifecycle; the model's value is passed straight to load.
        Glide.with(activity)
                .load(slideMenuModel.getSlideMenu_SubMenuImage_1())
                .into(slideSubMenu_image.get(0));
        Glide.with(activity)
                .load(slideMenuModel.getSlideMenu_SubMenuImage_2())
                .into(slideSubMenu_image.get(1));
        Glide.with(activity)
                .load(slideMenuModel.getSlideMenu_SubMenuImage_3())
                .into(slideSubMenu_image.get(2));
        Glide.with(activity)
                .load(slideMenuModel.getSlideMenu_SubMenuImage_4())
                .into(slideSubMenu_image.get(3));
        Glide.with(activity)
                .load(slideMenuModel.getSlideMenu_SubMenuImage_5())
                .into(slideSubMenu_image.get(4));

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // theme color must be in a form it accepts, such as #RRGGBB or #AARRGGBB; a throw here
        // stops the rest of the setup.
        leftPanelColor.setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_leftPanelColor()));
        rightPanelColor.setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_rightPanelColor()));
        closeButton.setColorFilter(Color.parseColor(slideMenuModel.getSlideDrawerMenu_closeColor()));


        // colorTo holds the unselected color and colorFrom the selected one. initMenuClick
        // animates from colorTo to colorFrom when an item becomes selected and back when it is
        // deselected, so the pair must be passed in this order.
        int colorTo = Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor());
        int colorFrom = Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor());

        // Closes the drawer at the right edge; the drawer's layout gravity must match for this
        // call to act.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        // Ties the drawer's motion to the menu animations and to whether the main frame accepts
        // input.
        MainFrameActivity.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            // Belongs to this listener instance, so it persists across openings and lets only the
            // first opening set the initial selection.
            boolean firstOpen = false;


            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // slideOffset runs from 0 when closed to 1 when fully open; both animations map it
                // directly, so each drag frame repositions the panels without any stored state.
                animateRightPanelMenu(slideOffset, activity, rightPanelMenu);
                animateMenuItems(slideOffset, leftPanelMenu, slideMainMenu_main, slideMainMenu_sub);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Disabling mainFrame Views

                AppCommands.setViewAndChildrenEnabled(mainFrame, false);

                // Both branches show the pager. Only the first opening also highlights item 0,
                // because the page listener below reacts only to page changes and would not fire
                // for the page that is already current.
                if (firstOpen) {
                    MainFrameActivity.slideMenuViewPager.setVisibility(View.VISIBLE);
                } else {
                    firstOpen = true;
                    MainFrameActivity.slideMenuViewPager.setVisibility(View.VISIBLE);
                    initMenuClick(activity, colorFrom, colorTo, slideMainMenu_lines, slideMainMenu_text, 0);
                }
            }

            // Re-enables the main frame disabled in onDrawerOpened; the selection and pager are
            // left as they were, so the next opening shows the last chosen page.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Enabling mainFrame views
                AppCommands.setViewAndChildrenEnabled(mainFrame, true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Every marker line gets the selected color up front. Selection is shown by whether a line
        // is visible, not by its tint, so initMenuClick only toggles visibility and animates the
        // label text.
        slideMainMenu_lines.get(0).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(1).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(2).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(3).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(4).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(5).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(6).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideMainMenu_lines.get(7).setColorFilter(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));

        // Main labels start in the unselected color; initMenuClick fades the chosen label to the
        // selected color.
        slideMainMenu_text.get(0).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(1).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(2).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(3).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(4).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(5).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(6).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));
        slideMainMenu_text.get(7).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_unSelectedColor()));

        // Sub-item labels use the main menu's selected color and have no selection state of their
        // own.
        slideSubMenu_text.get(0).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideSubMenu_text.get(1).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideSubMenu_text.get(2).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideSubMenu_text.get(3).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));
        slideSubMenu_text.get(4).setTextColor(Color.parseColor(slideMenuModel.getSlideMenu_MainMenu_selectedColor()));


        // GONE rather than INVISIBLE, so disabled items give up their space in the layout. Hidden
        // items keep their pager index: item 3 still opens page 3 even when items 1 and 2 are
        // gone.
        if(slideMenuModel.isSlideMenu_enableMainMenu_1()) {
            slideMainMenu_main.get(0).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(0).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_2()) {
            slideMainMenu_main.get(1).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(1).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_3()) {
            slideMainMenu_main.get(2).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(2).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_4()) {
            slideMainMenu_main.get(3).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(3).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_5()) {
            slideMainMenu_main.get(4).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(4).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_6()) {
            slideMainMenu_main.get(5).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(5).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_7()) {
            slideMainMenu_main.get(6).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(6).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableMainMenu_8()) {
            slideMainMenu_main.get(7).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_main.get(7).setVisibility(View.GONE);
        }

        // Same rule for the five sub-items, using their own enable flags.
        if(slideMenuModel.isSlideMenu_enableSubMenu_1()) {
            slideMainMenu_sub.get(0).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_sub.get(0).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableSubMenu_2()) {
            slideMainMenu_sub.get(1).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_sub.get(1).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableSubMenu_3()) {
            slideMainMenu_sub.get(2).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_sub.get(2).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableSubMenu_4()) {
            slideMainMenu_sub.get(3).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_sub.get(3).setVisibility(View.GONE);
        }

        if(slideMenuModel.isSlideMenu_enableSubMenu_5()) {
            slideMainMenu_sub.get(4).setVisibility(View.VISIBLE);
        } else {
            slideMainMenu_sub.get(4).setVisibility(View.GONE);
        }

        // The page position is used directly as the main-item index, so the pager's pages must
        // line up one to one with the eight main items. A position above 7 leaves every item
        // deselected, because initMenuClick then matches no index.
        MainFrameActivity.slideMenuViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                initMenuClick(activity, colorFrom, colorTo, slideMainMenu_lines, slideMainMenu_text, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // false switches the page without a smooth scroll. The resulting onPageSelected call
        // updates the highlight, and tapping the item that is already current changes nothing.
        slideMainMenu_main.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(0, false);
            }
        });
        
        slideMainMenu_main.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(1, false);
            }
        });

        slideMainMenu_main.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(2, false);
            }
        });

        slideMainMenu_main.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(3, false);
            }
        });

        slideMainMenu_main.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(4, false);
            }
        });

        slideMainMenu_main.get(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(5, false);
            }
        });

        slideMainMenu_main.get(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(6, false);
            }
        });

        slideMainMenu_main.get(7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.slideMenuViewPager.setCurrentItem(7, false);
            }
        });

        // Sub-items do not touch the pager; each passes its fixed index, 0 to 4, to
        // SlideMenuCommands along with the activity.
        slideMainMenu_sub.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideMenuCommands.setOnSubMenuClickListener(0, activity);
            }
        });

        slideMainMenu_sub.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideMenuCommands.setOnSubMenuClickListener(1, activity);
            }
        });

        slideMainMenu_sub.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideMenuCommands.setOnSubMenuClickListener(2, activity);
            }
        });

        slideMainMenu_sub.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideMenuCommands.setOnSubMenuClickListener(3, activity);
            }
        });

        slideMainMenu_sub.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideMenuCommands.setOnSubMenuClickListener(4, activity);
            }
        });
    }

    /**
     * Walks all eight main items and treats a visible marker line as selected. The item at menuId
     * shows its line with left_to_right and fades its label from the unselected to the selected
     * color over 250 ms, but only if the line was hidden. Every other item whose line is visible
     * hides it with right_to_left and fades back. A second call with the same menuId therefore
     * does nothing, and a menuId outside 0 to 7 deselects every item.
     */
    private static void initMenuClick(AppCompatActivity activity, int colorFrom, int colorTo, ArrayList<ImageView> slideMainMenu_lines, ArrayList<TextView> slideMainMenu_text, int menuId) {
        // The bound 7 is fixed, so both lists must hold at least eight entries.
        for (int i = 0; i <= 7; i++) {

            // Copied into a final local so the anonymous update listener below can capture this
            // iteration's index.
            final int finalI = i;

            if (i == menuId) {

                Log.e("Animate", "Selected :" + i);
                // Skipping a line that is already visible stops a repeated selection of the same
                // item from replaying the slide and the color fade.
                if (slideMainMenu_lines.get(i).getVisibility() != View.VISIBLE) {

                    Animation aniSlide = AnimationUtils.loadAnimation(activity, R.anim.left_to_right);
                    slideMainMenu_lines.get(i).setVisibility(View.VISIBLE);
                    slideMainMenu_lines.get(i).startAnimation(aniSlide);


                    // ArgbEvaluator blends each channel, so the label passes through in-between
                    // colors instead of jumping; each frame's Integer result is unboxed into
                    // setTextColor.
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
                    colorAnimation.setDuration(250); // milliseconds
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            slideMainMenu_text.get(menuId).setTextColor((int) animator.getAnimatedValue());
                        }

                    });
                    colorAnimation.start();
                }
            } else {
                Log.e("Animate", "Deselected : " + i);
                // The animation is loaded for every deselected index but is started only when that
                // line is currently visible.
                Animation aniSlide = AnimationUtils.loadAnimation(activity, R.anim.right_to_left);
                if (slideMainMenu_lines.get(i).getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the line's space in the layout while
                    // marking the item as not selected.
                    slideMainMenu_lines.get(i).setVisibility(View.INVISIBLE);
                    slideMainMenu_lines.get(i).startAnimation(aniSlide);

                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                    colorAnimation.setDuration(250); // milliseconds
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            slideMainMenu_text.get(finalI).setTextColor((int) animator.getAnimatedValue());
                        }

                    });
                    colorAnimation.start();
                }
            }
        }
    }

    /**
     * Fades the left panel in with the drawer offset and slides each main item after the first in
     * from the right, by a distance that grows 300 px per position: item k sits at 300 × k × (1 −
     * offset). At offset 0.5, item 1 is 150 px out and item 7 is 1050 px out; at offset 1 all are
     * at 0. Index 0 of both lists is never moved, and sub-items 1 to 4 share the offsets of main
     * items 1 to 4.
     */
    private static void animateMenuItems(float offset, ConstraintLayout leftPanelMenu, ArrayList<ConstraintLayout> slideMainMenu_main, ArrayList<ConstraintLayout> slideMainMenu_sub) {

        // Alpha equals the offset, so the panel is transparent when closed and opaque when fully
        // open.
        leftPanelMenu.setAlpha(offset);

        // These are horizontal translations in pixels, despite the names, built from fixed 300 px
        // steps.
        float offsetAlpha_1 = (300 - (offset * 300));
        float offsetAlpha_2 = (600 - (offset * 600));
        float offsetAlpha_3 = (900 - (offset * 900));
        float offsetAlpha_4 = (1200 - (offset * 1200));
        float offsetAlpha_5 = (1500 - (offset * 1500));
        float offsetAlpha_6 = (1800 - (offset * 1800));
        float offsetAlpha_7 = (2100 - (offset * 2100));


        slideMainMenu_main.get(1).setTranslationX(offsetAlpha_1);
        slideMainMenu_main.get(2).setTranslationX(offsetAlpha_2);
        slideMainMenu_main.get(3).setTranslationX(offsetAlpha_3);
        slideMainMenu_main.get(4).setTranslationX(offsetAlpha_4);
        slideMainMenu_main.get(5).setTranslationX(offsetAlpha_5);
        slideMainMenu_main.get(6).setTranslationX(offsetAlpha_6);
        slideMainMenu_main.get(7).setTranslationX(offsetAlpha_7);

        // The sub list holds only five entries, so it stops at index 4.
        slideMainMenu_sub.get(1).setTranslationX(offsetAlpha_1);
        slideMainMenu_sub.get(2).setTranslationX(offsetAlpha_2);
        slideMainMenu_sub.get(3).setTranslationX(offsetAlpha_3);
        slideMainMenu_sub.get(4).setTranslationX(offsetAlpha_4);
    }

    /**
     * Slides the right panel in from the left by half the screen width: translation = −(w/2 −
     * (int)(w/2 × offset)). On a 1080 px screen, w/2 is 540; at offset 0.25 the panel sits at
     * −(540 − 135) = −405 px, and at offset 1 it reaches 0.
     */
    private static void animateRightPanelMenu(float offset, AppCompatActivity activity, ConstraintLayout rightPanelMenu) {

        // The width is read again on each slide callback, so a change in window size shows up on
        // the next drag frame.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        // Integer division drops an odd pixel: a width of 1081 px gives 540.
        int ad = (outMetrics.widthPixels  / 2);
        int or = ad;

        // The cast truncates toward zero, so the panel moves in whole pixels.
        int ownWidth = (int)(or * offset);

        rightPanelMenu.setTranslationX(-(ad-ownWidth));

    }

    /**
     * Loads its own copy of the model instead of sharing the one in initialize, so it can be
     * called on its own; the five badge views must exist in the activity's layout. Each badge is
     * passed to AppCommands.initSubMenuBadge with the intent path of the sub-item at the same
     * index.
     */
    public static void initializeBadgeSystem(AppCompatActivity activity) {

        TextView badge1= activity.findViewById(R.id.subMenuBadge_1);
        TextView badge2= activity.findViewById(R.id.subMenuBadge_2);
        TextView badge3= activity.findViewById(R.id.subMenuBadge_3);
        TextView badge4= activity.findViewById(R.id.subMenuBadge_4);
        TextView badge5= activity.findViewById(R.id.subMenuBadge_5);

        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);

        AppCommands.initSubMenuBadge(slideMenuModel.getSlideMenu_SubMenuIntentPath_1(), badge1, activity);
        AppCommands.initSubMenuBadge(slideMenuModel.getSlideMenu_SubMenuIntentPath_2(), badge2, activity);
        AppCommands.initSubMenuBadge(slideMenuModel.getSlideMenu_SubMenuIntentPath_3(), badge3, activity);
        AppCommands.initSubMenuBadge(slideMenuModel.getSlideMenu_SubMenuIntentPath_4(), badge4, activity);
        AppCommands.initSubMenuBadge(slideMenuModel.getSlideMenu_SubMenuIntentPath_5(), badge5, activity);

    }
}
