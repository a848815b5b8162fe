/*
 * Checks under Robolectric how one content item is opened and shown. The json and model helpers
 * build a ContentModel whose fields all carry the item id, so every Intent extra or view text can
 * be traced back to its source. openContentView is called once per actionTarget and the Intent it
 * starts is inspected. The content screen is built from a JSON extra, and its title, WebView body,
 * History write and favorite toggle are read back from the views and from Firestore. The
 * notification copy of the screen is checked for back behaviour, both as the task root and not.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.selretra.starteng.IntentActivities.ContentNotFound;
import com.selretra.starteng.IntentActivities.ViewContentActivity;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ContentCommands;
import com.selretra.starteng.YouTubePlayerPackage.YouTubeAndWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Content items: opening by actionTarget, the content screen, its History record and the notification copy. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * The Robolectric application context, set in setUp and used as the Intent context and for
     * saving settings.
     */
    private Context app;

    /**
     * The stores are reset before the settings are saved. Settings are parsed from a JSON literal
     * with only statusBarColor and useComments set, so every other AppMainThemeModel field keeps
     * whatever Gson leaves for an absent key.
     */
    @Before
    public void setUp() {
        TestSupport.resetStores();
        app = RuntimeEnvironment.getApplication();
        MainFrameThemeJson.saveAppSettings(app, new Gson().fromJson("{\"statusBarColor\":\"#FFFFFF\",\"useComments\":false}", AppMainThemeModel.class));
    }

    private static String json(String id, long target) {
        return "{\"documentID\":\"" + id + "\",\"actionTarget\":" + target + ",\"contentTag\":\"news\",\"contentMainTitle\":\"Title " + id
                + "\",\"contentHeaderImage_URL\":\"\",\"contentWebViewURL\":\"<p>Body of " + id + "</p>\",\"youTubeURL\":\"https://example.com/v/" + id + "\"}";
    }

    /**
     * Parsed with Gson from the same JSON the screens receive, so the model and the JSON extra use
     * identical field names.
     */
    private static ContentModel model(String id, long target) {
        return new Gson().fromJson(json(id, target), ContentModel.class);
    }

    /**
     * A throwaway activity acts as the caller. getNextStartedActivity removes the Intent it
     * returns, so each call sees only the Intent started by its own openContentView call.
     */
    private Intent opened(ContentModel m) {
        ContentCommands.openContentView(m, Robolectric.buildActivity(Activity.class).setup().get());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The expected routing is: 0 opens the YouTube+WebView screen, 1 the in-app WebView, 2 the
     * content screen, and any other value ContentNotFound.
     */
    @Test
    public void openContentViewPicksTheScreenByActionTarget() {
        Intent video = opened(model("a", 0));
        assertEquals(YouTubeAndWebViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://example.com/v/a", video.getStringExtra("youTube"));
        assertEquals("<p>Body of a</p>", video.getStringExtra("webURL"));

        // For target 1 the webURL extra is expected to carry the youTubeURL value, not the HTML
        // body that target 0 passes under the same key.
        Intent web = opened(model("b", 1));
        assertEquals(WebViewInsideAppActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/v/b", web.getStringExtra("webURL"));

        Intent screen = opened(model("c", 2));
        assertEquals(ViewContentActivity.class.getName(), screen.getComponent().getClassName());
        // The JSON extra is parsed back into a ContentModel, so the whole item is expected to
        // travel intact, not just its title.
        assertEquals("Title c", new Gson().fromJson(screen.getStringExtra("JSON"), ContentModel.class).getContentMainTitle());

        // Target 3 lies outside 0..2, so it must fall through to the not-found screen.
        assertEquals(ContentNotFound.class.getName(), opened(model("d", 3)).getComponent().getClassName());
    }

    /**
     * setup() drives create, start and resume, then idle gives asynchronous work a chance to run
     * before callers read the views. json may be null, which leaves the JSON extra absent in the
     * activity's view.
     */
    private Activity view(Class<? extends Activity> c, String json) {
        Intent intent = new Intent(app, c).putExtra("JSON", json);
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        TestSupport.idle(1);
        return a;
    }

    @Test
    public void contentScreenShowsTheItemFromJson() {
        Activity a = view(ViewContentActivity.class, json("c", 2));
        assertEquals("Title c", ((TextView) a.findViewById(R.id.contentTitle)).getText().toString());
        WebView web = a.findViewById(R.id.webView);
        // The body is read from the shadow's last loadDataWithBaseURL call, so the screen must
        // load its HTML through that method rather than through loadUrl.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>Body of c</p>"));
    }

    @Test
    public void contentScreenWithoutJsonOpensContentNotFound() {
        // With no JSON extra, the screen is expected to finish itself and start ContentNotFound
        // instead of rendering.
        Activity a = view(ViewContentActivity.class, null);
        assertTrue(a.isFinishing());
        assertEquals(ContentNotFound.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getResult throws if the task is not yet complete, so the idle call must first let the
     * Firestore read finish.
     */
    private static <T> T result(com.google.android.gms.tasks.Task<T> task) {
        TestSupport.idle(1);
        return task.getResult();
    }

    private static DocumentSnapshot doc(String path) {
        return result(FirebaseFirestore.getInstance().document(path).get());
    }

    @Test
    public void signedInViewIsRecordedInHistoryAndFavoritesToggle() {
        // getCurrentUser is read straight after the create call, with no idle in between, so the
        // test expects the new user to be current at once.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Activity a = view(ViewContentActivity.class, json("c", 2));
        // The History entry is keyed by the item's documentID ("c") under the signed-in user, and
        // it is expected to copy the title and add a timestamp.
        DocumentSnapshot history = doc("Users/" + uid + "/History/c");
        assertTrue(history.exists());
        assertEquals("Title c", history.getString("contentMainTitle"));
        assertNotNull(history.getDate("timestamp"));

        // The first click should create the favorite and the second should remove it. Each idle
        // lets one write land before the following read.
        a.findViewById(R.id.favoriteButton).performClick();
        TestSupport.idle(1);
        assertTrue(doc("Users/" + uid + "/Favorites/c").exists());
        a.findViewById(R.id.favoriteButton).performClick();
        TestSupport.idle(1);
        assertFalse(doc("Users/" + uid + "/Favorites/c").exists());
    }

    @Test
    public void signedOutViewWritesNoHistory() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Signing out after creating the user keeps a real uid to query, while leaving no current
        // user on screen.
        FirebaseAuth.getInstance().signOut();
        view(ViewContentActivity.class, json("c", 2));
        assertFalse(doc("Users/" + uid + "/History/c").exists());
    }

    @Test
    public void notificationCopyGoesBackToSplashWhenItIsTheOnlyScreen() {
        // This is the notification copy of the screen, which shares a simple name with the
        // imported one and so is fully qualified.
        Activity a = view(com.selretra.starteng.PendingIntentActivities.ViewContentActivity.class, json("c", 2));
        assertEquals("Title c", ((TextView) a.findViewById(R.id.contentTitle)).getText().toString());
        // As the task root there is nothing beneath it, so back is expected to start the splash
        // screen with FLAG_ACTIVITY_CLEAR_TASK rather than leave the app.
        shadowOf(a).setIsTaskRoot(true);
        a.onBackPressed();
        Intent splash = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity b = view(com.selretra.starteng.PendingIntentActivities.ViewContentActivity.class, json("c", 2));
        // With a screen beneath it, back should only finish the activity and start nothing.
        shadowOf(b).setIsTaskRoot(false);
        b.onBackPressed();
        assertTrue(b.isFinishing());
        assertNull(shadowOf(b).getNextStartedActivity());
    }
}
