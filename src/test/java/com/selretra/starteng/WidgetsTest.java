/*
 * Robolectric tests for the widget page: each test starts from empty Firestore and auth stores,
 * loads widgets.json, and saves app and ad settings to preferences before any page is built. A
 * page is a plain AppCompatActivity hosting FWV_MenuFragment for one collection. settle() runs the
 * loading threads and the main looper, and widget() fetches one bound widget from the page's list
 * by adapter position. The tests read the shown texts or click views, then check the next started
 * activity's intent. next() consumes the application's started-activity queue one intent at a
 * time, so the order of clicks and next() calls must match.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selretra.starteng.IntentActivities.AnnouncementByTag;
import com.selretra.starteng.IntentActivities.CollectionViewActivityImageSlider_LARGE;
import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.IntentActivities.SliderImageActivity_Case_5_ViewAll;
import com.selretra.starteng.IntentActivities.SnapperWidgetViewAll;
import com.selretra.starteng.IntentActivities.ViewAllCollections_WidgetVariants_Contents;
import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_0_Activity;
import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_1_Activity;
import com.selretra.starteng.IntentActivities.Widget_16_activities.WidgetType16ViewAll_Theme_2_Activity;
import com.selretra.starteng.LauncherFragments.MenuFragments.FWV_MenuFragment;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The widget page (FWV_MenuFragment + MainWidget_RecyclerAdapter) on src/test/resources/widgets/widgets.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WidgetsTest {

    @Before
    public void setUp() {
        // Resetting before loading matters: the load adds widgets.json on top of whatever the
        // stores hold, so without the reset data seeded by an earlier test, such as the Tall
        // collection, would leak in.
        TestSupport.resetStores();
        TestSupport.load("src/test/resources/widgets/widgets.json");
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // Settings are parsed from JSON into the model classes and saved before any page exists,
        // so the fragment finds them when it builds. Tests that need other values overwrite them
        // before calling page().
        MainFrameThemeJson.saveAppSettings(ctx, new Gson().fromJson("{\"statusBarColor\":\"#FFFFFF\"}", AppMainThemeModel.class));
        MainFrameThemeJson.saveAdSettings(ctx, new Gson().fromJson("{\"adShowRate\":\"0\",\"adShowCounter\":100,\"adShowOptions\":0}", AdSettingsModel.class));
    }

    /** Lets the widget threads run and the main looper deliver their results. */
    static void settle() {
        // Real sleeps give worker threads time to finish, and idleFor then runs whatever they
        // posted plus main-looper tasks due in the window. Over 40 rounds that is about 0.8 s of
        // wall time and 40 × 200 ms = 8 s of looper time, so repeating timers and delayed posts
        // also fire.
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * setup() takes the activity through create, start and resume. commitNow adds the fragment to
     * android.R.id.content synchronously, so its view exists before settle() lets the widget data
     * arrive.
     */
    private AppCompatActivity page(String collection) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FWV_MenuFragment(collection)).commitNow();
        settle();
        return activity;
    }

    /** The widget view at a position of the page's widget list. */
    private static View widget(AppCompatActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        // The assert turns that into a failure naming the position, which depends on the tall
        // screen set by @Config.
        RecyclerView list = activity.findViewById(R.id.fullWidgetView_rcv);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("widget " + position + " shown", holder);
        return holder.itemView;
    }

    /**
     * Depth-first in child order, so texts appear as they are nested. isShown also checks
     * ancestors, so children of a hidden group are visited but never added.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /**
     * Unlike TestSupport.shownText, this ignores visibility. contentEquals compares against the
     * CharSequence directly, so styled text still matches, and the first match in depth-first
     * order wins.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text. */
    static void tapText(View root, String text) {
        // The text view itself often has no click handler. Walking up to the first ancestor that
        // has one sends the click to the row or card that owns it, and the settle() afterwards
        // lets any loading started by the click finish.
        View v = withText(root, text);
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static Intent next() {
        // Each call removes one intent from the application's queue and returns null once it is
        // empty. Activities started through the activity instead of the application are read with
        // shadowOf(activity), as in the image widget test.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ContentModel openedContent(Intent intent) {
        // The content screen gets its item as a JSON string extra under "JSON". Parsing it back
        // into ContentModel lets tests check the opened title.
        assertEquals(ViewContentActivity.class.getName(), intent.getComponent().getClassName());
        return new Gson().fromJson(intent.getStringExtra("JSON"), ContentModel.class);
    }

    @Test
    public void imageSlidersShowTheirSlidesAndOpenTheViewAllScreens() {
        AppCompatActivity a = page("Sliders");
        // The first three widgets of Sliders are image sliders, each expected to page three
        // slides.
        for (int i = 0; i < 3; i++) {
            ViewPager pager = widget(a, i).findViewById(R.id.viewPager_imageSet);
            assertEquals(3, pager.getAdapter().getCount());
        }
        // type 5 theme 2 counts the slides and opens the LARGE collection view
        View large = widget(a, 1);
        // The total is shown as "/" followed by the slide count, here "/3".
        assertEquals("/3", ((TextView) large.findViewById(R.id.totalSize)).getText().toString());
        large.findViewById(R.id.indicatorTheme_2).performClick();
        Intent all = next();
        assertEquals(CollectionViewActivityImageSlider_LARGE.class.getName(), all.getComponent().getClassName());
        assertEquals("Slides", all.getStringExtra("collectionName"));
        // it lists the collection's images, highest menuIndex first: the last row is s1, a tagged view-all target
        CollectionViewActivityImageSlider_LARGE largeView = Robolectric.buildActivity(CollectionViewActivityImageSlider_LARGE.class, all).setup().get();
        settle();
        RecyclerView images = largeView.findViewById(R.id.recyclerView);
        assertEquals(3, images.getAdapter().getItemCount());
        // The new activity's list gets no size on its own. Measuring and laying it out at 720 ×
        // 6000 binds all three rows, so position 2 has a view holder to click.
        images.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 720, 6000);
        images.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("https://example.com/s1.jpg", next().getStringExtra("imageURL"));
        // first slide: target 5 opens the tagged view-all list
        ((ViewPager) widget(a, 0).findViewById(R.id.viewPager_imageSet)).getChildAt(0).performClick();
        Intent tagged = next();
        assertEquals(SliderImageActivity_Case_5_ViewAll.class.getName(), tagged.getComponent().getClassName());
        assertEquals("news", tagged.getStringExtra("collectionTag"));
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a number. The snapshot is used as a set
     * difference to find the timers a page started.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-") && t.isAlive()) timers.add(t);
        }
        return timers;
    }

    @Test
    public void slideAndNoticeTimersRunOnlyWhileTheirWidgetsAreOnScreen() throws InterruptedException {
        // Sliders has three timed slider widgets and Notice one announcement widget, so each page
        // should add exactly 3 or 1 timer threads.
        for (String collection : new String[]{"Sliders", "Notice"}) {
            Set<Thread> before = timerThreads();
            AppCompatActivity a = page(collection);
            Set<Thread> started = timerThreads();
            // Subtracting the earlier snapshot keeps threads from previous pages, or from the
            // other collection in this loop, out of the count.
            started.removeAll(before);
            assertEquals(collection, collection.equals("Sliders") ? 3 : 1, started.size());
            ViewGroup content = a.findViewById(android.R.id.content);
            View list = content.getChildAt(0);
            // Taking the fragment's view out of the window detaches the widgets. Each of their
            // timers must then end, which join waits up to 2 s for.
            content.removeView(list);
            for (Thread t : started) {
                t.join(2000);
                assertFalse(collection, t.isAlive());
            }
            // Attaching the same view again must start the same number of fresh timers. The
            // earlier ones are dead, so they are not in the new set.
            content.addView(list);
            Set<Thread> again = timerThreads();
            again.removeAll(before);
            assertEquals(collection, started.size(), again.size());
        }
    }

    @Test
    public void slideWhoseTagHasNoContentOpensContentNotFound() {
        AppCompatActivity a = page("Sliders");
        ViewPager pager = widget(a, 0).findViewById(R.id.viewPager_imageSet);
        // With smooth scrolling off the pager jumps to slide 1 at once, and settle() lets it lay
        // out there.
        pager.setCurrentItem(1, false);
        settle();
        View second = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The slide on screen is the child whose left edge equals the pager's scroll offset;
            // its child index alone does not tell which slide it is.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) second = pager.getChildAt(i);
        }
        second.performClick();
        // The settle after the click lets the tag's content lookup finish, so the ContentNotFound
        // launch is already in the queue.
        settle();
        assertEquals(ContentNotFound.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void nativeAdWidgetsHideWhenNoAdIsServed() {
        AppCompatActivity a = page("Ads");
        // No native ad loads in the test environment, so both ad widget layouts must end up GONE
        // instead of leaving empty space.
        assertEquals(View.GONE, widget(a, 0).findViewById(R.id.widgetNative_ad).getVisibility());
        assertEquals(View.GONE, widget(a, 1).findViewById(R.id.native_layoutBanner).getVisibility());
    }

    @Test
    public void aPageWhoseViewIsMadeAgainListsItsWidgetsOnce() {
        AppCompatActivity a = page("Lists");
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and attaching the fragment destroys and rebuilds its view. The list must still
        // hold the two Lists widgets, not two copies of each.
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        settle();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.fullWidgetView_rcv)).getAdapter().getItemCount());
    }

    @Test
    public void listItemsOpenTheirContentWhenTheAdOptionShowsNoAds() {
        // These settings replace the ones from setUp and must be saved before page(), because the
        // list widgets read them when they bind.
        MainFrameThemeJson.saveAdSettings(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"adShowRate\":\"\",\"adShowCounter\":100,\"adShowOptions\":2}", AdSettingsModel.class));
        AppCompatActivity a = page("Lists");
        tapText(widget(a, 0).findViewById(R.id.recyclerView), "Story 7");
        assertEquals("Story 7", openedContent(next()).getContentMainTitle());
    }

    @Test
    public void gridBadgeMenuPagesItsMenusAndOpensTheTaggedList() {
        // Grid has ten menus split into pages of eight: 8 on the first page and 10 − 8 = 2 on the
        // second. The page indicator shows because there is more than one page.
        AppCompatActivity a = page("Grid");
        View w = widget(a, 0);
        assertTrue(texts(w).contains("Menus"));
        ViewPager pager = w.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, w.findViewById(R.id.pageIndicatorView).getVisibility());
        // eight menus a page, in menuIndex order
        android.widget.GridView first = (android.widget.GridView) pager.getChildAt(0);
        assertEquals(8, first.getAdapter().getCount());
        assertEquals(2, ((android.widget.GridView) pager.getChildAt(1)).getAdapter().getCount());
        assertTrue(texts(first).contains("Menu 8"));
        // The "N" text is a badge on a menu item; it must be visible, not just present in the
        // layout.
        assertEquals(View.VISIBLE, withText(first, "N").getVisibility());
        tapText(first, "Menu 2");
        Intent intent = next();
        assertEquals(ViewAllCollections_WidgetVariants_Contents.class.getName(), intent.getComponent().getClassName());
        assertEquals("Menu 2", intent.getStringExtra("listName"));
        assertEquals("news", intent.getStringExtra("contentTag"));
    }

    @Test
    public void imageWidgetOpensItsContentDocumentOrSharesAnInvite() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The invite fields and the link and domain URLs must be in preferences before the page
        // builds. The shared text is expected to start with the domain URL.
        MainFrameThemeJson.saveAppSettings(ctx, new Gson().fromJson("{\"statusBarColor\":\"#FFFFFF\",\"inviteTitle\":\"Join\","
                + "\"inviteMessage\":\"Come\",\"inviteImage\":\"https://example.com/i.png\"}", AppMainThemeModel.class));
        MainFrameThemeJson.saveLinkURL(ctx, "https://app.example.com/link");
        MainFrameThemeJson.saveDomainURL(ctx, "https://app.example.com/s");
        AppCompatActivity a = page("Image");
        widget(a, 0).performClick();
        assertEquals("Story 1", openedContent(next()).getContentMainTitle());
        // The invite image shares only when tapped.
        assertNull(shadowOf(a).getNextStartedActivity());
        widget(a, 1).performClick();
        // The settle is needed because the share intent is started only after the settle following
        // the click, not during performClick itself.
        settle();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("https://app.example.com/s"));
    }

    @Test
    public void imageWidgetsFarDownThePageKeepTheirOwnSize() {
        // Writes 140 type-7 image widgets straight into Tall, with sizes alternating 0 and 1 by
        // index. Widgets of equal parity must keep equal heights while holders are recycled during
        // scrolling, so position 57 must match position 1's height, since 57 % 2 = 1.
        for (int i = 0; i < 140; i++) {
            java.util.Map<String, Object> image = new java.util.HashMap<>();
            image.put("widgetType", 7L);
            image.put("widgetIndex", (long) i);
            image.put("imageURL_type7", "https://example.com/" + i + ".jpg");
            image.put("imageSize_type7", (long) (i % 2));
            image.put("actionTargetPath_type7", 7L);
            com.google.firebase.firestore.FirebaseFirestore.getInstance().document("Tall/w" + i).set(image);
        }
        AppCompatActivity a = page("Tall");
        RecyclerView list = a.findViewById(R.id.fullWidgetView_rcv);
        int[] heights = {widget(a, 0).getLayoutParams().height, widget(a, 1).getLayoutParams().height};
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 300);
            for (int c = 0; c < list.getChildCount(); c++) {
                int position = list.getChildAdapterPosition(list.getChildAt(c));
                assertEquals("widget " + position, heights[position % 2], list.getChildAt(c).getLayoutParams().height);
            }
        }
        // Reaching position 139 shows the loop scrolled to the end of the list instead of stopping
        // early.
        assertEquals(139, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void slidingAndSnapperMenusShowTheirItemsAndOpenContent() {
        AppCompatActivity a = page("Menus");
        View sliding = widget(a, 0);
        // The sliding menu shows its three items. The snapper that follows lists three items with
        // the highest menuIndex first, so position 0 opens Story 3.
        assertTrue(texts(sliding).containsAll(java.util.Arrays.asList("Item 1", "Item 2", "Item 3")));
        tapText(sliding, "Item 2");
        assertEquals("Story 2", openedContent(next()).getContentMainTitle());
        View snapper = widget(a, 1);
        assertTrue(texts(snapper).contains("Topics"));
        RecyclerView items = snapper.findViewById(R.id.recyclerView);
        assertEquals(3, items.getAdapter().getItemCount());
        // highest menuIndex first
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("Story 3", openedContent(next()).getContentMainTitle());
    }

    @Test
    public void contentListsShowTaggedContentNewestFirstAndOpenIt() {
        AppCompatActivity a = page("Lists");
        View simple = widget(a, 0);
        // "Latest" is the widget's title. Tapping a story opens it, and view-more passes the
        // widget's tag on to the view-all list.
        assertTrue(texts(simple).contains("Latest"));
        RecyclerView items = simple.findViewById(R.id.recyclerView);
        // seven "news" items, newest first, with the native ad slot at index 3
        assertEquals(8, items.getAdapter().getItemCount());
        tapText(items, "Story 7");
        assertEquals("Story 7", openedContent(next()).getContentMainTitle());
        simple.findViewById(R.id.viewMore_lt).performClick();
        Intent more = next();
        assertEquals(ViewAllCollections_WidgetVariants_Contents.class.getName(), more.getComponent().getClassName());
        assertEquals("news", more.getStringExtra("contentTag"));

        View header = widget(a, 1);
        // The header variant shows the same eight rows. Its header image opens the full list
        // titled "Stories".
        assertEquals(8, ((RecyclerView) header.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        header.findViewById(R.id.headerImage).performClick();
        assertEquals("Stories", next().getStringExtra("listName"));
    }

    @Test
    public void gridCardsPageByThreeAndOpenTheSnapperViewAll() {
        AppCompatActivity a = page("Cards");
        // Cards come three to a grid page and fill two pages. The first card on the first page
        // must open the snapper view-all with its own image URL.
        ViewPager pager = widget(a, 0).findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup grid = (ViewGroup) pager.getChildAt(0);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(SnapperWidgetViewAll.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/k4.jpg", intent.getStringExtra("imageURL"));
    }

    @Test
    public void announcementCardShowsItsTagAndOpensTheTagList() {
        AppCompatActivity a = page("Notice");
        View w = widget(a, 0);
        List<String> shown = texts(w);
        // Only announcements with the widget's tag are shown, so "Other tag" is left out. The
        // counter "/1" counts just the matching one.
        assertTrue(shown.contains("Pool closed"));
        assertTrue(!shown.contains("Other tag"));
        assertTrue(shown.contains("/1"));
        w.performClick();
        Intent intent = next();
        assertEquals(AnnouncementByTag.class.getName(), intent.getComponent().getClassName());
        assertEquals("home", intent.getStringExtra("announcementTag"));
    }

    @Test
    public void slidingBannerAndShowcaseOpenTheirWebTargets() {
        AppCompatActivity a = page("Banners");
        for (int i = 0; i < 2; i++) {
            // Both banner widgets hold two slides each, and tapping the first slide opens its web
            // target in the in-app web view.
            ViewPager pager = widget(a, i).findViewById(R.id.viewPager_imageSet);
            assertEquals(2, pager.getAdapter().getCount());
            pager.getChildAt(0).performClick();
            Intent intent = next();
            assertEquals(WebViewInsideAppActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://example.com/banner1", intent.getStringExtra("webURL"));
        }
    }

    @Test
    public void contentShowcasesListSixItemsOpenThemAndTheirViewAllScreens() {
        AppCompatActivity a = page("Showcase");
        Class<?>[] viewAll = {WidgetType16ViewAll_Theme_0_Activity.class, WidgetType16ViewAll_Theme_1_Activity.class,
                WidgetType16ViewAll_Theme_2_Activity.class};
        // Themes 0 to 2 sit at positions 0 to 2. Each lists six items, and its view-more opens the
        // view-all activity matching its theme with the tag as queryTag.
        for (int theme = 0; theme < 3; theme++) {
            View w = widget(a, theme);
            assertTrue(texts(w).contains("Featured " + theme));
            RecyclerView items = w.findViewById(R.id.contentsRecyclerView);
            assertEquals(6, items.getAdapter().getItemCount());
            tapText(items, "Story 7");
            assertEquals("Story 7", openedContent(next()).getContentMainTitle());
            w.findViewById(R.id.viewMoreButton).performClick();
            Intent intent = next();
            assertEquals(viewAll[theme].getName(), intent.getComponent().getClassName());
            assertEquals("news", intent.getStringExtra("queryTag"));
        }
    }

    @Test
    public void viewAllScreensListTheTaggedContent() {
        // View-all screens are started straight from intents carrying the extras a widget would
        // send. The theme 2 screen must show its title and Story 7 but not Story 8.
        Intent theme2 = new Intent(RuntimeEnvironment.getApplication(), WidgetType16ViewAll_Theme_2_Activity.class)
                .putExtra("queryTag", "news").putExtra("listTitleText", "Featured").putExtra("listTitleTextColor", "#212121")
                .putExtra("textColor", "#616161").putExtra("itemListTheme", 2L).putExtra("alpha", 0.4f)
                .putExtra("imageURI", "").putExtra("tintColor", "#000000").putExtra("subtitleText", "Sub");
        AppCompatActivity a = (AppCompatActivity) Robolectric.buildActivity(WidgetType16ViewAll_Theme_2_Activity.class, theme2).setup().get();
        settle();
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.contains("Featured"));
        assertTrue(shown.contains("Story 7"));
        assertTrue(!shown.contains("Story 8"));

        Intent slider = new Intent(RuntimeEnvironment.getApplication(), SliderImageActivity_Case_5_ViewAll.class)
                .putExtra("collectionName", "Contents").putExtra("collectionTag", "news").putExtra("imageURL", "");
        AppCompatActivity s = (AppCompatActivity) Robolectric.buildActivity(SliderImageActivity_Case_5_ViewAll.class, slider).setup().get();
        settle();
        tapText(s.findViewById(R.id.contentsRecyclerView), "Story 7");
        assertEquals("Story 7", openedContent(next()).getContentMainTitle());
    }
}
