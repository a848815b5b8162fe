// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): a sign-in service kept in
// this process. Accounts start from a JSON file (system property "auth.data", else
// stubs/data/auth.json under user.dir: {"users":[{"uid","email","password","displayName"?}]});
// accounts made by sign-up, anonymous or provider sign-in are added in memory. Results come back as
// com.google.android.gms.tasks Tasks, whose listeners run on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseAuth {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static FirebaseAuth instance;

    /** email (lower case) -> account with a password. */
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    /** provider id + ":" + provider token -> user signed in with that credential. */
    private final Map<String, FirebaseUser> byCredential = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    private static final class Account {
        final String password;
        final FirebaseUser user;

        Account(String password, FirebaseUser user) {
            this.password = password;
            this.user = user;
        }
    }

    private FirebaseAuth() {
        loadAccounts();
    }

    /**
     * Needs no FirebaseApp: the real FirebaseAuth.getInstance throws IllegalStateException when
     * the default FirebaseApp was never initialized, while this one always builds an instance and
     * reads the accounts file.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Test hook: forgets all accounts made in memory and the signed-in user; accounts are read again. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            Account account = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            if (!EMAIL.matcher(email.trim()).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            if (account == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (!account.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            return signedIn(account.user);
        }
    }

    /** Makes a password account and signs it in, as Firebase does. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            String key = email.trim().toLowerCase(Locale.ROOT);
            if (!EMAIL.matcher(email.trim()).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            if (password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]",
                        "Password should be at least 6 characters"));
            }
            if (byEmail.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            FirebaseUser user = new FirebaseUser(newUid(), email.trim(), null, null, false);
            user.addProvider("password", email.trim());
            byEmail.put(key, new Account(password, user));
            return signedIn(user);
        }
    }

    /** Signs in a new anonymous user, or returns the current one if it is already anonymous. */
    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            if (currentUser != null && currentUser.isAnonymous()) {
                return signedIn(currentUser);
            }
            return signedIn(new FirebaseUser(newUid(), null, null, null, true));
        }
    }

    /** The same provider credential always signs in the same user; a new one makes a user. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("credential");
        }
        synchronized (this) {
            // Users are keyed by the access token itself, so a later token for the same Facebook
            // account makes a new user here, while real Firebase matches the provider's account,
            // not the token.
            String key = credential.getProvider() + ":" + credential.getToken();
            FirebaseUser user = byCredential.get(key);
            if (user == null) {
                user = new FirebaseUser(newUid(), null, null, null, false);
                user.addProvider(credential.getProvider(), credential.getToken());
                byCredential.put(key, user);
            }
            return signedIn(user);
        }
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<Void> deleteUser(FirebaseUser user) {
        byEmail.values().removeIf(a -> a.user == user);
        byCredential.values().removeIf(u -> u == user);
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        // The Task is already complete when it is returned, while a real Firebase sign-in Task
        // completes only after the service answers.
        return Tasks.forResult(() -> user);
    }

    private static void checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static String newUid() {
        StringBuilder sb = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            sb.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return sb.toString();
    }

    private void loadAccounts() {
        String path = System.getProperty("auth.data");
        File file = path != null ? new File(path)
                : new File(System.getProperty("user.dir"), "stubs/data/auth.json");
        if (!file.isFile()) {
            return;
        }
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            JsonObject root = new Gson().fromJson(in, JsonObject.class);
            JsonArray users = root == null ? null : root.getAsJsonArray("users");
            if (users == null) {
                return;
            }
            for (JsonElement e : users) {
                JsonObject u = e.getAsJsonObject();
                String email = string(u, "email");
                String password = string(u, "password");
                String uid = string(u, "uid");
                if (email == null || password == null) {
                    continue;
                }
                String photo = string(u, "photoUrl");
                FirebaseUser user = new FirebaseUser(uid != null ? uid : newUid(), email, string(u, "displayName"),
                        photo != null ? android.net.Uri.parse(photo) : null, false);
                user.addProvider("password", email);
                byEmail.put(email.toLowerCase(Locale.ROOT), new Account(password, user));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read stand-in auth data " + file + ": " + e, e);
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
