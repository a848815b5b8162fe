// Stand-in for Cloud Firestore (com.google.firebase.firestore): an in-process document store.
// Documents live in memory under their slash paths; writes apply at once, task callbacks and snapshot
// listeners are delivered on the main looper. The store starts from the JSON files named by the system
// property "firestore.data" (a file or a folder), else stubs/data/firestore/*.json.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public class FirebaseFirestore {

    private static final String TAG = "FirestoreStandIn";
    private static FirebaseFirestore instance;

    /** Document path -> fields. Guarded by itself. */
    private final Map<String, Map<String, Object>> docs = new TreeMap<>(Values::comparePaths);
    private final List<Watch> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    /**
     * No FirebaseApp is needed here, whereas Firestore's getInstance() throws
     * IllegalStateException when the default app has not been initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.loadDefaultData();
        }
        return instance;
    }

    /** Test hook: drops the store and its listeners; the next getInstance() reloads the data files. */
    public static synchronized void resetForTests() {
        if (instance != null) {
            synchronized (instance.watches) {
                instance.watches.clear();
            }
        }
        instance = null;
    }

    /** Test hook: loads a JSON data file, or every *.json in a folder, into the store (merging fields). */
    public static void loadData(File fileOrFolder) {
        getInstance().load(fileOrFolder);
    }

    public CollectionReference collection(String collectionPath) {
        String p = normalizePath(collectionPath);
        if (p.isEmpty() || p.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + collectionPath + " has " + (p.isEmpty() ? 0 : p.split("/").length));
        }
        return new CollectionReference(this, p);
    }

    public DocumentReference document(String documentPath) {
        String p = normalizePath(documentPath);
        if (p.isEmpty() || p.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + documentPath + " has " + (p.isEmpty() ? 0 : p.split("/").length));
        }
        return new DocumentReference(this, p);
    }

    static String normalizePath(String path) {
        if (path == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return p;
    }

    // ---------------- reads ----------------

    Map<String, Object> readDoc(String path) {
        synchronized (docs) {
            return Values.copyMap(docs.get(path));
        }
    }

    /** Direct children of a collection, as (path, copy of fields), ordered by document id. */
    List<Map.Entry<String, Map<String, Object>>> readCollection(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        synchronized (docs) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                String k = e.getKey();
                if (k.startsWith(prefix) && k.indexOf('/', prefix.length()) < 0) {
                    out.add(new java.util.AbstractMap.SimpleEntry<>(k, Values.copyMap(e.getValue())));
                }
            }
        }
        return out;
    }

    // ---------------- writes ----------------

    void writeSet(String path, Map<String, Object> data, boolean merge) {
        Date now = new Date();
        synchronized (docs) {
            Map<String, Object> target = merge && docs.containsKey(path) ? docs.get(path) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Values.applyField(target, e.getKey(), e.getValue(), now, merge);
            }
            docs.put(path, target);
        }
        changed();
    }

    void writeUpdate(String path, Map<String, Object> fields) throws FirebaseFirestoreException {
        Date now = new Date();
        synchronized (docs) {
            Map<String, Object> target = docs.get(path);
            if (target == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Values.applyPath(target, e.getKey(), Values.normalize(e.getValue()), now);
            }
        }
        changed();
    }

    void writeDelete(String path) {
        synchronized (docs) {
            docs.remove(path);
        }
        changed();
    }

    // ---------------- tasks and listeners ----------------

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs the work now; its result or failure completes the task on the main looper. */
    static <T> Task<T> task(Callable<T> work) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        T result = null;
        Exception failure = null;
        try {
            // The work runs on the calling thread before this method returns, so its effect is
            // already in the store when the task is handed back. Only the outcome waits for the
            // main looper, whereas a real update of a missing document fails only once the server
            // rejects it.
            result = work.call();
        } catch (Exception e) {
            failure = e;
        }
        final T r = result;
        final Exception f = failure;
        post(() -> {
            if (f != null) {
                source.setException(f);
            } else {
                source.setResult(r);
            }
        });
        return source.getTask();
    }

    /** A registered snapshot listener: it re-reads its target and is called when the result differs. */
    abstract static class Watch implements ListenerRegistration {
        boolean active = true;
        boolean delivered;
        Object last;

        /** Computes the current snapshot. */
        abstract Object read();

        /** Comparable content of a snapshot. */
        abstract Object signature(Object snapshot);

        abstract void deliver(Object snapshot);

        void check() {
            if (!active) {
                return;
            }
            Object snap = read();
            Object sig = signature(snap);
            if (delivered && sig.equals(last)) {
                return;
            }
            delivered = true;
            last = sig;
            deliver(snap);
        }
    }

    ListenerRegistration addWatch(final Watch w) {
        synchronized (watches) {
            watches.add(w);
        }
        post(w::check);
        return w;
    }

    void removeWatch(Watch w) {
        w.active = false;
        synchronized (watches) {
            watches.remove(w);
        }
    }

    private void changed() {
        synchronized (watches) {
            if (watches.isEmpty()) {
                return;
            }
        }
        post(() -> {
            List<Watch> copy;
            synchronized (watches) {
                copy = new ArrayList<>(watches);
            }
            for (Watch w : copy) {
                w.check();
            }
        });
    }

    static String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---------------- data files ----------------

    private void loadDefaultData() {
        String prop = System.getProperty("firestore.data");
        if (prop != null && !prop.trim().isEmpty()) {
            load(new File(prop.trim()));
            return;
        }
        List<File> candidates = new ArrayList<>(Arrays.asList(
                new File("stubs/data/firestore"), new File("../stubs/data/firestore")));
        String userDir = System.getProperty("user.dir");
        if (userDir != null) {
            candidates.add(new File(userDir, "stubs/data/firestore"));
        }
        for (File f : candidates) {
            if (f.isDirectory()) {
                load(f);
                return;
            }
        }
        Log.w(TAG, "no Firestore data folder found (stubs/data/firestore); the store starts empty");
    }

    private void load(File fileOrFolder) {
        if (fileOrFolder.isDirectory()) {
            File[] files = fileOrFolder.listFiles((dir, name) -> name.endsWith(".json"));
            if (files != null) {
                Arrays.sort(files);
                for (File f : files) {
                    loadFile(f);
                }
            }
        } else if (fileOrFolder.isFile()) {
            loadFile(fileOrFolder);
        } else {
            Log.w(TAG, "Firestore data not found: " + fileOrFolder.getAbsolutePath());
        }
    }

    @SuppressWarnings("unchecked")
    private void loadFile(File f) {
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(r).getAsJsonObject();
            int n = 0;
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                String path = normalizePath(e.getKey());
                if (path.isEmpty() || path.split("/").length % 2 != 0 || !e.getValue().isJsonObject()) {
                    Log.w(TAG, f.getName() + ": skipped \"" + e.getKey() + "\" (not a document path with an object value)");
                    continue;
                }
                writeSet(path, (Map<String, Object>) fromJson(e.getValue()), true);
                n++;
            }
            Log.i(TAG, "loaded " + n + " documents from " + f.getPath());
        } catch (Exception ex) {
            throw new RuntimeException("Could not read Firestore data file " + f.getAbsolutePath() + ": " + ex, ex);
        }
    }

    /** JSON -> stored value: integers Long, decimals Double, {"$date": ISO-8601 or millis} Date. */
    static Object fromJson(JsonElement el) {
        if (el == null || el.isJsonNull()) {
            return null;
        }
        if (el.isJsonPrimitive()) {
            JsonPrimitive p = el.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                String s = p.getAsString();
                if (s.contains(".") || s.contains("e") || s.contains("E")) {
                    return p.getAsDouble();
                }
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException tooBig) {
                    return p.getAsDouble();
                }
            }
            return p.getAsString();
        }
        if (el.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : el.getAsJsonArray()) {
                out.add(fromJson(x));
            }
            return out;
        }
        JsonObject o = el.getAsJsonObject();
        if (o.size() == 1 && o.has("$date")) {
            JsonElement d = o.get("$date");
            if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isNumber()) {
                return new Date(d.getAsLong());
            }
            return parseDate(d.getAsString());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.put(e.getKey(), fromJson(e.getValue()));
        }
        return out;
    }

    private static Date parseDate(String s) {
        try {
            return Date.from(java.time.OffsetDateTime.parse(s).toInstant());
        } catch (java.time.format.DateTimeParseException notOffset) {
            try {
                return Date.from(java.time.LocalDateTime.parse(s).atZone(java.time.ZoneId.systemDefault()).toInstant());
            } catch (java.time.format.DateTimeParseException notLocal) {
                return Date.from(java.time.LocalDate.parse(s).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant());
            }
        }
    }
}
