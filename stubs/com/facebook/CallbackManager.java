// Stand-in for the Facebook SDK (com.facebook.android:facebook-login): routes activity results to
// Facebook callbacks. The stand-in log-in starts no activity, so no result is ever Facebook's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
