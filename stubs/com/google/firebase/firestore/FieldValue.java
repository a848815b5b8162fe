// Stand-in for Cloud Firestore (com.google.firebase.firestore): sentinel values resolved when a write is applied.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    FieldValue() {
    }

    static final class Delete extends FieldValue { }

    static final class ServerTimestampValue extends FieldValue { }

    static final class Increment extends FieldValue {
        final Number operand;
        Increment(Number operand) { this.operand = operand; }
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;
        ArrayUnion(List<Object> elements) { this.elements = elements; }
    }

    static final class ArrayRemove extends FieldValue {
        final List<Object> elements;
        ArrayRemove(List<Object> elements) { this.elements = elements; }
    }

    /** Removes the field (update, or set with merge). */
    public static FieldValue delete() {
        return new Delete();
    }

    /** The time the write is applied, stored as a java.util.Date. */
    public static FieldValue serverTimestamp() {
        return new ServerTimestampValue();
    }

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    public static FieldValue increment(double l) {
        return new Increment(l);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemove(Arrays.asList(elements));
    }
}
