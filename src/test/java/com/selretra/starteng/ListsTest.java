package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.selretra.starteng.IntentActivities.AnnouncementActivity;
import com.selretra.starteng.IntentActivities.AnnouncementByTag;
import com.selretra.starteng.IntentActivities.BlockedUsersActivity;
import com.selretra.starteng.IntentActivities.BookMarkActivity;
import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.LauncherFragments.SliderFragments.AnnouncementFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.BookMarkFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.HistoryFragment_SliderVariant;
import com.selretra.starteng.MainFrameControl.FragmentContainerActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.ModelClasses.NotificationsModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.TargetActivities.TargetFragments.Announcements;
import com.selretra.starteng.TargetActivities.TargetFragments.Favorites;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.FireBaseDataDecompiler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Announcements, notifications, block list, bookmarks/history/favorites and search, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Fetched in setUp after the reset, so each test sees the instance as it is after the reset.
     */
    private FirebaseFirestore db;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until signIn runs. Paths built before that would read "Users/null/...".
     */
    private String uid;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        db = FirebaseFirestore.getInstance();
        TestSupport.load("stubs/data/firestore/settings.json");
        decompileSettings();
    }

    /**
     * stop runs after every test, including those that never started the local API server.
     */
    @After
    public void tearDown() {
        stubs.api.LocalApiServer.stop();
    }

    // ---- announcements ----

    @Test
    public void announcementListNewestFirstAndTapOpensIt() {
        // The three seeded announcements are a day apart (a1 on May 1 to a3 on May 3), so
        // newest-first gives Third, Second, First. The timestamp column is expected in
        // year-month-day form.
        seedAnnouncements();
        Activity a = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        TestSupport.idle(1);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Third", "Second", "First"), titles(rv, R.id.title));
        assertEquals("2024-05-03", text(row(rv, 0), R.id.timestamp));

        // Row 0 is a3. Its id, title and formatted date are expected as separate extras, and
        // comments are expected to be enabled because enableCommentSection was seeded true.
        row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(com.selretra.starteng.IntentActivities.ViewAnnouncementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a3", next.getStringExtra("documentID"));
        assertEquals("Third", next.getStringExtra("title"));
        assertEquals("2024-05-03", next.getStringExtra("dateString"));
        assertTrue(next.getBooleanExtra("enableComments", false));
    }

    @Test
    public void announcementByTagListsOnlyThatTag() {
        seedAnnouncements();
        // Only a1 and a3 carry the tag "notice"; a2 is "event". Newest-first therefore gives
        // Third, First.
        Intent i = new Intent(app, AnnouncementByTag.class).putExtra("announcementTag", "notice");
        Activity a = Robolectric.buildActivity(AnnouncementByTag.class, i).setup().get();
        TestSupport.idle(1);
        assertEquals(Arrays.asList("Third", "First"), titles(a.findViewById(R.id.recyclerView), R.id.title));
    }

    @Test
    public void announcementFragmentsListNewestFirst() {
        seedAnnouncements();
        // One host shows both fragments in turn. show replaces the container's content each time,
        // so each list is read from its own fragment's view.
        FragmentContainerActivity host = host();
        View pager = show(host, new Announcements());
        assertEquals(Arrays.asList("Third", "Second", "First"), titles(pager.findViewById(R.id.recyclerView), R.id.title));
        View slider = show(host, new AnnouncementFragment_SliderVariant());
        assertEquals(Arrays.asList("Third", "Second", "First"), titles(slider.findViewById(R.id.recyclerView), R.id.title));
    }

    @Test
    public void bothAnnouncementViewsShowTheAnnouncementAndItsComments() {
        seedAnnouncements();
        // The comment is stored under a3's Comments subcollection, which both announcement screens
        // are expected to list.
        Map<String, Object> comment = new HashMap<>();
        comment.put("commenterUserId", "u2");
        comment.put("commentMessage", "Nice notice");
        comment.put("commentId", "c1");
        comment.put("nickName", "Bob");
        comment.put("commenterUserImage", "");
        comment.put("parentCommentID", "main");
        comment.put("commentType", 1L);
        comment.put("timestamp", new Date());
        db.document("Announcements/a3/Comments/c1").set(comment);

        // This variant receives each field as its own extra. Its body comes from the webView extra
        // ("<p>Body</p>"), not from Firestore.
        Intent i = new Intent(app, com.selretra.starteng.IntentActivities.ViewAnnouncementActivity.class)
                .putExtra("dateString", "2024-05-03").putExtra("documentID", "a3").putExtra("webView", "<p>Body</p>")
                .putExtra("title", "Third").putExtra("enableComments", true);
        Activity a = Robolectric.buildActivity(com.selretra.starteng.IntentActivities.ViewAnnouncementActivity.class, i).setup().get();
        TestSupport.idle(1);
        assertEquals("Third", text(a.getWindow().getDecorView(), R.id.title));
        assertTrue(body(a).contains("<p>Body</p>"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("Nice notice"));

        // The notification variant receives the whole Firestore document as JSON. Its body is
        // therefore the stored webViewURL "<p>Third</p>", and its date must be formatted from the
        // stored timestamp.
        String json = new com.google.gson.Gson().toJson(doc("Announcements/a3").toObject(AnnouncementModel.class));
        Intent p = new Intent(app, com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class).putExtra("JSON", json);
        Activity b = Robolectric.buildActivity(com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class, p).setup().get();
        TestSupport.idle(1);
        assertEquals("Third", text(b.getWindow().getDecorView(), R.id.title));
        assertEquals("2024-05-03", text(b.getWindow().getDecorView(), R.id.timestamp));
        assertTrue(body(b).contains("<p>Third</p>"));
        assertTrue(texts(b.getWindow().getDecorView()).contains("Nice notice"));
    }

    // ---- notifications ----

    @Test
    public void signedOutListsAskToLogIn() {
        // The controller is kept so that the same activity can later be stopped and restarted
        // after signing in.
        org.robolectric.android.controller.ActivityController<FragmentContainerActivity> screen = Robolectric.buildActivity(
                FragmentContainerActivity.class, new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "notifications")).setup();
        TestSupport.idle(1);
        Activity n = screen.get();
        assertEquals(View.VISIBLE, n.findViewById(R.id.noLoginLT).getVisibility());
        assertEquals(View.GONE, n.findViewById(R.id.noticeRecyclerView).getVisibility());
        n.findViewById(R.id.loginButton).performClick();
        // Only part of the started class name is checked: it must contain "LogInTheme".
        assertTrue(shadowOf(n).getNextStartedActivity().getComponent().getClassName().contains("LogInTheme"));

        Activity b = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        TestSupport.idle(1);
        assertEquals(View.VISIBLE, b.findViewById(R.id.notLoggedIn).getVisibility());

        // Back from the log-in screen, signed in: the same screen lists the user's notifications.
        screen.pause().stop();
        signIn();
        seedNotification("n1", "1", "After log-in", 1, false, null);
        // The activity is restarted rather than rebuilt, so the list is expected to refresh when
        // the screen returns, not only when it is created.
        screen.restart().start().resume();
        TestSupport.idle(1);
        assertEquals(Arrays.asList("After log-in"), titles(n.findViewById(R.id.noticeRecyclerView), R.id.notifTitle));
    }

    @Test
    public void notificationsListNewestFirstWithReadState() {
        // n2 is dated May 2 and n1 May 1, so n2 comes first. The highlight must be hidden on the
        // read row and shown on the unread one.
        signIn();
        seedNotification("n1", "1", "Old unread", 1, false, null);
        seedNotification("n2", "3", "New read", 2, true, null);
        RecyclerView rv = notificationsScreen().findViewById(R.id.noticeRecyclerView);
        assertEquals(Arrays.asList("New read", "Old unread"), titles(rv, R.id.notifTitle));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.unReadHighLight).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.unReadHighLight).getVisibility());
    }

    @Test
    public void notificationTapOpensItsTargetAndMarksItRead() {
        signIn();
        // Type "5" carries the seeded contentJson for a1. A tap is expected to open the
        // notification announcement screen with that JSON, store read=true, and hide the row's
        // highlight without a reload.
        seedNotification("n5", "5", "Announcement", 1, false, null);
        Activity host = notificationsScreen();
        RecyclerView rv = host.findViewById(R.id.noticeRecyclerView);
        row(rv, 0).performClick();
        TestSupport.idle(1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("JSON").contains("\"documentID\":\"a1\""));
        assertEquals(Boolean.TRUE, doc("Users/" + uid + "/Notifications/n5").getBoolean("read"));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.unReadHighLight).getVisibility());
    }

    @Test
    public void moreOptionsMuteDeleteAndBlockChangeTheData() {
        signIn();
        // Both push switches start true, so muting one can be told apart from muting both.
        Map<String, Object> user = new HashMap<>();
        user.put("contentStory", true);
        user.put("commentReplies", true);
        db.document("Users/" + uid).set(user);
        seedNotification("n1", "1", "Content", 1, false, null);
        // n2 is newer and comes from u2, so it is row 0 and its sheet can block a sender. Its
        // nickname "Bob" is expected to be copied into the block entry.
        seedNotification("n2", "2", "Reply", 2, false, "u2");
        AppCompatActivity host = notificationsScreen();
        RecyclerView rv = host.findViewById(R.id.noticeRecyclerView);

        // the reply (newest) row: block its sender's notifications
        row(rv, 0).findViewById(R.id.moreOptions).performClick();
        TestSupport.idle(1);
        // sheet finds the bottom sheet opened by the row's moreOptions button.
        View sheet = sheet(host).getDialog().findViewById(R.id.turnOffFor);
        sheet.performClick();
        TestSupport.idle(1);
        DocumentSnapshot blocked = doc("Users/" + uid + "/BlockedNotifications/u2");
        assertTrue(blocked.exists());
        assertEquals(Boolean.TRUE, blocked.getBoolean("blockNotifications"));
        assertEquals("Bob", blocked.getString("userName"));

        // the content row: mute content pushes, then delete it
        row(rv, 1).findViewById(R.id.moreOptions).performClick();
        TestSupport.idle(1);
        // Muting from the content row (type "1") must clear contentStory only, leaving
        // commentReplies true.
        sheet(host).getDialog().findViewById(R.id.turnOffAll).performClick();
        TestSupport.idle(1);
        assertEquals(Boolean.FALSE, doc("Users/" + uid).getBoolean("contentStory"));
        assertEquals(Boolean.TRUE, doc("Users/" + uid).getBoolean("commentReplies"));

        // Row 1 is still the content row. Deleting it must remove the Firestore document and
        // shrink the adapter from 2 rows to 1.
        row(rv, 1).findViewById(R.id.moreOptions).performClick();
        TestSupport.idle(1);
        sheet(host).getDialog().findViewById(R.id.deleteNotification).performClick();
        TestSupport.idle(1);
        assertFalse(doc("Users/" + uid + "/Notifications/n1").exists());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void notificationTapRoutesByType() {
        // Each pair maps a notificationType to the screen it should open. Types 3 and 4 pass
        // webViewURL as webURL; the other types pass contentJson unchanged as the JSON extra.
        String[][] cases = {
                {"1", ViewContentActivity.class.getName()},
                {"2", ViewContentActivity.class.getName()},
                {"3", WebViewInsideAppActivity.class.getName()},
                {"4", WebViewInsideAppActivity.class.getName()},
                {"5", com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class.getName()},
                {"6", com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity.class.getName()},
        };
        FragmentContainerActivity host = host();
        // Each getNextStartedActivity call removes the Intent it returns, so every loop pass
        // checks only the Intent started by its own openPendingIntent call.
        for (String[] c : cases) {
            AppCommands.openPendingIntent(model(c[0]), host);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals("type " + c[0], c[1], next.getComponent().getClassName());
            if (c[1].equals(WebViewInsideAppActivity.class.getName())) {
                assertEquals("https://example.com/w", next.getStringExtra("webURL"));
            } else {
                // model(type) stores {"k":"<type>"} as contentJson. For type "5", for example, the
                // JSON extra must equal exactly {"k":"5"}.
                assertEquals("{\"k\":\"" + c[0] + "\"}", next.getStringExtra("JSON"));
            }
        }
        AppCommands.openPendingIntent(model("7"), host);
        // Type "7" matches no case, and since every earlier Intent was consumed, null proves that
        // nothing was started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    // ---- block list ----

    @Test
    public void blockedUsersListedAndUnblockRemovesThem() {
        signIn();
        // A block entry shaped like the one the notification sheet writes, with only notifications
        // blocked.
        Map<String, Object> b = new HashMap<>();
        b.put("userImage", "");
        b.put("userName", "Bob");
        b.put("userID", "u2");
        b.put("blockNotifications", true);
        b.put("blockedUserAccount", false);
        b.put("timestamp", new Date());
        db.document("Users/" + uid + "/BlockedNotifications/u2").set(b);
        AppCompatActivity a = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();
        TestSupport.idle(1);
        RecyclerView rv = a.findViewById(R.id.blockListRCV);
        assertEquals(Arrays.asList("Bob"), titles(rv, R.id.userName));

        row(rv, 0).findViewById(R.id.manageButton).performClick();
        TestSupport.idle(1);
        // Unblocking from the manage sheet must delete the entry and empty the list in place.
        sheet(a).getDialog().findViewById(R.id.unBlockNotif).performClick();
        TestSupport.idle(1);
        assertFalse(doc("Users/" + uid + "/BlockedNotifications/u2").exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    // ---- bookmarks, history, favorites ----

    @Test
    public void bookmarksListNewestFirstPagedAndTapOpensContent() {
        signIn();
        // Timestamps are one minute apart with n, so Item 12 is the newest and Item 1 the oldest.
        for (int n = 1; n <= 12; n++) {
            seedSaved("Favorites", n);
        }
        Activity a = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        TestSupport.idle(1);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Without a layout pass the list has no size to scroll. The large scrollBy pushes it to
        // its end, so the next page can load.
        layout(rv);
        rv.scrollBy(0, 10000);
        TestSupport.idle(1);
        // the first page holds ten; the rest come with the next page as the list reaches its end
        List<String> shown = titles(rv, R.id.mainText);
        // All 12 rows are expected, newest first.
        assertEquals(12, shown.size());
        assertEquals("Item 12", shown.get(0));
        assertEquals("Item 1", shown.get(11));

        row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewContentActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a saved item (actionTarget 2) must open the content screen with that item's data
        // in its JSON.
        assertTrue(next.getStringExtra("JSON").contains("Item 12"));
    }

    @Test
    public void historyAndFavoritesScreensListTheUsersItems() {
        signIn();
        // The user has two History items and one Favorite. Each screen must show only its own
        // collection.
        seedSaved("History", 1);
        seedSaved("History", 2);
        seedSaved("Favorites", 3);
        // The "history" intentPath is expected to show History newest first: Item 2, then Item 1.
        Intent i = new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "history");
        Activity h = Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get();
        TestSupport.idle(1);
        assertEquals(Arrays.asList("Item 2", "Item 1"), titles(h.findViewById(R.id.recyclerView), R.id.mainText));

        FragmentContainerActivity host = host();
        assertEquals(Arrays.asList("Item 3"), titles(show(host, new Favorites()).findViewById(R.id.recyclerView), R.id.mainText));
        // The slider variants are built with the same constructor arguments for both. Only their
        // row counts are checked: 2 history items and 1 favorite.
        View hs = show(host, new HistoryFragment_SliderVariant(0, "#000000", "0.5", "#ffffff"));
        assertEquals(2, ((RecyclerView) hs.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        View bs = show(host, new BookMarkFragment_SliderVariant(0, "#000000", "0.5", "#ffffff"));
        assertEquals(1, ((RecyclerView) bs.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // ---- search ----

    @Test
    public void searchListsTheReturnedContentsAndAnEmptyTermOnlyAsks() throws Exception {
        // The port property is set before start. The URL built from baseUrl() is then written into
        // searchApiURL, so the app calls this local server.
        System.setProperty("api.port", "0");
        stubs.api.LocalApiServer.start();
        Map<String, Object> s = new HashMap<>();
        s.put("searchApiURL", stubs.api.LocalApiServer.baseUrl() + "search/");
        db.document("AppSettings/MainSettings").update(s);
        decompileSettings();
        // Two content documents exist, but only featured_11 is expected to match the term
        // "featured 11".
        for (String id : new String[]{"featured_11", "news_5"}) {
            Map<String, Object> c = new HashMap<>();
            c.put("contentMainTitle", "Title " + id);
            c.put("actionTarget", 2L);
            c.put("timestamp", new Date());
            db.document("Contents/" + id).set(c);
        }
        Intent i = new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "search");
        Activity a = Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get();
        TestSupport.idle(1);
        RecyclerView rv = a.findViewById(R.id.recyclerView);

        // An empty term must only raise the prompt toast and keep the results header hidden.
        a.findViewById(R.id.searchButton).performClick();
        assertEquals("검색어를 입력해주세요", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.resultsTermLT).getVisibility());

        ((EditText) a.findViewById(R.id.searchField)).setText("featured 11");
        a.findViewById(R.id.searchButton).performClick();
        // The search goes over HTTP to the local server, so idling alone cannot wait for it. The
        // loop polls up to 50 times at 100 ms, about 5 seconds, and stops as soon as rows appear.
        for (int n = 0; n < 50 && rv.getAdapter().getItemCount() == 0; n++) {
            Thread.sleep(100);
            TestSupport.idle(1);
        }
        assertEquals(Arrays.asList("Title featured_11"), titles(rv, R.id.contentTitle));
        assertEquals("featured 11", text(a.getWindow().getDecorView(), R.id.searchTerm));
        assertEquals(View.GONE, a.findViewById(R.id.noResults).getVisibility());

        // an id the API returns but the content collection lacks shows "no results"
        ((EditText) a.findViewById(R.id.searchField)).setText("content missing");
        a.findViewById(R.id.searchButton).performClick();
        // The same bounded wait, this time for the no-results view to appear.
        for (int n = 0; n < 50 && a.findViewById(R.id.noResults).getVisibility() != View.VISIBLE; n++) {
            Thread.sleep(100);
            TestSupport.idle(1);
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.noResults).getVisibility());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private void seedAnnouncements() {
        // Tags alternate notice/event/notice and dates run May 1 to May 3, which the sort and
        // tag-filter tests rely on.
        announcement("a1", "First", "notice", "2024-05-01T10:00:00Z");
        announcement("a2", "Second", "event", "2024-05-02T10:00:00Z");
        announcement("a3", "Third", "notice", "2024-05-03T10:00:00Z");
    }

    /**
     * The body is stored as HTML built from the title, so "Third" gets "<p>Third</p>". The
     * timestamp is parsed from an ISO-8601 instant.
     */
    private void announcement(String id, String title, String tag, String when) {
        Map<String, Object> m = new HashMap<>();
        m.put("documentID", id);
        m.put("title", title);
        m.put("announcementTag", tag);
        m.put("webViewURL", "<p>" + title + "</p>");
        m.put("enableCommentSection", true);
        m.put("timestamp", Date.from(java.time.Instant.parse(when)));
        db.document("Announcements/" + id).set(m);
    }

    /**
     * The idle after account creation lets sign-in settle before uid is read. Every Users/ path in
     * this class depends on uid.
     */
    private void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@example.com", "secret1");
        TestSupport.idle(1);
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * The date is built as "2024-05-0" + day, so only days 1 to 9 give a valid instant. Every
     * notification points at announcement a1. A sender nickname is stored only when from is not
     * null.
     */
    private void seedNotification(String id, String type, String title, int day, boolean read, String from) {
        Map<String, Object> m = new HashMap<>();
        m.put("timestamp", Date.from(java.time.Instant.parse("2024-05-0" + day + "T10:00:00Z")));
        m.put("notificationTitle", title);
        m.put("notificationText", title + " text");
        m.put("notificationImageURL", "");
        m.put("notificationType", type);
        m.put("contentJson", "{\"documentID\":\"a1\",\"title\":\"First\"}");
        m.put("webViewURL", "");
        m.put("read", read);
        m.put("fromUserId", from);
        m.put("fromUserNickName", from == null ? null : "Bob");
        m.put("html_message", "<b>" + title + "</b>");
        db.document("Users/" + uid + "/Notifications/" + id).set(m);
    }

    /**
     * Each item's timestamp is a fixed base plus n minutes, so a larger n sorts as newer. The
     * document id and documentID are both "c" + n.
     */
    private void seedSaved(String list, int n) {
        Map<String, Object> m = new HashMap<>();
        m.put("documentID", "c" + n);
        m.put("actionTarget", 2L);
        m.put("contentMainTitle", "Item " + n);
        m.put("contentSubTitle", "Sub " + n);
        m.put("contentHeaderImage_URL", "");
        m.put("timestamp", new Date(1714550400000L + n * 60000L));
        db.document("Users/" + uid + "/" + list + "/c" + n).set(m);
    }

    /**
     * contentJson is a JSON string nested inside JSON, hence the double escaping. For type "3" it
     * decodes to {"k":"3"}, and webViewURL is fixed for every type.
     */
    private NotificationsModel model(String type) {
        return new com.google.gson.Gson().fromJson("{\"notificationType\":\"" + type + "\",\"contentJson\":\"{\\\"k\\\":\\\"" + type
                + "\\\"}\",\"webViewURL\":\"https://example.com/w\"}", NotificationsModel.class);
    }

    /**
     * The ad, main and slide-menu settings are all decoded from a single snapshot, so they always
     * match the same stored document.
     */
    private void decompileSettings() {
        DocumentSnapshot s = doc("AppSettings/MainSettings");
        FireBaseDataDecompiler.DecompileToAdSettings(app, s);
        FireBaseDataDecompiler.DecompileToAppMainSettings(app, s.toObject(RawDataModel.class), s);
        FireBaseDataDecompiler.DecompileToSlideMenu(app, s);
    }

    /**
     * The result is captured through a one-element array because the lambda cannot assign a local.
     * Returns null if the read has not succeeded by the time idle returns.
     */
    private DocumentSnapshot doc(String path) {
        DocumentSnapshot[] out = new DocumentSnapshot[1];
        db.document(path).get().addOnSuccessListener(d -> out[0] = d);
        TestSupport.idle(1);
        return out[0];
    }

    /**
     * Builds the FragmentContainerActivity with intentPath "notifications" and idles once so the
     * list can load before callers read it.
     */
    private AppCompatActivity notificationsScreen() {
        Intent i = new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "notifications");
        AppCompatActivity a = Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get();
        TestSupport.idle(1);
        return a;
    }

    /** The app's own fragment host with an empty container (a show-case value that adds nothing). */
    private FragmentContainerActivity host() {
        Intent i = new Intent(app, FragmentContainerActivity.class).putExtra("navShowCase", 9);
        return Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously. The idle calls then let its data loads finish
     * before its root view is returned.
     */
    private View show(FragmentContainerActivity host, Fragment f) {
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f).commitNow();
        TestSupport.idle(3);
        return f.getView();
    }

    /**
     * Top-level fragments come first and their children are appended after them. Searching from
     * the end returns the last added DialogFragment, so a child sheet wins over a top-level one.
     * Fails the test if no sheet is showing.
     */
    private static DialogFragment sheet(AppCompatActivity a) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        for (int n = all.size() - 1; n >= 0; n--) {
            if (all.get(n) instanceof DialogFragment && all.get(n).isAdded()) {
                return (DialogFragment) all.get(n);
            }
        }
        throw new AssertionError("no sheet shown");
    }

    /**
     * Measuring and laying out at a fixed exact 1080x1920 is what makes a RecyclerView create and
     * bind its row views in a test with no real window.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * The list is laid out again before each lookup. Only positions that currently have a bound
     * holder pass; any other position fails with its number in the message.
     */
    private static View row(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /**
     * Reads view id from every adapter position in order, so the returned list mirrors the
     * adapter's sort order.
     */
    private static List<String> titles(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            out.add(text(row(rv, p), id));
        }
        return out;
    }

    /**
     * Reads the HTML passed to the screen's last loadDataWithBaseURL call.
     */
    private static String body(Activity a) {
        return shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth-first. Any RecyclerView is laid out before its children are read,
     * so its rows exist as child views.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof RecyclerView) {
            layout(v);
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) v).getChildCount(); n++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(n)));
            }
        }
        return out;
    }
}
