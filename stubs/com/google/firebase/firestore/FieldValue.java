// Stand-in for Cloud Firestore (com.google.firebase.firestore): sentinel values resolved when a write is applied.
package com.google.firebase.firestore;

public abstract class FieldValue {

    FieldValue() {
    }

    static final class ServerTimestampValue extends FieldValue { }

    /** The time the write is applied, stored as a java.util.Date. */
    public static FieldValue serverTimestamp() {
        return new ServerTimestampValue();
    }
}
