// Stand-in for Cloud Firestore (com.google.firebase.firestore): maps documents to/from Java beans by property
// names (getX/isX/setX with the leading capitals lower-cased, public or matching fields, @PropertyName,
// @Exclude, @ServerTimestamp, @DocumentId).
package com.google.firebase.firestore;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BeanMapper {

    private BeanMapper() {
    }

    /** Firestore's property name of a get/set/is method: prefix removed, leading capitals lower-cased. */
    static String serializedName(String methodName) {
        String rest;
        if (methodName.startsWith("get") || methodName.startsWith("set")) {
            rest = methodName.substring(3);
        } else if (methodName.startsWith("is")) {
            rest = methodName.substring(2);
        } else {
            return methodName;
        }
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    static String enumName(Enum<?> e) {
        try {
            PropertyName pn = e.getDeclaringClass().getField(e.name()).getAnnotation(PropertyName.class);
            if (pn != null) {
                return pn.value();
            }
        } catch (NoSuchFieldException ignored) {
        }
        return e.name();
    }

    private static String annotatedName(AccessibleObject o, String fallback) {
        PropertyName pn = o.getAnnotation(PropertyName.class);
        return pn != null ? pn.value() : fallback;
    }

    private static Field declaredField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && annotatedName(f, f.getName()).equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean isGetter(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                || m.getReturnType() == void.class || m.getDeclaringClass() == Object.class || m.isBridge()) {
            return false;
        }
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) {
            return true;
        }
        return n.startsWith("is") && n.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class);
    }

    // ---------------- POJO -> map ----------------

    static Map<String, Object> serialize(Object bean) {
        Class<?> c = bean.getClass();
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : c.getMethods()) {
                if (!isGetter(m) || m.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                String name = annotatedName(m, serializedName(m.getName()));
                Field f = declaredField(c, name);
                if (f != null && f.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                if (m.isAnnotationPresent(DocumentId.class) || (f != null && f.isAnnotationPresent(DocumentId.class))) {
                    continue;
                }
                m.setAccessible(true);
                Object v = m.invoke(bean);
                boolean serverTs = m.isAnnotationPresent(ServerTimestamp.class)
                        || (f != null && f.isAnnotationPresent(ServerTimestamp.class));
                out.put(name, v == null && serverTs ? FieldValue.serverTimestamp() : Values.normalize(v));
            }
            for (Field f : c.getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Exclude.class)
                        || f.isAnnotationPresent(DocumentId.class)) {
                    continue;
                }
                String name = annotatedName(f, f.getName());
                if (out.containsKey(name)) {
                    continue;
                }
                Object v = f.get(bean);
                out.put(name, v == null && f.isAnnotationPresent(ServerTimestamp.class)
                        ? FieldValue.serverTimestamp() : Values.normalize(v));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + c.getName(), e);
        }
        return out;
    }

    // ---------------- map -> POJO ----------------

    /** A writable property: a setter or a field, with its generic type. */
    private static final class Prop {
        final Method setter;
        final Field field;

        Prop(Method setter, Field field) {
            this.setter = setter;
            this.field = field;
        }

        Type type() {
            return setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
        }

        void set(Object target, Object value) throws ReflectiveOperationException {
            if (setter != null) {
                setter.invoke(target, value);
            } else {
                field.set(target, value);
            }
        }
    }

    private static final Map<Class<?>, Map<String, Prop>> PROPS = new HashMap<>();

    private static synchronized Map<String, Prop> props(Class<?> c) {
        Map<String, Prop> cached = PROPS.get(c);
        if (cached != null) {
            return cached;
        }
        Map<String, Prop> strong = new LinkedHashMap<>();
        Map<String, Prop> weak = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                String n = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || !n.startsWith("set") || n.length() <= 3
                        || m.getParameterTypes().length != 1 || m.isBridge() || m.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                m.setAccessible(true);
                Prop p = new Prop(m, null);
                String name = annotatedName(m, serializedName(n));
                Field f = declaredField(c, name);
                if (f != null && f.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                if (!strong.containsKey(name)) {
                    strong.put(name, p);
                }
                String rest = n.substring(3);
                // These aliases let a document key match a setter's raw name as well: for setURL
                // the property is url, and URL and uRL are also accepted. Firestore matches only
                // the serialized or @PropertyName name.
                putWeak(weak, Character.toLowerCase(rest.charAt(0)) + rest.substring(1), p);
                putWeak(weak, rest, p);
            }
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                f.setAccessible(true);
                String name = annotatedName(f, f.getName());
                if (!strong.containsKey(name)) {
                    strong.put(name, new Prop(null, f));
                }
                // The field's Java name stays an alias even when @PropertyName renames it, so both
                // names fill the field here; Firestore matches only the annotated name.
                putWeak(weak, f.getName(), new Prop(null, f));
            }
        }
        for (Map.Entry<String, Prop> e : weak.entrySet()) {
            if (!strong.containsKey(e.getKey())) {
                strong.put(e.getKey(), e.getValue());
            }
        }
        PROPS.put(c, strong);
        return strong;
    }

    private static void putWeak(Map<String, Prop> weak, String key, Prop p) {
        if (!weak.containsKey(key)) {
            weak.put(key, p);
        }
    }

    static <T> T toBean(Map<String, Object> data, Class<T> c, DocumentReference ref) {
        Constructor<T> ctor;
        try {
            ctor = c.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + c.getName()
                    + " does not define a no-argument constructor.");
        }
        try {
            ctor.setAccessible(true);
            T bean = ctor.newInstance();
            Map<String, Prop> props = props(c);
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Prop p = props.get(e.getKey());
                // Keys with no matching property are dropped silently, whereas Firestore logs a
                // warning for them, or throws when the class carries @ThrowOnExtraProperties.
                if (p == null) {
                    continue;
                }
                Type t = p.type();
                Object v = convert(e.getValue(), t, e.getKey());
                if (v == null && t instanceof Class && ((Class<?>) t).isPrimitive()) {
                    continue;
                }
                p.set(bean, v);
            }
            if (ref != null) {
                // The id is written after the fields and overwrites any value already set under
                // that property. Firestore instead throws when the document holds a field under
                // the @DocumentId property's name.
                setDocumentId(bean, c, ref);
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + c.getName() + ": " + e, e);
        }
    }

    private static void setDocumentId(Object bean, Class<?> c, DocumentReference ref)
            throws ReflectiveOperationException {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(DocumentId.class)) {
                    f.setAccessible(true);
                    f.set(bean, f.getType() == DocumentReference.class ? ref : ref.getId());
                }
            }
            for (Method m : k.getDeclaredMethods()) {
                if (m.isAnnotationPresent(DocumentId.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    m.invoke(bean, m.getParameterTypes()[0] == DocumentReference.class ? ref : ref.getId());
                }
            }
        }
    }

    private static RuntimeException cannot(Object v, String what, String field) {
        return new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + what + (field != null ? " (found in field '" + field + "')" : ""));
    }

    /** Converts a stored value to the given Java type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type type, String field) {
        if (v == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                if (!(v instanceof List)) {
                    throw cannot(v, "List", field);
                }
                List<Object> out = new ArrayList<>();
                for (Object o : (List<Object>) v) {
                    out.add(convert(o, pt.getActualTypeArguments()[0], field));
                }
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(v instanceof Map)) {
                    throw cannot(v, "Map", field);
                }
                // The key type argument is never checked here, whereas Firestore accepts only maps
                // with String keys and throws for any other key type.
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                    out.put(e.getKey(), convert(e.getValue(), pt.getActualTypeArguments()[1], field));
                }
                return out;
            }
            return convert(v, raw, field);
        }
        // These types get a deep copy of the stored value here, whereas Firestore throws for
        // wildcard and generic array types.
        if (type instanceof WildcardType || type instanceof TypeVariable || type instanceof GenericArrayType) {
            return Values.deepCopy(v);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return Values.deepCopy(v);
        }
        if (c == String.class) {
            if (v instanceof String) return v;
            throw cannot(v, "String", field);
        }
        if (c == boolean.class || c == Boolean.class) {
            if (v instanceof Boolean) return v;
            throw cannot(v, "boolean", field);
        }
        if (c == long.class || c == Long.class) {
            if (v instanceof Number) return ((Number) v).longValue();
            throw cannot(v, "long", field);
        }
        if (c == int.class || c == Integer.class) {
            if (v instanceof Number) {
                long l = ((Number) v).longValue();
                // Only a Long is range-checked. A Double such as 3.0e9 becomes 3000000000 through
                // longValue and then -1294967296 through the cast, whereas Firestore throws the
                // out-of-range error for doubles too.
                if (v instanceof Long && (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE)) {
                    throw new RuntimeException("Numeric value out of 32-bit integer range: " + l
                            + (field != null ? " (found in field '" + field + "')" : ""));
                }
                return (int) l;
            }
            throw cannot(v, "int", field);
        }
        if (c == double.class || c == Double.class) {
            if (v instanceof Number) return ((Number) v).doubleValue();
            throw cannot(v, "double", field);
        }
        if (c == float.class || c == Float.class) {
            if (v instanceof Number) return ((Number) v).floatValue();
            throw cannot(v, "float", field);
        }
        // Short targets are converted here, whereas Firestore refuses to deserialize into short.
        if (c == short.class || c == Short.class) {
            if (v instanceof Number) return ((Number) v).shortValue();
            throw cannot(v, "short", field);
        }
        if (c == Number.class) {
            if (v instanceof Number) return v;
            throw cannot(v, "Number", field);
        }
        if (c == Date.class) {
            if (v instanceof Date) return new Date(((Date) v).getTime());
            throw cannot(v, "Date", field);
        }
        if (c == DocumentReference.class) {
            if (v instanceof DocumentReference) return v;
            throw cannot(v, "DocumentReference", field);
        }
        // Firestore stores bytes as Blob and does not deserialize into arrays, whereas this stub
        // accepts a byte[] and returns a copy of it.
        if (c == byte[].class) {
            if (v instanceof byte[]) return ((byte[]) v).clone();
            throw cannot(v, "byte[]", field);
        }
        if (c.isEnum()) {
            if (v instanceof String) {
                for (Object constant : c.getEnumConstants()) {
                    if (enumName((Enum<?>) constant).equals(v)) {
                        return constant;
                    }
                }
                throw new RuntimeException("Could not find enum value of " + c.getName() + " for value \"" + v + "\"");
            }
            throw cannot(v, c.getName(), field);
        }
        if (Collection.class.isAssignableFrom(c) || c == Iterable.class) {
            if (v instanceof List) return Values.deepCopy(v);
            throw cannot(v, "List", field);
        }
        if (Map.class.isAssignableFrom(c)) {
            if (v instanceof Map) return Values.deepCopy(v);
            throw cannot(v, "Map", field);
        }
        if (c.isArray() || c.isPrimitive() || c.isInterface()) {
            throw new RuntimeException("Could not deserialize to type " + c.getName()
                    + (field != null ? " (found in field '" + field + "')" : ""));
        }
        if (v instanceof Map) {
            return toBean((Map<String, Object>) v, c, null);
        }
        throw cannot(v, c.getName(), field);
    }
}
