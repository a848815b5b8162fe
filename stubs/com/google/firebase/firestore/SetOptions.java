// Stand-in for Cloud Firestore (com.google.firebase.firestore): options of DocumentReference.set (merge).
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /** Fields in the written data replace stored ones; other stored fields stay. */
    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
