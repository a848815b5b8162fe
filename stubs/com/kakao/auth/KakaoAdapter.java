// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): supplies the app's configuration to KakaoSDK.init.
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract IApplicationConfig getApplicationConfig();
}
