// Stand-in for Cloud Firestore (com.google.firebase.firestore): value rules of the in-process store
// (normalising written values, deep copies, Firestore's cross-type ordering, field paths, sentinels).
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {

    private Values() {
    }

    /** Turns a value written by the app into a stored value: Long, Double, Boolean, String, Date, List, Map,
     *  DocumentReference, byte[] or a FieldValue sentinel (resolved when applied). POJOs become maps. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof FieldValue
                || v instanceof DocumentReference) {
            return v;
        }
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        // Characters become one-letter strings here, while the real Firestore mapper throws on
        // Character values and asks for Strings.
        if (v instanceof Character) {
            return v.toString();
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof Enum) {
            return BeanMapper.enumName((Enum<?>) v);
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // Non-String keys are turned into strings here, while the real mapper throws on
                // maps with non-string keys.
                out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return out;
        }
        // Any Collection, a Set too, becomes a list here, while the real mapper accepts only Lists
        // and throws on other collections.
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) {
                out.add(normalize(o));
            }
            return out;
        }
        // Java arrays become lists here, while the real mapper throws on arrays and asks for Lists
        // instead.
        if (v.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(v); i++) {
                out.add(normalize(Array.get(v, i)));
            }
            return out;
        }
        return BeanMapper.serialize(v);
    }

    /** Normalises the data of a set/add: a Map or a POJO. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> normalizeData(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Object n = normalize(data);
        if (!(n instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        }
        return (Map<String, Object>) n;
    }

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), deepCopy(e.getValue()));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(deepCopy(o));
            }
            return out;
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> m) {
        return m == null ? null : (Map<String, Object>) deepCopy(m);
    }

    // ---- field paths ----

    static final Object MISSING = new Object();

    /** Value at a dotted field path, or MISSING. */
    @SuppressWarnings("unchecked")
    static Object getPath(Map<String, Object> data, String field) {
        if (data == null) {
            return MISSING;
        }
        // A top-level key that holds a dot is matched literally first, while real Firestore always
        // splits a dotted string into a field path.
        if (data.containsKey(field)) {
            return data.get(field);
        }
        String[] parts = field.split("\\.");
        Object cur = data;
        for (String p : parts) {
            if (!(cur instanceof Map) || !((Map<String, Object>) cur).containsKey(p)) {
                return MISSING;
            }
            cur = ((Map<String, Object>) cur).get(p);
        }
        return cur;
    }

    /** Applies one update at a dotted field path; missing intermediate maps are created. */
    @SuppressWarnings("unchecked")
    static void applyPath(Map<String, Object> data, String field, Object value, Date now) {
        String[] parts = field.split("\\.");
        Map<String, Object> cur = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cur.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cur.put(parts[i], next);
            }
            cur = (Map<String, Object>) next;
        }
        applyField(cur, parts[parts.length - 1], value, now, false);
    }

    /** Puts value under key, a server timestamp as the write time; with merge, maps merge deeply. */
    @SuppressWarnings("unchecked")
    static void applyField(Map<String, Object> target, String key, Object value, Date now, boolean merge) {
        Object old = target.get(key);
        if (value instanceof FieldValue.ServerTimestampValue) {
            target.put(key, new Date(now.getTime()));
        } else if (value instanceof Map) {
            Map<String, Object> into;
            if (merge && old instanceof Map) {
                into = (Map<String, Object>) old;
            } else {
                into = new LinkedHashMap<>();
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                applyField(into, e.getKey(), e.getValue(), now, merge);
            }
            target.put(key, into);
        } else if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                // A server timestamp inside a list becomes the write time here, while real
                // Firestore refuses that sentinel inside arrays.
                out.add(o instanceof FieldValue.ServerTimestampValue ? new Date(now.getTime()) : deepCopy(o));
            }
            target.put(key, out);
        } else {
            target.put(key, deepCopy(value));
        }
    }

    // ---- comparison (Firestore's ordering of types, then values) ----

    static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof byte[]) return 5;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        if (v instanceof Map) return 9;
        return 10;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // A Long against a Double is compared as doubles, and Double.compare puts NaN
                // above every number, while Firestore sorts NaN before all other numbers.
                if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
                    return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
                }
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                byte[] x = (byte[]) a, y = (byte[]) b;
                for (int i = 0; i < Math.min(x.length, y.length); i++) {
                    int c = Integer.compare(x[i] & 0xff, y[i] & 0xff);
                    if (c != 0) return c;
                }
                return Integer.compare(x.length, y.length);
            }
            case 6:
                return comparePaths(((DocumentReference) a).getPath(), ((DocumentReference) b).getPath());
            case 8: {
                List<Object> x = (List<Object>) a, y = (List<Object>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(x.size(), y.size());
            }
            case 9: {
                Iterator<Map.Entry<String, Object>> x = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> y = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (x.hasNext() && y.hasNext()) {
                    Map.Entry<String, Object> ex = x.next(), ey = y.next();
                    int c = ex.getKey().compareTo(ey.getKey());
                    if (c != 0) return c;
                    c = compare(ex.getValue(), ey.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(x.hasNext(), y.hasNext());
            }
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    static boolean valueEquals(Object a, Object b) {
        return typeOrder(a) == typeOrder(b) && compare(a, b) == 0;
    }

    /** Compares document paths segment by segment. */
    static int comparePaths(String a, String b) {
        String[] x = a.split("/"), y = b.split("/");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c = x[i].compareTo(y[i]);
            if (c != 0) return c;
        }
        return Integer.compare(x.length, y.length);
    }
}
