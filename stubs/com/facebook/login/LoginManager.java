// Stand-in for the Facebook SDK (com.facebook.android:facebook-login): Facebook log-in. Plain sign-in
// stand-in: a log-in succeeds at once with one stand-in Facebook account; the registered callback hears
// of it on the main looper. logOut forgets the current token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.LinkedHashSet;

public class LoginManager {
    static final String STANDIN_USER_ID = "100000000000001";

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken("standin-fb-token-" + STANDIN_USER_ID, STANDIN_USER_ID);
        AccessToken.setCurrentAccessToken(token);
        LoginResult result = new LoginResult(token,
                new LinkedHashSet<>(permissions != null ? permissions : java.util.Collections.<String>emptySet()));
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> c;
            synchronized (LoginManager.this) {
                c = callback;
            }
            if (c != null) {
                c.onSuccess(result);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
