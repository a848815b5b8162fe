// Stand-in for Cloud Firestore (com.google.firebase.firestore): callback of snapshot listeners.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
