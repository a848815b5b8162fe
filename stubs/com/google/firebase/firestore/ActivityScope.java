// Stand-in for Cloud Firestore (com.google.firebase.firestore): removes activity-scoped snapshot listeners
// when their activity stops.
package com.google.firebase.firestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityScope {

    private ActivityScope() {
    }

    static ListenerRegistration bind(final Activity activity, final ListenerRegistration registration) {
        final Application app = activity.getApplication();
        // Without an Application, the listener is returned unbound and is never removed when the
        // activity stops; the real library ties it to the activity through a fragment instead.
        if (app == null) {
            return registration;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity a) {
                if (a == activity) {
                    registration.remove();
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    registration.remove();
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        return registration;
    }
}
