/*
 * Drives the account screens under Robolectric. Each test builds real activities, types into their
 * fields and clicks through them and their dialogs. It then checks which activity was started
 * next, what FirebaseAuth reports and what the Users document holds. setUp points the auth.data
 * property at the accounts file, calls TestSupport.resetStores, and caches settings with every
 * theme at 1 and SNS log-in off; helpers change those settings or sign in user1 with a Users
 * document and a cached profile. Each action is followed by TestSupport.idle before results are
 * read, and started() consumes the next started intent, so consecutive calls see successive
 * starts.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_1;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_2;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_3;
import com.selretra.starteng.AppThemePackage.LogInThemePackage.LogInTheme_5;
import com.selretra.starteng.AppThemePackage.SetProfilePackage.ProfileSetUp_Theme_1;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_1;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_2;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_3;
import com.selretra.starteng.AppThemePackage.SignUpThemePackage.SignUpTheme_5;
import com.selretra.starteng.IntentActivities.SettingsActivity;
import com.selretra.starteng.KakaoSNSPackage.KakaoLogIn;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.MainFrameControl.FragmentContainerActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

/** Accounts: log-in, sign-up, profile set-up, guest, log-out, delete account, settings and edit name. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private Application app;

    /**
     * The property is set before the stores are reset. The settings are then cached with log-in,
     * sign-up and my-page theme 1, so every test starts from the same themes unless it saves
     * others.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("auth.data", new File("src/test/resources/accounts/auth.json").getAbsolutePath());
        TestSupport.resetStores();
        app = RuntimeEnvironment.getApplication();
        saveSettings(1, 1, 1);
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so clearing the property keeps it from
        // reaching tests in other classes.
        System.clearProperty("auth.data");
    }

    /** The shipped settings document as the app caches it, with the given themes. */
    private void saveSettings(long loginTheme, long signUpTheme, long myPageTheme) throws Exception {
        // Same as the four-argument form with both SNS log-ins off.
        saveSettings(loginTheme, signUpTheme, myPageTheme, false);
    }

    /**
     * Reads the MainSettings object from the settings stub file and overrides the three themes,
     * both SNS flags and the two native ad banner flags. The same JSON is then turned by Gson into
     * an AppMainThemeModel and an AdSettingsModel and cached through MainFrameThemeJson. Gson
     * fills only the fields each model declares.
     */
    private void saveSettings(long loginTheme, long signUpTheme, long myPageTheme, boolean sns) throws Exception {
        JsonObject s;
        // The reader is closed by try-with-resources once the object has been parsed.
        try (FileReader r = new FileReader("stubs/data/firestore/settings.json")) {
            s = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("AppSettings/MainSettings");
        }
        s.addProperty("loginTheme", loginTheme);
        s.addProperty("signUpTheme", signUpTheme);
        s.addProperty("myPageTheme", myPageTheme);
        s.addProperty("enableKakaoLogin", sns);
        s.addProperty("enableFacebookLogin", sns);
        s.addProperty("showNativeAdBanner_settings", false);
        s.addProperty("showNativeAdBanner_myPage", false);
        Gson gson = new Gson();
        MainFrameThemeJson.saveAppSettings(app, gson.fromJson(s, AppMainThemeModel.class));
        MainFrameThemeJson.saveAdSettings(app, gson.fromJson(s, AdSettingsModel.class));
    }

    /** user1 (src/test/resources/accounts/auth.json) signed in, with its Users document; returns its uid. */
    private String signedInUser(String nickName) {
        // The credentials must match an account in src/test/resources/accounts/auth.json; idle(1)
        // runs before getCurrentUser is read.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("user1@example.com", "password1");
        TestSupport.idle(1);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The Users document gets all four push flags true, the default image and an empty token,
        // the same field set that profileSetUpCreatesUserDocumentAndOpensMainFrame checks.
        Map<String, Object> doc = new HashMap<>();
        doc.put("userId", uid);
        doc.put("nickName", nickName);
        doc.put("userImageUri", "profile_default.png");
        doc.put("userToken", "");
        doc.put("commentReplies", true);
        doc.put("contentStory", true);
        doc.put("announcementNotice", true);
        doc.put("eventNotice", true);
        FirebaseFirestore.getInstance().document("Users/" + uid).set(doc);
        TestSupport.idle(1);
        // The same nickname and flags are also cached on the device through AppJson, so the cached
        // profile and the Users document agree.
        UsersModel cached = new UsersModel();
        cached.setUserId(uid);
        cached.setNickName(nickName);
        cached.setCommentReplies(true);
        cached.setContentStory(true);
        cached.setAnnouncementNotice(true);
        cached.setEventNotice(true);
        AppJson.saveUserData(app, cached);
        return uid;
    }

    private DocumentSnapshot userDoc(String uid) {
        // A one-element array carries the snapshot out of the lambda, which can only capture
        // effectively final locals. The result stays null if the listener has not run by the end
        // of idle(1).
        DocumentSnapshot[] out = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().document("Users/" + uid).get().addOnSuccessListener(d -> out[0] = d);
        TestSupport.idle(1);
        return out[0];
    }

    private static <T extends Activity> T start(Class<T> c) {
        // setup() takes the activity through create, start and resume and makes it visible before
        // it is returned.
        return Robolectric.buildActivity(c).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * idle(2) follows every click, so the work the click queues has a chance to finish before the
     * test reads the result.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle(2);
    }

    /** Taps a view of the dialog on top. */
    private static void clickInDialog(int id) {
        // Acts on the most recently shown dialog. performClick returns true only when the view has
        // a click listener, so the assert also fails on a button that does nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog.findViewById(id).performClick());
        TestSupport.idle(2);
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call reports the next
        // start and returns null once none are left.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String startedBy(Activity from, String destination) {
        // Starts whatever AppCommands routes the destination key to, using the currently cached
        // settings, and returns the class that was started.
        AppCommands.startIntentAsActivity(from, destination);
        return started(from);
    }

    @Test
    public void loginAndRegisterAreRoutedByTheme() throws Exception {
        // Indexed by theme number 0 to 5. For example, theme 2 expects LogInTheme_2 and
        // SignUpTheme_2, while themes 0, 4 and 5 all expect LogInTheme_5. For theme 0 no sign-up
        // screen is expected, so started() must return null.
        Class<?>[] login = {LogInTheme_5.class, LogInTheme_1.class, LogInTheme_2.class, LogInTheme_3.class, LogInTheme_5.class, LogInTheme_5.class};
        Class<?>[] register = {null, SignUpTheme_1.class, SignUpTheme_2.class, SignUpTheme_3.class, SignUpTheme_5.class, SignUpTheme_5.class};
        // A plain Activity is enough to start from, since only the recorded intent is read.
        Activity from = start(Activity.class);
        for (int theme = 0; theme <= 5; theme++) {
            saveSettings(theme, theme, 1);
            assertEquals("login theme " + theme, login[theme].getName(), startedBy(from, "login"));
            assertEquals("sign-up theme " + theme, register[theme] == null ? null : register[theme].getName(), startedBy(from, "register"));
        }
        // Runs with the last settings the loop saved (themes 5, my-page theme 1).
        assertEquals(ProfileSetUp_Theme_1.class.getName(), startedBy(from, "setUp"));
    }

    /** The next start after log-in or sign-up: Splash routes by the signed-in user and Users/{uid}. */
    @Test
    public void splashRoutesBySignInAndUserDocument() {
        // The settings stub is loaded through TestSupport.load, and the update below sets
        // splashIntentPath to login.
        TestSupport.load("stubs/data/firestore/settings.json");
        Map<String, Object> path = new HashMap<>();
        path.put("splashIntentPath", "login");
        FirebaseFirestore.getInstance().document("AppSettings/MainSettings").update(path);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After first launch is set to 1, the three runs below change only the sign-in state and
        // the Users document.
        AppJson.changeFirstLaunch(app, 1);
        assertEquals(LogInTheme_1.class.getName(), splashLeadsTo());
        // The sign-in is not idled here; splashLeadsTo idles 10 times before reading the result.
        // user1 has no Users document yet, so Splash goes to profile set-up.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("user1@example.com", "password1");
        assertEquals(ProfileSetUp_Theme_1.class.getName(), splashLeadsTo());
        // With user1 signed in and its Users document written, Splash goes to the main frame.
        signedInUser("Alice");
        assertEquals(MainFrameActivity.class.getName(), splashLeadsTo());
    }

    private String splashLeadsTo() {
        // The splash is built anew on each call, so each call routes by the sign-in state and
        // documents of that moment.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle(10);
        String next = started(splash);
        // A start made through the application context is recorded on the application's shadow,
        // not the activity's, so both are checked.
        return next != null ? next : started(RuntimeEnvironment.getApplication());
    }

    private static String started(Application a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void logInWithRightPasswordOpensMainFrame() {
        // This runs with log-in theme 1 from setUp; the right password for user1 leads to the main
        // frame and signs in that email.
        LogInTheme_1 login = start(LogInTheme_1.class);
        type(login, R.id.userName_ET, "user1@example.com");
        type(login, R.id.passWord_ET, "password1");
        click(login, R.id.login_tv);
        assertEquals(MainFrameActivity.class.getName(), started(login));
        assertEquals("user1@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void eMailLogInOpensTheMainFrameWhoseSettingsTabShowsTheUsersSwitches() {
        TestSupport.load("stubs/data/firestore/settings.json");
        Map<String, Object> settings = new HashMap<>();
        settings.put("splashIntentPath", "login");
        // The first bottom-nav slot is set to show the settings page, so page 0 of the main
        // frame's pager is where the switches are found.
        settings.put("apiDomainURL", "http://127.0.0.1:9/");
        settings.put("nav1_showCaseType", 3L);
        settings.put("bottomNavIcon_1_intentPath", "settings");
        FirebaseFirestore.getInstance().document("AppSettings/MainSettings").update(settings);
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "user1");
        user.put("commentReplies", false);
        user.put("eventNotice", true);
        FirebaseFirestore.getInstance().document("Users/user1").set(user);
        AppJson.changeFirstLaunch(app, 1L);
        SplashActivity splash = start(SplashActivity.class);
        TestSupport.idle(2);

        // The log-in screen is built from the intent Splash started, so it gets whatever extras
        // Splash put there.
        LogInTheme_1 login = Robolectric.buildActivity(LogInTheme_1.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        type(login, R.id.userName_ET, "user1@example.com");
        type(login, R.id.passWord_ET, "password1");
        click(login, R.id.login_tv);
        // As on a device, the main frame's first frame is drawn before the user document arrives.
        login.getWindow().getDecorView().requestLayout();
        // The main frame is likewise built from the intent the log-in screen started.
        MainFrameActivity main = Robolectric.buildActivity(MainFrameActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        TestSupport.idle(1);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so this finds page 0.
        View page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        // The checked states must match the Users document written above.
        assertFalse(((CompoundButton) page.findViewById(R.id.commentRepliesSwitch)).isChecked());
        assertTrue(((CompoundButton) page.findViewById(R.id.newEventSwitch)).isChecked());
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPassword() {
        LogInTheme_1 login = start(LogInTheme_1.class);
        // Checks run in order, one message at a time: empty email first, then empty password, then
        // the failed sign-in.
        click(login, R.id.login_tv);
        assertEquals("이메일을 입력해주세요", text(login, R.id.errorMessage));
        type(login, R.id.userName_ET, "user1@example.com");
        click(login, R.id.login_tv);
        assertEquals("비밀번호를 입력해주세요", text(login, R.id.errorMessage));

        type(login, R.id.passWord_ET, "wrong-password");
        click(login, R.id.login_tv);
        assertEquals("이메일 또는 비밀번호를 잘못 입력하셨습니다. 다시 시도해 주세요", text(login, R.id.errorMessage));
        // After the failed sign-in the email field is cleared and the button is enabled again.
        // Nothing is started and no user is signed in.
        assertEquals("", text(login, R.id.userName_ET));
        assertTrue(login.findViewById(R.id.login_tv).isEnabled());
        assertNull(started(login));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpChecksFieldsThenCreatesAccountAndProfileSetUp() {
        SignUpTheme_1 signUp = start(SignUpTheme_1.class);
        click(signUp, R.id.registerText_tv);
        assertEquals("이메일을 입력해주세요", text(signUp, R.id.errorMessage));
        type(signUp, R.id.userName_ET, "new@example.com");
        // "12345" is five characters, one short of the six-character minimum, so the length
        // message comes before any match check.
        type(signUp, R.id.passWord_ET, "12345");
        type(signUp, R.id.confirmPassWord_ET, "12345");
        click(signUp, R.id.registerText_tv);
        assertEquals("비밀번호는 6자 이상 입력해주세요", text(signUp, R.id.errorMessage));
        // Only the password is changed to 123456; the confirm field still holds 12345, so the
        // mismatch message follows.
        type(signUp, R.id.passWord_ET, "123456");
        click(signUp, R.id.registerText_tv);
        assertEquals("비밀번호가 일치하지 않습니다", text(signUp, R.id.errorMessage));
        type(signUp, R.id.confirmPassWord_ET, "123456");
        click(signUp, R.id.registerText_tv);
        assertEquals("약관 동의 후 회원가입이 가능합니다", text(signUp, R.id.errorMessage));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        click(signUp, R.id.checkAll_cb);
        click(signUp, R.id.registerText_tv);
        assertEquals(ProfileSetUp_Theme_1.class.getName(), started(signUp));
        assertEquals("new@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void signUpWithTakenEmailShowsError() {
        SignUpTheme_3 signUp = start(SignUpTheme_3.class);
        type(signUp, R.id.userName_ET, "user1@example.com");
        type(signUp, R.id.passWord_ET, "123456");
        type(signUp, R.id.confirmPassWord_ET, "123456");
        // On this theme the service and privacy boxes are ticked one by one. Only the registration
        // failure for the taken email is left to stop sign-up.
        click(signUp, R.id.serviceCheck_cb);
        click(signUp, R.id.privacyCheck_cb);
        click(signUp, R.id.registerText_tv);
        // Only a non-empty message is required, whatever its wording; the button is enabled again
        // and nothing is started.
        assertFalse(text(signUp, R.id.errorMessage).isEmpty());
        assertNull(started(signUp));
        assertTrue(signUp.findViewById(R.id.registerText_tv).isEnabled());
    }

    @Test
    public void profileSetUpCreatesUserDocumentAndOpensMainFrame() {
        // The fresh account is signed in but has no Users document, which is the state profile
        // set-up expects.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("new@example.com", "123456");
        TestSupport.idle(1);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ProfileSetUp_Theme_1 setUp = start(ProfileSetUp_Theme_1.class);
        click(setUp, R.id.confirm_btn);
        assertEquals("닉네임을 입력해주세요", text(setUp, R.id.errorMessage));
        assertFalse(userDoc(uid).exists());

        type(setUp, R.id.nickName_ET, "Carol");
        click(setUp, R.id.confirm_btn);
        DocumentSnapshot doc = userDoc(uid);
        assertTrue(doc.exists());
        assertEquals(uid, doc.getString("userId"));
        assertEquals("Carol", doc.getString("nickName"));
        assertEquals("profile_default.png", doc.getString("userImageUri"));
        // Only a non-null token is required; it may be empty.
        assertNotNull(doc.getString("userToken"));
        for (String flag : new String[]{"commentReplies", "contentStory", "announcementNotice", "eventNotice"}) {
            assertNotNull(flag, doc.getBoolean(flag));
        }
        assertEquals(MainFrameActivity.class.getName(), started(setUp));
    }

    @Test
    public void guestLogInSignsInAnonymouslyAndRestartsFromSplash() {
        LogInTheme_1 login = start(LogInTheme_1.class);
        // The guest button opens a confirmation dialog; confirming signs in anonymously and
        // restarts at Splash.
        click(login, R.id.guestLogin_tv);
        clickInDialog(R.id.confirm_btn);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(SplashActivity.class.getName(), started(login));
    }

    @Test
    public void snsButtonsFollowSettingsAndSignInThroughTheirScreens() throws Exception {
        LogInTheme_1 login = start(LogInTheme_1.class);
        // With the default settings from setUp, both SNS flags are false and the SNS row and the
        // Facebook image are hidden.
        assertEquals(View.GONE, login.findViewById(R.id.snsUI).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.faceBookImage).getVisibility());

        saveSettings(1, 1, 1, true);
        // The new flags are checked on a screen started after they were saved.
        login = start(LogInTheme_1.class);
        click(login, R.id.kakaoLoginImage);
        assertEquals(KakaoLogIn.class.getName(), started(login));
        click(login, R.id.faceBookImage);
        assertEquals(FaceBookLogIn.class.getName(), started(login));

        FaceBookLogIn facebook = start(FaceBookLogIn.class);
        TestSupport.idle(2);
        boolean facebookProvider = false;
        // The Facebook screen must leave a current user whose provider list contains facebook.com.
        for (com.google.firebase.auth.UserInfo info : FirebaseAuth.getInstance().getCurrentUser().getProviderData()) {
            facebookProvider |= "facebook.com".equals(info.getProviderId());
        }
        assertTrue(facebookProvider);
        assertEquals(SplashActivity.class.getName(), started(facebook));
        // Signing out first means the user found after the Kakao screen was signed in by that
        // screen.
        FirebaseAuth.getInstance().signOut();
        KakaoLogIn kakao = start(KakaoLogIn.class);
        TestSupport.idle(2);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), started(kakao));
    }

    @Test
    public void logOutFromMyPageReturnsToSplash() throws InterruptedException {
        signedInUser("Alice");
        Intent intent = new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "myPage");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        TestSupport.idle(1);
        assertEquals("Alice", text(host, R.id.userNickname));
        // The instance token is read before log-out so that the polling below can tell when it
        // changes.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        click(host, R.id.logOut_LT);
        clickInDialog(R.id.confirm_btn);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The password account's "firebase" entry is no second provider: one sign-out, one splash.
        assertEquals(SplashActivity.class.getName(), started(host));
        // A second null read shows Splash was started exactly once.
        assertNull(started(host));
        // The instance ID is dropped off the main thread, so a new token follows.
        String after = token;
        // Polls at most 100 times, 20 ms apart, so the token has about 2 seconds to change before
        // the assert fails.
        for (int i = 0; i < 100 && after.equals(token); i++) {
            Thread.sleep(20);
            after = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        }
        assertNotEquals(token, after);
    }

    @Test
    public void editNameFromMyPageUpdatesNickName() {
        String uid = signedInUser("Alice");
        Intent intent = new Intent(app, FragmentContainerActivity.class).putExtra("intentPath", "myPage");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        TestSupport.idle(1);
        // The edit dialog opens pre-filled with the current nickname. Confirming the new name must
        // update both the Users document and the my-page label.
        click(host, R.id.edit_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.nickName_ET);
        assertEquals("Alice", name.getText().toString());
        name.setText("Alicia");
        clickInDialog(R.id.confirm_btn);
        assertEquals("Alicia", userDoc(uid).getString("nickName"));
        assertEquals("Alicia", text(host, R.id.userNickname));
    }

    @Test
    public void settingsSwitchesWritePushFlags() {
        String uid = signedInUser("Alice");
        SettingsActivity settings = start(SettingsActivity.class);
        TestSupport.idle(1);
        // Turning commentReplies off writes false for that flag only; eventNotice stays true.
        click(settings, R.id.commentRepliesSwitch);
        assertEquals(Boolean.FALSE, userDoc(uid).getBoolean("commentReplies"));
        assertEquals(Boolean.TRUE, userDoc(uid).getBoolean("eventNotice"));
        // The all-notices switch then writes true to all four flags, which turns commentReplies
        // back on.
        click(settings, R.id.noticeAllSwitch);
        DocumentSnapshot doc = userDoc(uid);
        for (String flag : new String[]{"commentReplies", "contentStory", "announcementNotice", "eventNotice"}) {
            assertEquals(flag, Boolean.TRUE, doc.getBoolean(flag));
        }
    }

    @Test
    public void settingsSwitchesSignedOutKeepChoicesOnDevice() {
        SettingsActivity settings = start(SettingsActivity.class);
        // Signed out, the event switch flips the value stored on the device, checked against
        // whatever it was before. The delete-account row is hidden.
        boolean before = AppJson.loadPushSettings_EVENTS(app);
        click(settings, R.id.newEventSwitch);
        assertEquals(!before, AppJson.loadPushSettings_EVENTS(app));
        assertEquals(View.GONE, settings.findViewById(R.id.deleteAccount).getVisibility());
    }

    @Test
    public void deleteAccountRemovesUserDocumentAndAccount() {
        String uid = signedInUser("Alice");
        SettingsActivity settings = start(SettingsActivity.class);
        // Confirming the delete removes the Users document and the account, signs out and restarts
        // at Splash.
        click(settings, R.id.deleteAccount);
        clickInDialog(R.id.confirm_btn);
        assertFalse(userDoc(uid).exists());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), started(settings));
        // Signing in again with user1's old password leaves no current user, which shows the
        // account itself was removed.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("user1@example.com", "password1");
        TestSupport.idle(1);
        assertNull("the account is gone", FirebaseAuth.getInstance().getCurrentUser());
    }
}
