// Stand-in for Cloud Firestore (com.google.firebase.firestore): handle of an added snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no more events are delivered after this call. */
    void remove();
}
