// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): the Kakao log-in session. Plain sign-in
// stand-in: open() succeeds at once; callbacks run on the main looper.
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static Session current;

    private final List<ISessionCallback> callbacks = new ArrayList<>();

    private Session() {
    }

    public static synchronized Session getCurrentSession() {
        if (current == null) {
            current = new Session();
        }
        return current;
    }

    public synchronized void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** Opens the session and tells every callback. */
    public void open(AuthType authType, Activity activity) {
        List<ISessionCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ISessionCallback c : copy) {
            main.post(c::onSessionOpened);
        }
    }

    /** Log-in needs no other activity here, so no result is ever the session's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
