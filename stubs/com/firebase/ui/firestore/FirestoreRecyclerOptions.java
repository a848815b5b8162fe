// Stand-in for FirebaseUI-Firestore (com.firebase.ui.firestore): what a FirestoreRecyclerAdapter shows (a query
// and its model class).
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {

    private final ObservableSnapshotArray<T> snapshots;

    private FirestoreRecyclerOptions(ObservableSnapshotArray<T> snapshots) {
        this.snapshots = snapshots;
    }

    /** The live list the adapter reads; filled while an adapter on these options listens. */
    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    public static final class Builder<T> {
        private ObservableSnapshotArray<T> snapshots;

        /** Each document of the query is mapped with DocumentSnapshot.toObject(modelClass). */
        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            snapshots = new ObservableSnapshotArray<>(query, modelClass);
            return this;
        }

        @NonNull
        public FirestoreRecyclerOptions<T> build() {
            if (snapshots == null) {
                throw new IllegalStateException("Must call setQuery() before calling build().");
            }
            return new FirestoreRecyclerOptions<>(snapshots);
        }
    }
}
