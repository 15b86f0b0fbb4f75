// Stand-in for the Google sign-in SDK (its service is not here): a failed sign-in, with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final int statusCode;
    private final String statusMessage;

    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
