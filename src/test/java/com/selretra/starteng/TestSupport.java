package com.selretra.starteng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.time.Duration;

/** Shared by the tests: empty stand-in stores, then each test seeds its own data. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Empties the stand-in Firestore and accounts; call from @Before. */
    public static void resetStores() {
        System.setProperty("firestore.data", new File("src/test/resources/empty-data").getAbsolutePath());
        if (System.getProperty("auth.data") == null) {
            System.setProperty("auth.data", new File("src/test/resources/empty-auth.json").getAbsolutePath());
        }
        FirebaseFirestore.resetForTests();
        FirebaseAuth.resetForTests();
    }

    /** Loads data files (paths relative to the project root), e.g. the shipped settings document. */
    public static void load(String... paths) {
        for (String p : paths) {
            FirebaseFirestore.loadData(new File(p));
        }
    }

    /** The first shown text view under the view that reads exactly the text, or null. */
    public static View shownText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper's due tasks, and those due within the given seconds. */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Retrofit calls back on the main thread only when it finds itself on Android, as on a device; on the host JVM its
     * callbacks would run on OkHttp's threads. Lets it pick its Android platform, then restores the VM name.
     */
    public static void retrofitOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
