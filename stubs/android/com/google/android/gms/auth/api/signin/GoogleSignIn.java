// Stand-in for the Google sign-in SDK (its service is not here). It has no accounts of its own: the
// sign-in service (in a test, the test) answers the sign-in intent with a result intent whose string
// extras "id", "idToken", "email", "displayName" and "givenName" are the account; a result without
// "id" (e.g. a cancelled sign-in) carries no account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    /** The status of a result that carries no account: the sign-in was cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED, "the result carries no account"));
        }
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("idToken"),
                data.getStringExtra("email"), data.getStringExtra("displayName"),
                data.getStringExtra("givenName")), null);
    }
}
