/*
 * Drives the app's push message handling, its dynamic link activity and the pop-ups and exit
 * dialog that the API decides, all under Robolectric. Each test starts from stores that
 * TestSupport has reset and loaded from the push data file. Push tests hand messages straight to
 * FirebaseMessagingService.onMessageReceived, run the looper, then read the posted notification
 * and the intent its tap would start. Link tests open DynamicLinkActivity with a URI and read the
 * next activity it starts. Pop-up tests write popups.json into a temporary folder, start the local
 * API server on that folder and point the stored settings at it before building MainFrameActivity.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.selretra.starteng.Dialogs.NativeAdExitDialog;
import com.selretra.starteng.Dialogs.PopUpDialogClose;
import com.selretra.starteng.Dialogs.PopUpDialogStart;
import com.selretra.starteng.FireBaseServices.DynamicLinkActivity;
import com.selretra.starteng.FireBaseServices.FirebaseMessagingService;
import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.PendingIntentActivities.ViewAnnouncementActivity;
import com.selretra.starteng.PendingIntentActivities.ViewContentActivity;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Push messages, dynamic links, the API's pop-ups and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushLinksTest {
    /**
     * The application Robolectric created, used by the helpers for system services, the preference
     * stores and the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit creates a new empty folder before each test and deletes it afterwards. popUps writes
     * popups.json into it, and mainFrame hands its path to the local API server through api.data.
     */
    @Rule
    public TemporaryFolder api = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.retrofitOnMainThread();
        // Reset comes before load so that documents or a signed-in user from an earlier test do
        // not leak in. The load then seeds the documents these tests read, such as content c1 and
        // announcement a1.
        TestSupport.resetStores();
        TestSupport.load("src/test/resources/push/data.json");
    }

    @After
    public void tearDown() {
        // Undoes what mainFrame sets up (the server and both properties) so a later test does not
        // inherit this test's API settings.
        stubs.api.LocalApiServer.stop();
        System.clearProperty("api.data");
        System.clearProperty("api.port");
    }

    // ---- push messages ----

    private static RemoteMessage message(String type, String documentID) {
        // A data-only message whose title and text embed the type, so assertions can tell which
        // message a notification came from. The web URL and sender are the same for every type.
        return new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("notificationType", type).addData("notificationTitle", "Title " + type)
                .addData("notificationText", "Text " + type).addData("documentID", documentID)
                .addData("webViewURL", "https://example.com/event").addData("fromUserId", "u9").build();
    }

    private Notification receive(RemoteMessage m) {
        // Cancelling first means getNotification returns null unless this message posted
        // something.
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        nm.cancelAll();
        // A fresh service handles each message, and idle(0) runs the work it queued, such as the
        // document read, before the result is checked.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(m);
        TestSupport.idle(0);
        // ID 2 is the ID these tests expect the service to post under.
        return shadowOf(nm).getNotification(2);
    }

    private static Intent tap(Notification n) {
        // Returns the intent stored in the notification's PendingIntent, which is what a tap would
        // start, without sending it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void eachMessageTypeIsShownWhenItsSettingIsOnAndOpensItsItem() {
        // Before any push setting is turned on, neither a content message nor an event message
        // posts anything.
        assertNull(receive(message("1", "c1")));
        assertNull(receive(message("3", "")));
        AppJson.savePushSettings_CONTENT(app, true);
        AppJson.savePushSettings_COMMENT(app, true);
        AppJson.savePushSettings_EVENTS(app, true);
        AppJson.savePushSettings_ANNOUNCEMENT(app, true);

        // Each row holds the type, the documentID and the expected target class. Types 1 and 2
        // open content c1, types 3 and 4 open the in-app web view, types 5 and 6 open announcement
        // a1, and type 7 opens the splash screen.
        String[][] cases = {{"1", "c1", ViewContentActivity.class.getName()}, {"2", "c1", ViewContentActivity.class.getName()},
                {"3", "", WebViewInsideAppActivity.class.getName()}, {"4", "", WebViewInsideAppActivity.class.getName()},
                {"5", "a1", ViewAnnouncementActivity.class.getName()}, {"6", "a1", ViewAnnouncementActivity.class.getName()},
                {"7", "", SplashActivity.class.getName()}};
        for (String[] c : cases) {
            Notification n = receive(message(c[0], c[1]));
            assertNotNull("type " + c[0], n);
            // Every type posts on the same channel, whichever setting let it through.
            assertEquals("ContentChannel", n.getChannelId());
            assertEquals("Title " + c[0], n.extras.getString(Notification.EXTRA_TITLE));
            Intent open = tap(n);
            assertEquals("type " + c[0], c[2], open.getComponent().getClassName());
            // The c1 and a1 rows check that the target carries the fetched document as JSON. The
            // empty-ID rows check that the message's web URL is passed on, except type 7, whose
            // splash target gets no URL check.
            switch (c[1]) {
                case "c1": assertTrue(open.getStringExtra("JSON").contains("Pushed story")); break;
                case "a1": assertTrue(open.getStringExtra("JSON").contains("Server notice")); break;
                default: if (!c[0].equals("7")) assertEquals("https://example.com/event", open.getStringExtra("webURL"));
            }
        }
        // A missing document shows nothing.
        assertNull(receive(message("1", "gone")));
    }

    @Test
    public void aMessageThatComesWhileAnotherReadsItsDocumentLeavesThatOneItsOwnTitleAndTarget() {
        AppJson.savePushSettings_CONTENT(app, true);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        // Both messages reach one service before the looper runs, so the second arrives while the
        // first is still reading its document. Notification 2 must still carry type 1's title and
        // content target, not type 7's.
        service.onMessageReceived(message("1", "c1"));
        service.onMessageReceived(message("7", ""));
        TestSupport.idle(0);
        Notification n = shadowOf(nm).getNotification(2);
        assertEquals("Title 1", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ViewContentActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    /**
     * Runs the queued looper work so the task can complete. getResult throws if the task is still
     * pending or has failed.
     */
    private static <T> T result(Task<T> task) {
        TestSupport.idle(0);
        return task.getResult();
    }

    /**
     * Signs in a new user, writes a minimal Users document for it and saves a local UsersModel.
     * The model's contentStory and commentReplies flags act as that user's own push choices.
     * Returns the new uid.
     */
    private String signIn(boolean content, boolean comments) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.c", "secret1");
        // The create call completes only once the looper runs; without this, getCurrentUser below
        // would be null.
        TestSupport.idle(0);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("userId", uid);
        FirebaseFirestore.getInstance().document("Users/" + uid).set(user);
        UsersModel model = new UsersModel();
        model.setContentStory(content);
        model.setCommentReplies(comments);
        AppJson.saveUserData(app, model);
        return uid;
    }

    @Test
    public void signedInUserSettingsGateTheNotificationButEveryCopyIsStored() {
        // contentStory is off and commentReplies is on, while the app-wide push settings stay as
        // reset. A type 1 message therefore posts nothing, and a type 2 reply does post.
        String uid = signIn(false, true);
        assertNull(receive(message("1", "c1")));
        Notification reply = receive(message("2", "c1"));
        assertNotNull(reply);

        // Both messages are stored under the user's Notifications collection, the hidden one
        // included. That gives 2 documents, each holding c1's JSON, unread, with sender u9 and a
        // timestamp.
        QuerySnapshot stored = result(FirebaseFirestore.getInstance().collection("Users/" + uid + "/Notifications").get());
        assertEquals(2, stored.size());
        for (DocumentSnapshot d : stored.getDocuments()) {
            assertTrue(((String) d.get("contentJson")).contains("Pushed story"));
            assertEquals(false, d.get("read"));
            assertEquals("u9", d.get("fromUserId"));
            assertNotNull(d.get("timestamp"));
        }
    }

    @Test
    public void newTokenIsSavedToTheSignedInUser() {
        String uid = signIn(true, true);
        // The token argument is not what gets saved: the stored userToken must equal the token the
        // instance ID service reports.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onNewToken("ignored");
        TestSupport.idle(0);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, result(FirebaseFirestore.getInstance().document("Users/" + uid).get()).get("userToken"));
    }

    // ---- dynamic links ----

    private DynamicLinkActivity openLink(String link) {
        Intent intent = new Intent(app, DynamicLinkActivity.class);
        // A null link starts the activity with no data, which mainFrame and the invite test use
        // just to have the settings stored or to get a host activity.
        if (link != null) intent.setData(Uri.parse(link));
        DynamicLinkActivity a = Robolectric.buildActivity(DynamicLinkActivity.class, intent).setup().get();
        // The looper is run after setup so the activity's reads and its next start have happened
        // before callers inspect it.
        TestSupport.idle(1);
        return a;
    }

    @Test
    public void contentLinkOnFirstLaunchLoadsTheSettingsAndOpensThatContent() {
        // Seeds the settings document; loadAppSettings then returning non-null shows that the link
        // activity read and stored it on this first launch.
        TestSupport.load("stubs/data/firestore/settings.json");
        DynamicLinkActivity a = openLink("https://example.com/share?route=content&cid=c1");
        assertNotNull(MainFrameThemeJson.loadAppSettings(app));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("JSON").contains("Pushed story"));
        // After handing over to the content screen, the link activity finishes itself.
        assertTrue(a.isFinishing());

        // No such content: nothing opens.
        a = openLink("https://example.com/share?route=content&cid=gone");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void inviteSharesALinkThatOpensTheSplash() {
        TestSupport.load("stubs/data/firestore/settings.json");
        // The invite command needs an activity to start its share chooser from; a link-less
        // DynamicLinkActivity serves as that host.
        DynamicLinkActivity host = openLink(null);
        AppCommands.setIntentClickListener("invite", null, host);
        TestSupport.idle(0);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text is the invite link itself.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);

        // Opening that link goes full circle: an invite link leads to the splash screen, and the
        // link activity finishes.
        DynamicLinkActivity opened = openLink(shared);
        assertEquals(SplashActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opened.isFinishing());
    }

    // ---- pop-ups and the exit dialog ----

    private void popUps(String startImage, int startPath, String startURL, int closePath, String closeURL) throws Exception {
        // Builds the body the local server returns for both pop-up requests. The start pop-up
        // takes the given image, path and URL, while the close pop-up always uses IMAGE with its
        // own path and URL. Values are spliced in without escaping, so they must hold no quotes or
        // backslashes. An empty startImage is how these tests keep the start pop-up from showing.
        String json = "{\"GET_CUSTOM_POPUP_START\": {\"custom_image\": \"" + startImage + "\", \"intent_path\": " + startPath
                + ", \"custom_url\": \"" + startURL + "\"}, \"GET_CUSTOM_POPUP_CLOSE\": {\"custom_image\": \"" + IMAGE
                + "\", \"intent_path\": " + closePath + ", \"custom_url\": \"" + closeURL + "\"}}";
        // Rewriting the file between cases changes what the next request gets, with no server
        // restart.
        Files.write(new File(api.getRoot(), "popups.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An inline data-URI image, so the pop-up can load its image without any network. The start
     * pop-up test checks that the ImageView ends up with a drawable.
     */
    private static final String IMAGE =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mM4ISeHFTEMLQkAkL9BAc9woTwAAAAASUVORK5CYII=";

    /** Settings stored as on a first launch (no link: the link activity just saves them), API at the local server. */
    private MainFrameActivity mainFrame(long backOption) {
        System.setProperty("api.port", "0");
        System.setProperty("api.data", api.getRoot().getAbsolutePath());
        // Both properties must be set before start, which returns the base URL the app's API calls
        // will use.
        String base = stubs.api.LocalApiServer.start();
        TestSupport.load("stubs/data/firestore/settings.json");
        Map<String, Object> m = new HashMap<>();
        m.put("apiDomainURL", base);
        // Decides what back does on the main frame. These tests pass 1 where back on the first
        // page opens the exit dialog, and 0 where it opens the close pop-up.
        m.put("mainFrameBackPressOption", backOption);
        // Updated before openLink stores the settings, so the stored copy already points at the
        // local server and carries the back option.
        FirebaseFirestore.getInstance().document("AppSettings/MainSettings").update(m);
        openLink(null);
        return Robolectric.buildActivity(MainFrameActivity.class).setup().get();
    }

    /** The API answers on another thread: wait for the dialog it opens. */
    private static <T extends Fragment> T await(AppCompatActivity a, Class<T> type) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the looper each time. It returns
        // the fragment tagged "this" only once it has the wanted type and its dialog exists; null
        // means it never appeared in that time.
        for (int i = 0; i < 100; i++) {
            TestSupport.idle(0);
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("this");
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return type.cast(f);
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void startPopUpShowsTheApiImageAndOpensItsTargetUntilDismissedForGood() throws Exception {
        popUps(IMAGE, 2, "a1", 1, "");
        MainFrameActivity a = mainFrame(1);
        PopUpDialogStart popUp = await(a, PopUpDialogStart.class);
        assertNotNull(popUp);
        ImageView image = popUp.getDialog().findViewById(R.id.reviewImage);
        // The image arrives off the main thread, so this polls up to 40 times at 50 ms (2 s) for a
        // drawable.
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            TestSupport.idle(0);
        }
        assertNotNull(image.getDrawable());

        // The start pop-up was given intent path 2 and URL a1. Tapping its text opens the
        // announcement screen with a1's title.
        popUp.getDialog().findViewById(R.id.reviewAppText).performClick();
        TestSupport.idle(0);
        Intent open = shadowOf(a).getNextStartedActivity();
        // Written out in full because the imported ViewAnnouncementActivity is a different class,
        // the one in PendingIntentActivities.
        assertEquals(com.selretra.starteng.IntentActivities.ViewAnnouncementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Server notice", open.getStringExtra("title"));

        // The exit text closes the pop-up without finishing the activity. A newly built main frame
        // must then show no start pop-up, even after half a second plus the whole await window.
        popUp.getDialog().findViewById(R.id.exitTextView).performClick();
        TestSupport.idle(0);
        assertFalse(a.isFinishing());
        MainFrameActivity again = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        Thread.sleep(500);
        assertNull(await(again, PopUpDialogStart.class));
    }

    @Test
    public void closePopUpOpensWhatItsIntentPathSays() throws Exception {
        popUps("", 1, "", 1, "example.com/event");
        // Back option 0 with an empty start image means no start pop-up at first, while back
        // brings up the close pop-up.
        MainFrameActivity a = mainFrame(0);
        assertNull(await(a, PopUpDialogStart.class));

        String[][] cases = {{"1", "example.com/event", "http://example.com/event"}, {"2", "gone", ContentNotFound.class.getName()},
                {"3", "", "market://details?id=" + app.getPackageName()}};
        for (String[] c : cases) {
            popUps("", 1, "", Integer.parseInt(c[0]), c[1]);
            a.onBackPressed();
            PopUpDialogClose popUp = await(a, PopUpDialogClose.class);
            assertNotNull("path " + c[0], popUp);
            popUp.getDialog().findViewById(R.id.reviewImage).performClick();
            TestSupport.idle(0);
            Intent open = shadowOf(a).getNextStartedActivity();
            // Explicit intents are compared by class name, and view intents by their data URI.
            assertEquals("path " + c[0], c[2], open.getComponent() != null ? open.getComponent().getClassName() : open.getDataString());
            // Dismissed so the next back press opens a new close pop-up under the same tag.
            popUp.dismissAllowingStateLoss();
            TestSupport.idle(0);
        }
        // Only the end state is checked: after the loop's back presses and taps, the activity is
        // finishing.
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnTheFirstPageShowsTheExitDialogWhoseExitLeavesTheApp() throws Exception {
        popUps("", 1, "", 1, "");
        MainFrameActivity a = mainFrame(1);
        // viewPager is reached through the class, so it is the pager of the most recently built
        // main frame.
        MainFrameActivity.viewPager.setCurrentItem(1, false);
        // Back on page 1 only moves to page 0 and shows no dialog; the exit dialog needs a second
        // back press on page 0.
        a.onBackPressed();
        TestSupport.idle(0);
        assertEquals(0, MainFrameActivity.viewPager.getCurrentItem());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("this"));

        a.onBackPressed();
        NativeAdExitDialog exit = await(a, NativeAdExitDialog.class);
        assertNotNull(exit);
        // Tapping exit finishes the activity straight away, with no looper run needed.
        exit.getDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(a.isFinishing());
    }
}
