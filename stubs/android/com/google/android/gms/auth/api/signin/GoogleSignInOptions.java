// Stand-in for the Google sign-in SDK (its service is not here): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    /**
     * Asks for nothing here; the real DEFAULT_SIGN_IN asks for id and profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    /** The client id that the ID token is to be issued for, or null when no ID token is asked for. */
    String serverClientId;
    boolean email;
    boolean id;

    public static class Builder {

        private final GoogleSignInOptions options = new GoogleSignInOptions();

        public Builder(GoogleSignInOptions from) {
            options.serverClientId = from.serverClientId;
            options.email = from.email;
            options.id = from.id;
        }

        public Builder requestIdToken(String serverClientId) {
            options.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            options.email = true;
            return this;
        }

        public Builder requestId() {
            options.id = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return options;
        }
    }
}
