// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): plain sign-in stand-in; init only records the adapter.
package com.kakao.auth;

public final class KakaoSDK {
    private static KakaoAdapter adapter;

    private KakaoSDK() {
    }

    public static synchronized void init(KakaoAdapter kakaoAdapter) {
        if (kakaoAdapter == null) {
            throw new IllegalArgumentException("KakaoAdapter is null");
        }
        adapter = kakaoAdapter;
    }

    public static synchronized KakaoAdapter getAdapter() {
        return adapter;
    }
}
