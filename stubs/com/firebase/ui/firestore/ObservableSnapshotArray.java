// Stand-in for FirebaseUI-Firestore (com.firebase.ui.firestore): the live result of a query as a list of models;
// it follows the query while at least one adapter listens.
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The first listener registers one Firestore snapshot listener. Each result then replaces all
 * rows, and models are parsed lazily on get. A later listener is told at once if rows exist.
 * Errors go to every listener and leave the rows as they were. Removing the last listener
 * unregisters the query and clears the rows.
 */
public class ObservableSnapshotArray<T> extends AbstractList<T> {

    /** Receives the array's changes (the adapters). */
    interface Listener {
        void onChanged();

        void onError(@NonNull FirebaseFirestoreException e);
    }

    private final Query query;
    private final Class<T> modelClass;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();
    private final List<T> models = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private ListenerRegistration registration;

    ObservableSnapshotArray(@NonNull Query query, @NonNull Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    /** The model at index, parsed from its snapshot once per result. */
    @Override
    public T get(int index) {
        T m = models.get(index);
        if (m == null) {
            m = snapshots.get(index).toObject(modelClass);
            models.set(index, m);
        }
        return m;
    }

    @Override
    public int size() {
        return snapshots.size();
    }

    @NonNull
    public DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }

    @NonNull
    public List<DocumentSnapshot> getSnapshots() {
        return new ArrayList<>(snapshots);
    }

    boolean isListening(Listener l) {
        return listeners.contains(l);
    }

    void addListener(Listener l) {
        if (listeners.contains(l)) {
            return;
        }
        listeners.add(l);
        if (registration == null) {
            registration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                    if (error != null) {
                        for (Listener x : new ArrayList<>(listeners)) {
                            x.onError(error);
                        }
                        return;
                    }
                    if (value == null) {
                        return;
                    }
                    snapshots.clear();
                    models.clear();
                    snapshots.addAll(value.getDocuments());
                    for (int i = 0; i < snapshots.size(); i++) {
                        models.add(null);
                    }
                    for (Listener x : new ArrayList<>(listeners)) {
                        x.onChanged();
                    }
                }
            });
        } else if (!snapshots.isEmpty()) {
            l.onChanged();
        }
    }

    void removeListener(Listener l) {
        listeners.remove(l);
        if (listeners.isEmpty() && registration != null) {
            registration.remove();
            registration = null;
            snapshots.clear();
            models.clear();
        }
    }
}
