// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): Kakao user calls. Plain sign-in stand-in: the
// signed-in user is one stand-in Kakao account; callbacks run on the main looper.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

public class UserManagement {
    /** The stand-in Kakao account that every opened session belongs to. */
    static final long STANDIN_USER_ID = 1000000001L;
    static final String STANDIN_NICKNAME = "Kakao User";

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

    /** Closes the session; the callback hears of it whatever the outcome, as with the real SDK. */
    public void requestLogout(LogoutResponseCallback callback) {
        Session.getCurrentSession().close();
        if (callback != null) {
            main.post(callback::onCompleteLogout);
        }
    }

    public void me(MeV2ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        if (!Session.getCurrentSession().isOpened()) {
            main.post(() -> callback.onSessionClosed(new ErrorResult(-401, "session is closed")));
        } else {
            main.post(() -> callback.onSuccess(new MeV2Response(STANDIN_USER_ID, STANDIN_NICKNAME)));
        }
    }
}
