// Stand-in for FirebaseUI-Firestore (com.firebase.ui.firestore): what a FirestoreRecyclerAdapter shows (a query
// and its model class).
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {

    private final ObservableSnapshotArray<T> snapshots;
    private final LifecycleOwner owner;

    private FirestoreRecyclerOptions(ObservableSnapshotArray<T> snapshots, LifecycleOwner owner) {
        this.snapshots = snapshots;
        this.owner = owner;
    }

    /** The live list the adapter reads; filled while an adapter on these options listens. */
    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    /** The owner whose start and stop start and stop an adapter on these options, or null. */
    @Nullable
    public LifecycleOwner getOwner() {
        return owner;
    }

    public static final class Builder<T> {
        private ObservableSnapshotArray<T> snapshots;
        private LifecycleOwner owner;

        /** Each document of the query is mapped with DocumentSnapshot.toObject(modelClass). */
        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            snapshots = new ObservableSnapshotArray<>(query, modelClass);
            return this;
        }

        /** The adapter listens while the owner is started, and lets it go when the owner is destroyed. */
        @NonNull
        public Builder<T> setLifecycleOwner(@Nullable LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        @NonNull
        public FirestoreRecyclerOptions<T> build() {
            if (snapshots == null) {
                throw new IllegalStateException("Must call setQuery() before calling build().");
            }
            return new FirestoreRecyclerOptions<>(snapshots, owner);
        }
    }
}
