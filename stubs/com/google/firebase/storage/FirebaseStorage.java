// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage): files are kept on this
// machine under a folder (system property "storage.dir", else <java.io.tmpdir>/stub-storage).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String dir = System.getProperty("storage.dir");
            instance = new FirebaseStorage(dir != null ? new File(dir)
                    : new File(System.getProperty("java.io.tmpdir"), "stub-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File getRoot() {
        return root;
    }
}
