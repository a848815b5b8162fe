// Stand-in for Cloud Firestore (com.google.firebase.firestore): a read copy of one document of the in-process store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {

    private final FirebaseFirestore firestore;
    private final String path;
    /** Fields, or null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    /** A copy of all fields, or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return Values.copyMap(data);
    }

    public boolean contains(@NonNull String field) {
        return Values.getPath(data, field) != Values.MISSING;
    }

    /** The field's value (field may be a dotted path), or null. Whole numbers are Long, decimals Double. */
    @Nullable
    public Object get(@NonNull String field) {
        Object v = Values.getPath(data, field);
        return v == Values.MISSING ? null : Values.deepCopy(v);
    }

    @Nullable
    public <T> T get(@NonNull String field, @NonNull Class<T> valueType) {
        Object v = Values.getPath(data, field);
        return v == Values.MISSING ? null : valueType.cast(BeanMapper.convert(v, valueType, field));
    }

    private <T> T typed(String field, Class<T> type) {
        Object v = get(field);
        if (v != null && !type.isInstance(v)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(v);
    }

    @Nullable
    public String getString(@NonNull String field) {
        return typed(field, String.class);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    @Nullable
    public Double getDouble(@NonNull String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    @Nullable
    public Date getDate(@NonNull String field) {
        return typed(field, Date.class);
    }

    @Nullable
    public DocumentReference getDocumentReference(@NonNull String field) {
        return typed(field, DocumentReference.class);
    }

    /** The document mapped onto a bean of the class (no-arg constructor, properties by name), or null when missing. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : BeanMapper.toBean(data, valueType, getReference());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot s = (DocumentSnapshot) o;
        return s.path.equals(path) && s.firestore == firestore
                && (data == null ? s.data == null : data.equals(s.data));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{path, data});
    }

    @NonNull
    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
