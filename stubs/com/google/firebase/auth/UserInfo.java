// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): one sign-in identity of a user.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getEmail();

    String getDisplayName();

    Uri getPhotoUrl();
}
