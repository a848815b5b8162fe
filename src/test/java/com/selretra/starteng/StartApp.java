package com.selretra.starteng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The start command (see README): hosts the app the way Android would. Robolectric creates the real MyApplication
 * from the manifest; this starts the launcher activity (or -Dstart.activity=CLASS with -Dstart.extras=k=v,k2=v2),
 * runs the main looper with its delayed tasks, follows every activity the app starts, taps the views named by
 * -Dstart.click=id1,id2 (in order, as a user would, once each is shown), then prints the activity on top with its texts
 * and saves a PNG of its window under target/. Stand-in data: stubs/data (or -Dfirestore.data=FILE_OR_DIR).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartApp.RecordingMediaRecorder.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.retrofitOnMainThread();
        stubs.api.LocalApiServer.start();
        // The host's media player (Robolectric's) plays only the sources it is told of: every http(s) URL of the data.
        File data = new File(System.getProperty("firestore.data", "stubs/data/firestore"));
        for (File f : data.isDirectory() ? data.listFiles() : new File[]{data}) {
            java.util.regex.Matcher url = java.util.regex.Pattern.compile("https?://[^\"\\s]+").matcher(new String(java.nio.file.Files.readAllBytes(f.toPath())));
            while (url.find()) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url.group()), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Intent launcher = new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        String cls = System.getProperty("start.activity", "");
        clicks = System.getProperty("start.click", "").isEmpty() ? new String[0] : System.getProperty("start.click").split(",");
        Activity top;
        if (cls.isEmpty()) {
            top = run(app, launch(launcher), false);
        } else {
            String full = cls;
            try {
                Class.forName(cls);
            } catch (ClassNotFoundException relative) {
                full = app.getPackageName() + "." + cls;
            }
            Intent intent = new Intent().setClassName(app, full);
            if (!System.getProperty("start.data", "").isEmpty()) intent.setData(android.net.Uri.parse(System.getProperty("start.data")));
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            // As on a device where the app has been opened before: unless -Dstart.fresh=true, the launcher runs first
            // (and saves the settings it reads) until it settles, then the given activity is started over it.
            if (!Boolean.getBoolean("start.fresh")) {
                run(app, launch(launcher), true);
                System.out.println("[start] starting " + full);
            }
            top = run(app, launch(intent), false);
        }
        report(top);
        stubs.api.LocalApiServer.stop();
    }

    /** The device's part: a recording ends as a file where the app asked (Robolectric's recorder writes none). */
    @Implements(MediaRecorder.class)
    public static class RecordingMediaRecorder extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try {
                new File(getOutputPath()).createNewFile(); // what the host's silent microphone recorded
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    private String[] clicks;
    private int nextClick;
    /** The activities under the top one that have not finished, the newest first. */
    private final Deque<Activity> below = new ArrayDeque<>();

    /** Runs the main looper and follows the app; with untilSettled, returns once nothing has happened for 3 s. */
    private Activity run(Application app, Activity top, boolean untilSettled) throws Exception {
        int quiet = 0;
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200); // real time for answers from the local API server and other threads
            // A frame, as a device draws one: drawing runs computeScroll, which moves sliding drawers and scrollers on.
            View decor = top.getWindow().getDecorView();
            if (decor.getWidth() > 0) decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("[start] started " + next.getComponent().getClassName());
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) below.clear();
                else if (!top.isFinishing()) below.push(top);
                top = launch(next);
                quiet = 0;
                continue;
            }
            if (grantRequestedPermissions(app, top)) {
                quiet = 0;
                continue;
            }
            if (nextClick < clicks.length && click(top, clicks[nextClick])) {
                System.out.println("[start] " + (clicks[nextClick].contains("=") ? "typed " : "clicked ") + clicks[nextClick]);
                nextClick++;
                quiet = 0;
                continue;
            }
            // The top activity has finished: Android returns to the one under it, with the result if it asked for one.
            if (top.isFinishing() && !below.isEmpty()) {
                Activity previous = below.pop();
                try {
                    shadowOf(previous).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: nothing to deliver
                }
                System.out.println("[start] back to " + previous.getClass().getName());
                top = previous;
                quiet = 0;
                continue;
            }
            if (untilSettled && ++quiet >= 3) break;
            if (top.isFinishing() && round > 2) break;
        }
        return top;
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        controller.setup();
        return controller.get();
    }

    private ShadowActivity.PermissionsRequest answered;

    /** The user taps "Allow" on the system permission dialog. */
    private boolean grantRequestedPermissions(Application app, Activity top) {
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        System.out.println("[start] granted " + String.join(",", request.requestedPermissions));
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** "id" taps that view; "id=text" types the text into it, as a user would. */
    private boolean click(Activity top, String action) {
        int eq = action.indexOf('=');
        String idName = eq > 0 ? action.substring(0, eq) : action;
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        if (id == 0) id = top.getResources().getIdentifier(idName, "id", "android");
        Dialog dialog = dialogOf(top);
        View v = dialog != null && dialog.findViewById(id) != null ? dialog.findViewById(id) : top.findViewById(id);
        // A name that is no id taps the shown text that reads it (a tab's label).
        if (id == 0 && eq < 0) v = TestSupport.shownText(dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView(), action);
        if (v == null || !v.isShown()) return false;
        if (eq < 0) {
            // A touch on a view that doesn't take clicks goes to the nearest parent that does.
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            // A clickable view with no listener (a checkbox) still takes the tap: that counts as done.
            boolean handled = v.performClick();
            return handled || v.isClickable();
        }
        if (!(v instanceof TextView)) return false;
        ((TextView) v).setText(action.substring(eq + 1));
        return true;
    }

    private void report(Activity top) throws Exception {
        System.out.println("[start] on top: " + top.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(top.getWindow().getDecorView(), texts);
        System.out.println("[start] texts: " + texts);
        if (ShadowToast.getLatestToast() != null) System.out.println("[start] last toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = dialogOf(top);
        if (dialog != null) {
            StringBuilder d = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), d);
            System.out.println("[start] dialog " + dialog.getClass().getName() + ": " + d);
        }
        View root = dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        View base = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        if (root != base) {
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        File out = new File("target/start/" + top.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }

    /** The dialog showing over the given activity, if any. */
    private Dialog dialogOf(Activity top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        android.content.Context c = dialog.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == top ? dialog : null;
    }

    private void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('[').append(((TextView) v).getText()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
