/*
 * Drives SplashActivity through its start-up branches under Robolectric. Before each test the
 * stores are reset and the settings document is loaded. Tests edit single settings fields through
 * change, or mark a later launch through AppJson.changeFirstLaunch, before starting the splash.
 * They then inspect the dialog under the shared start-up tag, the next app screen started and what
 * was saved to the local JSON stores. The API address has no server behind it unless a test starts
 * its own HttpServer to count visit requests.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.selretra.starteng.AppThemePackage.SetProfilePackage.ProfileSetUp_Theme_1;
import com.selretra.starteng.Dialogs.AppErrorDialog;
import com.selretra.starteng.Dialogs.NetworkError_dialog;
import com.selretra.starteng.Dialogs.PermissionDialog;
import com.selretra.starteng.LaunchActivity.LandingPageActivity;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Start-up path: SplashActivity reads AppSettings/MainSettings, saves it, asks permissions once, then routes. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * The Robolectric application, used for the preference stores and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Order matters: update only changes an existing document, so the settings must be loaded
        // before change runs.
        TestSupport.resetStores();
        TestSupport.load("stubs/data/firestore/settings.json");
        // No API server in these tests: visit record and pop-ups fail quietly.
        change("apiDomainURL", "http://127.0.0.1:9/");
    }

    /**
     * The settings document that the splash reads and that change edits.
     */
    private static DocumentReference settings() {
        return FirebaseFirestore.getInstance().document("AppSettings/MainSettings");
    }

    /**
     * Merges one field into the loaded settings and leaves the rest as they were. Called before
     * startSplash so the splash reads the changed value.
     */
    private static void change(String field, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(field, value);
        settings().update(m);
    }

    private SplashActivity startSplash() {
        // setup takes the activity through create, start and resume, and idle(0) then runs the
        // queued work, so the settings read and the first dialog or redirect have happened by
        // return.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle(0);
        return splash;
    }

    /** AppCommands shows every start-up dialog under this one tag. */
    private static Fragment startDialog(SplashActivity splash) {
        // Each start-up dialog in these tests, whatever its type, is looked up under this same
        // tag.
        return splash.getSupportFragmentManager().findFragmentByTag("network Error");
    }

    /** The next app screen started (the system's permission request is not one). */
    private static Intent started(SplashActivity splash) {
        // Skips started intents with no component, such as the permission request, and returns the
        // first app screen, or null. Each call consumes the intents it reads.
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(splash).getNextStartedActivity();
        return next;
    }

    private static void answerPermissions(SplashActivity splash, int result) {
        // Plays the system's answer to the last permission request by putting the given code in
        // every result slot. The permissions are granted to the app only on PERMISSION_GRANTED, so
        // later permission checks agree with the callback, which is then delivered and the looper
        // run.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        TestSupport.idle(0);
    }

    @Test
    public void firstLaunchAsksPermissionsThenOpensMainFrame() {
        SplashActivity splash = startSplash();
        // Before the user acts, a first launch shows the permission dialog and starts no screen.
        assertTrue(startDialog(splash) instanceof PermissionDialog);
        assertNull(started(splash));

        ((DialogFragment) startDialog(splash)).getDialog().findViewById(R.id.permit_btn).performClick();
        // Tapping permit clears the first-launch flag and requests the three permissions in
        // exactly this order.
        TestSupport.idle(0);
        assertFalse(AppJson.checkIfFirstLaunch(app));
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // Once they are granted, the splash goes on to the main frame and finishes itself.
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        TestSupport.idle(2);
        Intent next = started(splash);
        assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionOpensTheDialogAgain() {
        SplashActivity splash = startSplash();
        ((DialogFragment) startDialog(splash)).getDialog().findViewById(R.id.permit_btn).performClick();
        TestSupport.idle(0);
        // A denial brings the permission dialog back, showing, and even after idle(5) no screen
        // has started.
        answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        TestSupport.idle(5);
        assertTrue(startDialog(splash) instanceof PermissionDialog);
        assertTrue(((DialogFragment) startDialog(splash)).getDialog().isShowing());
        assertNull(started(splash));
    }

    @Test
    public void withoutDevicePermissionsThePermitButtonGoesOnWithoutAsking() {
        // With askPermissionOnStart off the dialog still appears, but its button moves on with no
        // system request.
        change("askPermissionOnStart", false);
        SplashActivity splash = startSplash();
        ((DialogFragment) startDialog(splash)).getDialog().findViewById(R.id.permit_btn).performClick();
        TestSupport.idle(2);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainFrameActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void laterLaunchWaitsTheSplashTimeOutThenOpensMainFrame() {
        // A first-launch value of 1 stands for a later launch, which shows no start-up dialog.
        AppJson.changeFirstLaunch(app, 1L);
        // With a time-out of 3 there is no screen yet after idle(2), and the main frame starts
        // after a further idle(1).
        change("splashImage_timeOut", 3L);
        SplashActivity splash = startSplash();
        assertNull(startDialog(splash));
        TestSupport.idle(2);
        assertNull(started(splash));
        TestSupport.idle(1);
        assertEquals(MainFrameActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void eachStartRecordsAVisitAtTheApiUnderTheSameDeviceId() throws Exception {
        // A copy-on-write list, because the server's handler thread adds to it while the test
        // thread reads its size.
        List<String> visits = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, and the port it chose is written into
        // apiDomainURL.
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each request path under the visit prefix and answers 200 with a 2-byte "{}"
        // body.
        api.createContext("/BUILDER3_VISIT/", exchange -> {
            visits.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        api.start();
        try {
            change("apiDomainURL", "http://127.0.0.1:" + api.getAddress().getPort() + "/");
            AppJson.changeFirstLaunch(app, 1L);
            // Two starts. Each waits up to 100 rounds of idle(1) plus 20 ms for its own visit to
            // arrive before the next start begins.
            for (int start = 1; start <= 2; start++) {
                startSplash();
                for (int i = 0; i < 100 && visits.size() < start; i++) {
                    TestSupport.idle(1);
                    Thread.sleep(20);
                }
            }
        } finally {
            // Stopped in finally so a failed wait does not leave the server running.
            api.stop(0);
        }
        assertEquals(2, visits.size());
        // The path must carry more than the bare prefix, and both starts must send the same path.
        assertNotEquals("/BUILDER3_VISIT/", visits.get(0));
        assertEquals(visits.get(0), visits.get(1));
    }

    @Test
    public void signedOutStartPointOtherThanMainOpensThatScreen() {
        AppJson.changeFirstLaunch(app, 1L);
        // On a signed-out later launch, a start point of landingPage sends the splash to
        // LandingPageActivity, and the splash finishes.
        change("splashIntentPath", "landingPage");
        SplashActivity splash = startSplash();
        TestSupport.idle(2);
        assertEquals(LandingPageActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInUserIsLoadedOrSentToProfileSetUp() {
        AppJson.changeFirstLaunch(app, 1L);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.c", "secret1");
        // Runs the sign-up so a user is signed in before getCurrentUser is read.
        TestSupport.idle(0);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        SplashActivity splash = startSplash();
        TestSupport.idle(2);
        // A signed-in user with no Users document is sent to profile set-up.
        assertEquals(ProfileSetUp_Theme_1.class.getName(), started(splash).getComponent().getClassName());

        Map<String, Object> user = new HashMap<>();
        user.put("userId", uid);
        user.put("nickName", "Kim");
        // Once a Users document exists, the next start goes to the main frame and saves that user
        // locally, nickname included.
        FirebaseFirestore.getInstance().document("Users/" + uid).set(user);
        splash = startSplash();
        TestSupport.idle(2);
        assertEquals(MainFrameActivity.class.getName(), started(splash).getComponent().getClassName());
        assertEquals("Kim", AppJson.loadUserData(app).getNickName());
    }

    @Test
    public void missingSettingsDocumentShowsAppError() {
        // With the settings document deleted, the splash shows the app error dialog, starts
        // nothing and stores no settings. Confirming the error finishes the splash.
        settings().delete();
        SplashActivity splash = startSplash();
        assertTrue(startDialog(splash) instanceof AppErrorDialog);
        TestSupport.idle(5);
        assertNull(started(splash));
        assertNull(MainFrameThemeJson.loadAppSettings(app));

        ((DialogFragment) startDialog(splash)).getDialog().findViewById(R.id.errorConfirm).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsNetworkErrorAndReadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash show the network error dialog, start nothing and
        // store no settings.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash();
        assertTrue(startDialog(splash) instanceof NetworkError_dialog);
        TestSupport.idle(5);
        assertNull(started(splash));
        assertNull(MainFrameThemeJson.loadAppSettings(app));
    }

    @Test
    public void settingsImportSavesWhatTheDocumentHeld() {
        AppJson.changeFirstLaunch(app, 1L);
        // Changes one field from each group the splash imports, then checks that each local store
        // holds the value: nav bar, action bar 3, slide menu, ads, app settings, messaging, key
        // and link.
        change("nav2_text", "Second");
        change("nav2_showCaseType", 4L);
        change("toolBarBackGroundColor_nav3", "#123456");
        change("slideMenu_MainMenuText_2", "Notices");
        change("adMob_interstitialKey", "ad-key-1");
        // splashAdPercent is a string in the document and is read back as a string.
        change("splashAdPercent", "0.25");
        change("fcmCommentTitle", "New reply");
        change("wizKey", "wiz-1");
        change("dynamicLinkURL", "http://127.0.0.1:9/invite");
        Map<String, Object> menu = new HashMap<>();
        menu.put("mainMenu_Title_1", "First menu");
        menu.put("mainMenu_1_subMenu_Title_1", "First sub");
        // Menu titles come from the separate ViewPager2 document and are stored as main menu 1 of
        // nav 2.
        FirebaseFirestore.getInstance().document("ViewPagerSettings/ViewPager2").update(menu);

        startSplash();

        assertEquals("Second", MainFrameThemeJson.loadBottomNavBarTheme(app).getNav2_text());
        assertEquals(4L, MainFrameThemeJson.loadBottomNavBarTheme(app).getNav2_showCaseType());
        assertEquals("#123456", MainFrameThemeJson.loadActionBarTheme_3(app).getToolBarBackGroundColor());
        assertEquals("Notices", MainFrameThemeJson.loadSlideMenu(app).getSlideMenu_MainMenuText_2());
        assertEquals("ad-key-1", MainFrameThemeJson.loadAdSettings(app).getAdMob_interstitialKey());
        assertEquals("0.25", MainFrameThemeJson.loadAppSettings(app).getSplashAdPercent());
        // splashIntentPath was not changed here, so the value from the loaded settings file comes
        // through.
        assertEquals("main", MainFrameThemeJson.loadAppSettings(app).getSplashIntentPath());
        assertEquals("New reply", AppJson.loadWizMessagingSettings(app).getFcmCommentTitle());
        assertEquals("wiz-1", MainFrameThemeJson.loadWizKey(app));
        assertEquals("http://127.0.0.1:9/invite", MainFrameThemeJson.loadLinkURL(app));
        assertEquals("First menu", AppJson.loadMainMenuModelSettings_1_NAV_2(app).getMainMenu_Title());
        assertEquals("First sub", AppJson.loadMainMenuModelSettings_1_NAV_2(app).getSubMenu_Title_1());
    }
}
