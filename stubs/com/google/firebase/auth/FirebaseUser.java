// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): a user account held by the
// stand-in FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final boolean anonymous;
    /** "firebase" entry first, then one entry per linked sign-in provider, as Firebase reports them. */
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl, boolean anonymous) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.anonymous = anonymous;
        providerData.add(new ProviderInfo(uid, "firebase", email, displayName, photoUrl));
    }

    void addProvider(String providerId, String providerUid) {
        // Each linked provider entry here repeats the account's email, display name and photo,
        // whereas in Firebase each provider's UserInfo carries that provider's own profile data.
        providerData.add(new ProviderInfo(providerUid, providerId, email, displayName, photoUrl));
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.unmodifiableList(providerData);
    }

    /** Removes the account from the stand-in and signs it out if it is the current user. */
    public Task<Void> delete() {
        return FirebaseAuth.getInstance().deleteUser(this);
    }

    private static final class ProviderInfo implements UserInfo {
        private final String uid, providerId, email, displayName;
        private final Uri photoUrl;

        ProviderInfo(String uid, String providerId, String email, String displayName, Uri photoUrl) {
            this.uid = uid;
            this.providerId = providerId;
            this.email = email;
            this.displayName = displayName;
            this.photoUrl = photoUrl;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public Uri getPhotoUrl() {
            return photoUrl;
        }
    }
}
