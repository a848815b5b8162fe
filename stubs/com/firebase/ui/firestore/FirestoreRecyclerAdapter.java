// Stand-in for FirebaseUI-Firestore (com.firebase.ui.firestore): a RecyclerView adapter whose rows follow a live
// Firestore query (startListening/stopListening).
package com.firebase.ui.firestore;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Refreshes every row through notifyDataSetChanged on each query result, where the library
 * notifies per changed row. With no listener registered it reports zero rows. With an owner, it
 * listens from start to stop and drops its observer on destroy. Query errors reach onError, which
 * here only logs.
 */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final String TAG = "FirestoreRecyclerAdapter";

    private final ObservableSnapshotArray<T> snapshots;

    private final ObservableSnapshotArray.Listener arrayListener = new ObservableSnapshotArray.Listener() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onError(@NonNull FirebaseFirestoreException e) {
            FirestoreRecyclerAdapter.this.onError(e);
        }
    };

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        snapshots = options.getSnapshots();
        if (options.getOwner() != null) {
            options.getOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        startListening();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        stopListening();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    /** Starts following the query; rows appear when its first result arrives on the main looper. */
    public void startListening() {
        snapshots.addListener(arrayListener);
    }

    /** Stops following the query; the list empties. */
    public void stopListening() {
        snapshots.removeListener(arrayListener);
        notifyDataSetChanged();
    }

    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @NonNull
    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.isListening(arrayListener) ? snapshots.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    /** Binds the model of the row at position. */
    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    /** Called when the query fails. */
    public void onError(@NonNull FirebaseFirestoreException e) {
        Log.w(TAG, "onError", e);
    }
}
