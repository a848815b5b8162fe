// Stand-in for Cloud Firestore (com.google.firebase.firestore): a collection of the in-process store (a Query over
// its documents).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    @NonNull
    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return collectionPath;
    }

    /** The document holding this sub-collection, or null for a top-level collection. */
    @Nullable
    public DocumentReference getParent() {
        int i = collectionPath.lastIndexOf('/');
        return i < 0 ? null : new DocumentReference(firestore, collectionPath.substring(0, i));
    }

    /** A new document with an auto-generated id. */
    @NonNull
    public DocumentReference document() {
        return document(FirebaseFirestore.autoId());
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return firestore.document(collectionPath + "/" + FirebaseFirestore.normalizePath(documentPath));
    }

    /** Writes data (a Map or a POJO) to a new document with an auto-generated id. */
    @NonNull
    public Task<DocumentReference> add(@NonNull Object data) {
        final DocumentReference ref = document();
        final Map<String, Object> fields = Values.normalizeData(data);
        return FirebaseFirestore.task(() -> {
            firestore.writeSet(ref.getPath(), fields, false);
            return ref;
        });
    }
}
