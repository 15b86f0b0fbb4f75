// Stand-in for the Google sign-in SDK (its service is not here): a finished task, holding either its
// result or the exception it failed with.
package com.google.android.gms.tasks;

public class Task<T> {

    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The result; a failure of the given type is thrown as it is, any other as a RuntimeException. */
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exception == null) {
            return result;
        }
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        // Plain RuntimeException here; the real Task throws RuntimeExecutionException.
        throw new RuntimeException(exception);
    }
}
