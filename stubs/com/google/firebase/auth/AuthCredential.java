// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): a credential from an
// identity provider (e.g. a Facebook access token) to sign in with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }

    String getToken() {
        return token;
    }
}
