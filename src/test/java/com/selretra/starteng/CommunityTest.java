/*
 * Checks what the community page, the chat screens and the landing page show once built under
 * Robolectric. The community page is reached through FragmentContainerActivity's "community"
 * intentPath, and the test then walks its four tabs, the pager and the header image. Before each
 * test, only a status bar color is saved as app settings. Screens are checked by text through
 * shows(), or by view id and visibility.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selretra.starteng.BuilderCommunityPackage.ChatRoomActivity;
import com.selretra.starteng.BuilderCommunityPackage.CommunityMainPage;
import com.selretra.starteng.BuilderCommunityPackage.CreateChatRoomActivity;
import com.selretra.starteng.LaunchActivity.LandingPageActivity;
import com.selretra.starteng.MainFrameControl.FragmentContainerActivity;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community page (through FragmentContainerActivity's "community" path), the chat screens and the landing page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
        Context app = RuntimeEnvironment.getApplication();
        // Saved before any screen is built. Here the JSON is fully quoted, but Gson parses it the
        // same way as the unquoted form.
        MainFrameThemeJson.saveAppSettings(app, new Gson().fromJson("{\"statusBarColor\":\"#FFFFFF\"}", AppMainThemeModel.class));
    }

    /** Whether a shown text view in the activity's window reads exactly the text. */
    private static boolean shows(Activity activity, String text) {
        // A non-null result from TestSupport.shownText means a match was found in the window's
        // decor view.
        return TestSupport.shownText(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void communityPathShowsTheTabbedPageWithItsHeaderImageOffTheHomeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("intentPath", "community");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        TestSupport.idle(1);
        // The "community" intentPath places CommunityMainPage in fragment_container.
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CommunityMainPage);

        TabLayout tabs = host.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // Tab labels in the order the TabLayout must list them; the pages of tabs 1 and 2 repeat
        // labels[i] as their title.
        String[] labels = {"Home", "Popular", "Latest", "Friends"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTabAt(i).getText().toString());
        }
        View header = host.findViewById(R.id.communityTabImage);
        assertTrue(shows(host, "내 카페"));
        // On the Home tab, where the page opens, the header image is hidden and the asserted label
        // is on screen.
        assertEquals(View.GONE, header.getVisibility());

        ViewPager2 pager = host.findViewById(R.id.viewPager);
        // Tabs 1 and 2 only. Selecting a tab moves the ViewPager2 to the same index.
        for (int i = 1; i <= 2; i++) {
            tabs.getTabAt(i).select();
            TestSupport.idle(1);
            assertEquals(i, pager.getCurrentItem());
            // Child 0 of a ViewPager2 is its inner RecyclerView, from which the page at index i is
            // read.
            View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], ((TextView) page.findViewById(R.id.cafeListTitle)).getText().toString());
            assertTrue(page.isShown());
            // The header image is visible on every tab other than Home.
            assertEquals(View.VISIBLE, header.getVisibility());
        }

        tabs.getTabAt(3).select();
        TestSupport.idle(1);
        // The Friends tab shows the chat label instead of a cafe list title.
        assertTrue(shows(host, "채팅"));

        tabs.getTabAt(0).select();
        TestSupport.idle(1);
        // Going back to Home hides the header again.
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void chatRoomShowsItsScreen() {
        // Built with no intent extras.
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        assertTrue(shows(room, "채팅방"));
    }

    @Test
    public void createChatRoomShowsTheRoomListAndItsAddButton() {
        CreateChatRoomActivity create = Robolectric.buildActivity(CreateChatRoomActivity.class).setup().get();
        assertTrue(shows(create, "채팅방 만들기"));
        // The cast checks that the view is a RecyclerView; the assertion fails if the id is not in
        // the layout.
        assertNotNull((RecyclerView) create.findViewById(R.id.chatListRecyclerView));
        assertTrue(create.findViewById(R.id.addChatRoom).isShown());
    }

    @Test
    public void landingPageShowsItsLayout() {
        LandingPageActivity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        assertTrue(shows(landing, "StartEng"));
    }
}
