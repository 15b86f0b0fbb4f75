// Stand-in for the app's backend server, which cannot be had here: a request the server refuses.
package backend;

/** Thrown by a handler to answer {"code":"FAILED","msg":message}. */
public final class ApiError extends RuntimeException {
    public ApiError(String message) {
        super(message);
    }
}
