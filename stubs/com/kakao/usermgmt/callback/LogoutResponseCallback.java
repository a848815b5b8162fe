// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): told when log-out is done (whatever the outcome).
package com.kakao.usermgmt.callback;

public abstract class LogoutResponseCallback {
    public abstract void onCompleteLogout();
}
