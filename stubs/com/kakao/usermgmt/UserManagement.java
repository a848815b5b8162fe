// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): Kakao user calls. Plain sign-in stand-in;
// callbacks run on the main looper.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.usermgmt.callback.LogoutResponseCallback;

public class UserManagement {
    private static UserManagement instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UserManagement() {
    }

    public static synchronized UserManagement getInstance() {
        if (instance == null) {
            instance = new UserManagement();
        }
        return instance;
    }

    /** Logs out; the callback hears of it whatever the outcome, as with the real SDK. */
    public void requestLogout(LogoutResponseCallback callback) {
        if (callback != null) {
            main.post(callback::onCompleteLogout);
        }
    }
}
