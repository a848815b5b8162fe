// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): the app's configuration given to KakaoSDK.init.
package com.kakao.auth;

import android.content.Context;

public interface IApplicationConfig {
    Context getApplicationContext();
}
