// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): the Kakao log-in session. Plain sign-in
// stand-in: open() succeeds at once with the stand-in Kakao account (see UserManagement.me); callbacks
// run on the main looper.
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
    private boolean opened;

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

    public synchronized boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !isOpened();
    }

    /** Opens the session with the stand-in account and tells every callback. */
    public void open(AuthType authType, Activity activity) {
        synchronized (this) {
            opened = true;
        }
        notifyOpened();
    }

    /** Opens again without asking the user if a session was open before; returns whether it did. */
    public boolean checkAndImplicitOpen() {
        if (isOpened()) {
            notifyOpened();
            return true;
        }
        return false;
    }

    /** Log-in needs no other activity here, so no result is ever the session's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public synchronized void close() {
        opened = false;
    }

    private void notifyOpened() {
        List<ISessionCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ISessionCallback c : copy) {
            main.post(c::onSessionOpened);
        }
    }
}
