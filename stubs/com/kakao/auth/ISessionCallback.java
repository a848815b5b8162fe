// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): told when a Session opens or fails to.
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
