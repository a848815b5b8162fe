/*
 * Builds the eight slide-menu pages, each configured by its own options list fetched from
 * SlideMenuCommands when the page is created. getItem picks the fetch method for the position and
 * unpacks seven values, in a fixed order, into shared fields. The show-case type then chooses a
 * content-choice, announcement, bookmark or history fragment and passes the styling values on.
 * Because the adapter extends FragmentStatePagerAdapter, pages that leave the screen can be
 * destroyed and created again, which calls getItem again and re-reads the options at that moment.
 */
package com.selretra.starteng.PagerAdapters;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selretra.starteng.LauncherFragments.SliderFragments.AnnouncementFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.BookMarkFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.ContentChoiceFragment;
import com.selretra.starteng.LauncherFragments.SliderFragments.HistoryFragment_SliderVariant;
import com.selretra.starteng.UtilityClasses.CommandHelpers.SlideMenuCommands;

import java.util.ArrayList;

public class SlideMenuPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only as the context for the options fetches.
     */
    AppCompatActivity activity;
    /**
     * Holds the most recently fetched options list. The fields below are overwritten on each
     * getItem call, so they reflect the last page built, not any one position.
     */
    ArrayList<Object> slideMenuOptions;
    /**
     * Unpacked from options indexes 0, 1 and 3; the casts need those elements to be Long, so an
     * Integer there throws ClassCastException and a null throws NullPointerException.
     */
    long orderByDirection, showCaseType, listTheme;
    /**
     * Unpacked from indexes 2, 4, 5 and 6; alpha comes before tintColor in the list but after it
     * in the fragment constructors.
     */
    String collectionQueryTag, tintColor, alpha, textColor;

    public SlideMenuPagerAdapter(@NonNull FragmentManager fm, AppCompatActivity appCompatActivity) {
        super(fm);
        this.activity = appCompatActivity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Each position from 0 to 7 has its own fetch method, from
        // FetchSlideMainMenuQueryOptions_1 for position 0 to _8 for position 7, so page n uses
        // option set n+1.
        switch (position) {
            case 0:
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_1(activity);
                // The list must hold at least seven entries in this order: order direction,
                // show-case type, collection tag, list theme, alpha, tint color, text color; a
                // shorter list throws IndexOutOfBoundsException.
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                // The long is narrowed to int before matching, which keeps only the low 32 bits,
                // so 4294967297 would match as 1.
                switch ((int) showCaseType) {
                    case 0:
                        // Only the content-choice page uses the order direction and the collection
                        // tag.
                        return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                    case 1:
                        // The announcement page takes none of the fetched options.
                        return new AnnouncementFragment_SliderVariant();
                    case 2:
                        // Bookmark and history pages take the list theme and the three color
                        // strings, but not the query tag or the order.
                        return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);
                    case 3:
                        return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);
                }
            case 1:
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_2(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                // This is the same dispatch as position 0, written as an if chain. The mapping (0
                // content choice, 1 announcement, 2 bookmarks, 3 history) must stay identical in
                // all eight branches whenever one of them changes.
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 2:
                // Example: if the third options set holds show-case type 3, position 2 becomes a
                // history page styled with that set's theme and colors.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_3(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 3:
                // Example: if the fourth set holds show-case type 0, position 3 becomes a
                // content-choice page that queries that set's collection tag in its order
                // direction.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_4(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 4:
                // Position 4 reads the fifth set; unpacking and dispatch match the other
                // positions.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_5(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 5:
                // Position 5 reads the sixth set, with the same seven-entry layout.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_6(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 6:
                // Position 6 reads the seventh set, with the same seven-entry layout.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_7(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }
            case 7:
                // Position 7, the last page, reads the eighth set.
                slideMenuOptions = SlideMenuCommands.FetchSlideMainMenuQueryOptions_8(activity);
                orderByDirection = (long) slideMenuOptions.get(0);
                showCaseType = (long) slideMenuOptions.get(1);
                collectionQueryTag = (String) slideMenuOptions.get(2);
                listTheme = (long) slideMenuOptions.get(3);
                alpha = (String) slideMenuOptions.get(4);
                tintColor = (String) slideMenuOptions.get(5);
                textColor = (String) slideMenuOptions.get(6);
                if ((int) showCaseType == 0) {
                    return new ContentChoiceFragment(orderByDirection, collectionQueryTag, listTheme, tintColor, alpha, textColor);
                } else if ((int) showCaseType == 1) {
                    return new AnnouncementFragment_SliderVariant();

                } else if ((int) showCaseType == 2) {
                    return new BookMarkFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                } else if ((int) showCaseType == 3) {
                    return new HistoryFragment_SliderVariant(listTheme, tintColor, alpha, textColor);

                }

        }
        return null;

    }

    @Override
    public int getCount() {
        // Eight pages, matching positions 0 to 7 handled in getItem.
        return 8;
    }


}
