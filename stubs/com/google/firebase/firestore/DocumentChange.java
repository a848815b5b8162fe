// Stand-in for Cloud Firestore (com.google.firebase.firestore): one change between two results of a query listener.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class DocumentChange {

    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(Type type, QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @NonNull
    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    /** Index in the previous result, -1 for ADDED. */
    public int getOldIndex() {
        return oldIndex;
    }

    /** Index in the new result, -1 for REMOVED. */
    public int getNewIndex() {
        return newIndex;
    }
}
