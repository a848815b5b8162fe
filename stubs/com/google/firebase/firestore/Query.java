// Stand-in for Cloud Firestore (com.google.firebase.firestore): a query over one collection of the in-process
// store (filters, orderBy, cursors, limits), read once with get() or followed with snapshot listeners.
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

    private enum Op { EQ, NE, LT, LTE, GT, GTE, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN }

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

    /** A cursor: either a document snapshot (values taken at run time) or explicit orderBy values. */
    private static final class Bound {
        final DocumentSnapshot snapshot;
        final List<Object> values;
        final boolean inclusive;

        Bound(DocumentSnapshot snapshot, List<Object> values, boolean inclusive) {
            this.snapshot = snapshot;
            this.values = values;
            this.inclusive = inclusive;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final boolean limitToLast;
    private final Bound start;
    private final Bound end;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<Order>emptyList(), -1, false, null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, boolean limitToLast, Bound start, Bound end) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.limitToLast = limitToLast;
        this.start = start;
        this.end = end;
    }

    @NonNull
    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query where(String field, Op op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, Values.normalize(value)));
        return new Query(firestore, collectionPath, f, orders, limit, limitToLast, start, end);
    }

    @NonNull public Query whereEqualTo(@NonNull String field, @Nullable Object value) { return where(field, Op.EQ, value); }
    @NonNull public Query whereNotEqualTo(@NonNull String field, @Nullable Object value) { return where(field, Op.NE, value); }
    @NonNull public Query whereLessThan(@NonNull String field, @NonNull Object value) { return where(field, Op.LT, value); }
    @NonNull public Query whereLessThanOrEqualTo(@NonNull String field, @NonNull Object value) { return where(field, Op.LTE, value); }
    @NonNull public Query whereGreaterThan(@NonNull String field, @NonNull Object value) { return where(field, Op.GT, value); }
    @NonNull public Query whereGreaterThanOrEqualTo(@NonNull String field, @NonNull Object value) { return where(field, Op.GTE, value); }
    @NonNull public Query whereArrayContains(@NonNull String field, @NonNull Object value) { return where(field, Op.ARRAY_CONTAINS, value); }
    @NonNull public Query whereArrayContainsAny(@NonNull String field, @NonNull List<? extends Object> values) { return where(field, Op.ARRAY_CONTAINS_ANY, values); }
    @NonNull public Query whereIn(@NonNull String field, @NonNull List<? extends Object> values) { return where(field, Op.IN, values); }
    @NonNull public Query whereNotIn(@NonNull String field, @NonNull List<? extends Object> values) { return where(field, Op.NOT_IN, values); }

    @NonNull
    public Query orderBy(@NonNull String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collectionPath, filters, o, limit, limitToLast, start, end);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, false, start, end);
    }

    @NonNull
    public Query limitToLast(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limitToLast (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, true, start, end);
    }

    private Query withStart(Bound b) {
        return new Query(firestore, collectionPath, filters, orders, limit, limitToLast, b, end);
    }

    private Query withEnd(Bound b) {
        return new Query(firestore, collectionPath, filters, orders, limit, limitToLast, start, b);
    }

    private static List<Object> norm(Object[] values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) {
            out.add(Values.normalize(v));
        }
        return out;
    }

    @NonNull public Query startAt(@NonNull DocumentSnapshot snapshot) { return withStart(new Bound(snapshot, null, true)); }
    @NonNull public Query startAt(Object... fieldValues) { return withStart(new Bound(null, norm(fieldValues), true)); }
    @NonNull public Query startAfter(@NonNull DocumentSnapshot snapshot) { return withStart(new Bound(snapshot, null, false)); }
    @NonNull public Query startAfter(Object... fieldValues) { return withStart(new Bound(null, norm(fieldValues), false)); }
    @NonNull public Query endAt(@NonNull DocumentSnapshot snapshot) { return withEnd(new Bound(snapshot, null, true)); }
    @NonNull public Query endAt(Object... fieldValues) { return withEnd(new Bound(null, norm(fieldValues), true)); }
    @NonNull public Query endBefore(@NonNull DocumentSnapshot snapshot) { return withEnd(new Bound(snapshot, null, false)); }
    @NonNull public Query endBefore(Object... fieldValues) { return withEnd(new Bound(null, norm(fieldValues), false)); }

    // ---------------- evaluation ----------------

    private static boolean isInequality(Op op) {
        return op == Op.NE || op == Op.LT || op == Op.LTE || op == Op.GT || op == Op.GTE || op == Op.NOT_IN;
    }

    /** Explicit orderBy, else the first inequality field ascending (as Firestore adds it). */
    private List<Order> effectiveOrders() {
        if (!orders.isEmpty()) {
            return orders;
        }
        for (Filter f : filters) {
            if (isInequality(f.op)) {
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
            case NE:
                return v != null && !Values.valueEquals(v, f.value);
            case LT:
            case LTE:
            case GT:
            case GTE: {
                if (Values.typeOrder(v) != Values.typeOrder(f.value)) {
                    return false;
                }
                int c = Values.compare(v, f.value);
                return f.op == Op.LT ? c < 0 : f.op == Op.LTE ? c <= 0 : f.op == Op.GT ? c > 0 : c >= 0;
            }
            case ARRAY_CONTAINS:
                return v instanceof List && Values.containsValue((List<?>) v, f.value);
            case ARRAY_CONTAINS_ANY:
                if (v instanceof List && f.value instanceof List) {
                    for (Object o : (List<?>) f.value) {
                        if (Values.containsValue((List<?>) v, o)) {
                            return true;
                        }
                    }
                }
                return false;
            case IN:
                return f.value instanceof List && Values.containsValue((List<?>) f.value, v);
            case NOT_IN:
                return v != null && f.value instanceof List && !Values.containsValue((List<?>) f.value, v);
            default:
                return false;
        }
    }

    /** Compares a document with cursor values (prefix of the orderings), then by key if the cursor has one. */
    private static int compareToBound(QueryDocumentSnapshot d, List<Object> values, String key,
                                      List<Order> ords, boolean keyDescending) {
        for (int i = 0; i < values.size() && i < ords.size(); i++) {
            Order o = ords.get(i);
            Object v = Values.getPath(d.data, o.field);
            int c = Values.compare(v == Values.MISSING ? null : v, values.get(i));
            if (c != 0) {
                return o.descending ? -c : c;
            }
        }
        if (key != null && values.size() >= ords.size()) {
            int c = Values.comparePaths(d.getReference().getPath(), key);
            return keyDescending ? -c : c;
        }
        return 0;
    }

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
            if (start != null) {
                int c = cursorCompare(d, start, ords, keyDescending);
                if (start.inclusive ? c < 0 : c <= 0) {
                    continue;
                }
            }
            if (end != null) {
                int c = cursorCompare(d, end, ords, keyDescending);
                if (end.inclusive ? c > 0 : c >= 0) {
                    continue;
                }
            }
            out.add(d);
        }
        if (limit > 0 && out.size() > limit) {
            out = limitToLast ? new ArrayList<>(out.subList(out.size() - (int) limit, out.size()))
                    : new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    private static int cursorCompare(QueryDocumentSnapshot d, Bound b, List<Order> ords, boolean keyDescending) {
        if (b.snapshot != null) {
            List<Object> values = new ArrayList<>();
            for (Order o : ords) {
                Object v = Values.getPath(b.snapshot.data, o.field);
                values.add(v == Values.MISSING ? null : v);
            }
            return compareToBound(d, values, b.snapshot.getReference().getPath(), ords, keyDescending);
        }
        return compareToBound(d, b.values, null, ords, keyDescending);
    }

    QuerySnapshot snapshot(List<QueryDocumentSnapshot> previous) {
        return new QuerySnapshot(this, run(), previous);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.task(() -> snapshot(null));
    }

    /** Calls the listener with the current result, then again each time the result changes. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull final EventListener<QuerySnapshot> listener) {
        return firestore.addWatch(new FirebaseFirestore.Watch() {
            List<QueryDocumentSnapshot> previous;

            @Override
            Object read() {
                return snapshot(previous);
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
                List<QueryDocumentSnapshot> docs = new ArrayList<>();
                for (QueryDocumentSnapshot d : (QuerySnapshot) snapshot) {
                    docs.add(d);
                }
                previous = docs;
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
