// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): how Session.open signs in.
package com.kakao.auth;

public enum AuthType {
    KAKAO_TALK,
    KAKAO_STORY,
    KAKAO_ACCOUNT,
    KAKAO_LOGIN_ALL
}
