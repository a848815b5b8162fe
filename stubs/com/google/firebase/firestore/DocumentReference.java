// Stand-in for Cloud Firestore (com.google.firebase.firestore): reference to one document of the in-process store.
package com.google.firebase.firestore;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes go straight to the owning store's in-memory map under this path, and each
 * returned task is completed on the main looper. Firestore instead completes a write's task only
 * after the backend acknowledges the write.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    @NonNull
    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return firestore.collection(path + "/" + FirebaseFirestore.normalizePath(collectionPath));
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(firestore, path, firestore.readDoc(path));
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.task(this::snapshot);
    }

    /** Replaces the document with data (a Map or a POJO). */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        return set(data, null);
    }

    @NonNull
    public Task<Void> set(@NonNull final Object data, final SetOptions options) {
        final Map<String, Object> fields = Values.normalizeData(data);
        return FirebaseFirestore.task(() -> {
            firestore.writeSet(path, fields, options != null && options.merge);
            return null;
        });
    }

    /** Updates fields (keys may be dotted paths into nested maps); fails with NOT_FOUND when the document is missing. */
    @NonNull
    public Task<Void> update(@NonNull final Map<String, Object> data) {
        final Map<String, Object> fields = new LinkedHashMap<>(data);
        return FirebaseFirestore.task(() -> {
            firestore.writeUpdate(path, fields);
            return null;
        });
    }

    @NonNull
    public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            // Any object is accepted as a field name through String.valueOf, whereas Firestore
            // throws IllegalArgumentException when a name argument is neither a String nor a
            // FieldPath.
            fields.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    @NonNull
    public Task<Void> delete() {
        return FirebaseFirestore.task(() -> {
            firestore.writeDelete(path);
            return null;
        });
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull final EventListener<DocumentSnapshot> listener) {
        return firestore.addWatch(new FirebaseFirestore.Watch() {
            @Override
            Object read() {
                return snapshot();
            }

            @Override
            Object signature(Object snapshot) {
                DocumentSnapshot s = (DocumentSnapshot) snapshot;
                return Arrays.asList(s.exists(), s.getData());
            }

            @Override
            void deliver(Object snapshot) {
                // The error argument is always null in this stub, whereas Firestore passes an
                // exception, such as PERMISSION_DENIED, when a listen fails.
                listener.onEvent((DocumentSnapshot) snapshot, null);
            }

            @Override
            public void remove() {
                firestore.removeWatch(this);
            }
        });
    }

    /** As addSnapshotListener(listener), removed when the activity stops. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull Activity activity, @NonNull EventListener<DocumentSnapshot> listener) {
        return ActivityScope.bind(activity, addSnapshotListener(listener));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "DocumentReference(" + path + ")";
    }
}
