// Stand-in for Cloud Firestore (com.google.firebase.firestore): the documents of a query result, in query order.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final Query query;
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents, List<QueryDocumentSnapshot> previous) {
        this.query = query;
        this.documents = Collections.unmodifiableList(documents);
        this.changes = diff(previous, documents);
    }

    @NonNull
    public Query getQuery() {
        return query;
    }

    @NonNull
    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(documents);
    }

    /** Changes since the listener's previous result (all ADDED for the first result and for get()). */
    @NonNull
    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @NonNull
    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> clazz) {
        List<T> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) {
            out.add(d.toObject(clazz));
        }
        return out;
    }

    private static int indexOf(List<QueryDocumentSnapshot> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReference().getPath().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static List<DocumentChange> diff(List<QueryDocumentSnapshot> old, List<QueryDocumentSnapshot> now) {
        List<DocumentChange> out = new ArrayList<>();
        List<QueryDocumentSnapshot> work = new ArrayList<>(old == null ? Collections.<QueryDocumentSnapshot>emptyList() : old);
        for (int i = work.size() - 1; i >= 0; i--) {
            QueryDocumentSnapshot d = work.get(i);
            if (indexOf(now, d.getReference().getPath()) < 0) {
                out.add(new DocumentChange(DocumentChange.Type.REMOVED, d, i, -1));
                work.remove(i);
            }
        }
        for (int i = 0; i < now.size(); i++) {
            QueryDocumentSnapshot d = now.get(i);
            int oldIndex = indexOf(work, d.getReference().getPath());
            if (oldIndex < 0) {
                work.add(i, d);
                out.add(new DocumentChange(DocumentChange.Type.ADDED, d, -1, i));
            } else {
                boolean modified = !work.get(oldIndex).equals(d);
                if (modified || oldIndex != i) {
                    work.remove(oldIndex);
                    work.add(i, d);
                    out.add(new DocumentChange(DocumentChange.Type.MODIFIED, d, oldIndex, i));
                }
            }
        }
        return Collections.unmodifiableList(out);
    }
}
