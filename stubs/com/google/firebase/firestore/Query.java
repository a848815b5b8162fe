// Stand-in for Cloud Firestore (com.google.firebase.firestore): a query over one collection of the in-process
// store (filters, orderBy, a startAfter cursor, a limit), read once with get() or followed with snapshot listeners.
package com.google.firebase.firestore;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    private enum Op { EQ, LTE }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    /** startAfter's document: results begin after it (its values taken at run time). */
    private final DocumentSnapshot start;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<Order>emptyList(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot start) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.start = start;
    }

    private Query where(String field, Op op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, Values.normalize(value)));
        return new Query(firestore, collectionPath, f, orders, limit, start);
    }

    @NonNull public Query whereEqualTo(@NonNull String field, @Nullable Object value) { return where(field, Op.EQ, value); }
    @NonNull public Query whereLessThanOrEqualTo(@NonNull String field, @NonNull Object value) { return where(field, Op.LTE, value); }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collectionPath, filters, o, limit, start);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, start);
    }

    @NonNull
    public Query startAfter(@NonNull DocumentSnapshot snapshot) {
        // A snapshot of a document that does not exist is accepted here, whereas Firestore's
        // startAfter throws IllegalArgumentException for one.
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot);
    }

    // ---------------- evaluation ----------------

    /** Explicit orderBy, else the first inequality field ascending (as Firestore adds it). */
    private List<Order> effectiveOrders() {
        if (!orders.isEmpty()) {
            return orders;
        }
        for (Filter f : filters) {
            if (f.op == Op.LTE) {
                return Collections.singletonList(new Order(f.field, false));
            }
        }
        return orders;
    }

    private static boolean matches(Filter f, Map<String, Object> data) {
        Object v = Values.getPath(data, f.field);
        if (v == Values.MISSING) {
            return false;
        }
        switch (f.op) {
            case EQ:
                return Values.valueEquals(v, f.value);
            case LTE:
                return Values.typeOrder(v) == Values.typeOrder(f.value) && Values.compare(v, f.value) <= 0;
            default:
                return false;
        }
    }

    /** Compares a document with startAfter's document: by the orderings, then by key. */
    private int compareToStart(QueryDocumentSnapshot d, List<Order> ords, boolean keyDescending) {
        for (Order o : ords) {
            Object v = Values.getPath(d.data, o.field);
            Object b = Values.getPath(start.data, o.field);
            int c = Values.compare(v == Values.MISSING ? null : v, b == Values.MISSING ? null : b);
            if (c != 0) {
                return o.descending ? -c : c;
            }
        }
        int c = Values.comparePaths(d.getReference().getPath(), start.getReference().getPath());
        return keyDescending ? -c : c;
    }

    /**
     * Any mix of filters and orderings is evaluated in memory, so no query fails here for lack of
     * a composite index, whereas Firestore fails such queries with FAILED_PRECONDITION.
     */
    List<QueryDocumentSnapshot> run() {
        final List<Order> ords = effectiveOrders();
        final boolean keyDescending = !ords.isEmpty() && ords.get(ords.size() - 1).descending;
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        outer:
        for (Map.Entry<String, Map<String, Object>> e : firestore.readCollection(collectionPath)) {
            for (Filter f : filters) {
                if (!matches(f, e.getValue())) {
                    continue outer;
                }
            }
            for (Order o : ords) {
                if (Values.getPath(e.getValue(), o.field) == Values.MISSING) {
                    continue outer;
                }
            }
            docs.add(new QueryDocumentSnapshot(firestore, e.getKey(), e.getValue()));
        }
        Collections.sort(docs, new Comparator<QueryDocumentSnapshot>() {
            @Override
            public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                for (Order o : ords) {
                    int c = Values.compare(Values.getPath(a.data, o.field), Values.getPath(b.data, o.field));
                    if (c != 0) {
                        return o.descending ? -c : c;
                    }
                }
                int c = Values.comparePaths(a.getReference().getPath(), b.getReference().getPath());
                return keyDescending ? -c : c;
            }
        });
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            if (start == null || compareToStart(d, ords, keyDescending) > 0) {
                out.add(d);
            }
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    QuerySnapshot snapshot() {
        return new QuerySnapshot(run());
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.task(() -> snapshot());
    }

    /** Calls the listener with the current result, then again each time the result changes. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull final EventListener<QuerySnapshot> listener) {
        return firestore.addWatch(new FirebaseFirestore.Watch() {
            @Override
            Object read() {
                return snapshot();
            }

            @Override
            Object signature(Object snapshot) {
                List<Object> sig = new ArrayList<>();
                for (QueryDocumentSnapshot d : (QuerySnapshot) snapshot) {
                    sig.add(Arrays.asList(d.getReference().getPath(), d.data));
                }
                return sig;
            }

            @Override
            void deliver(Object snapshot) {
                // The error argument is always null in this stub, whereas Firestore reports a
                // failed listen, such as one needing a missing index, through it.
                listener.onEvent((QuerySnapshot) snapshot, null);
            }

            @Override
            public void remove() {
                firestore.removeWatch(this);
            }
        });
    }

    /** As addSnapshotListener(listener), removed when the activity stops. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull Activity activity, @NonNull EventListener<QuerySnapshot> listener) {
        return ActivityScope.bind(activity, addSnapshotListener(listener));
    }
}
