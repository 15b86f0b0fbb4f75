// Stand-in for the install-attribution SDK (not served here): the callback of its queries.
package io.openinstall.api;

public interface ResultCallBack<T> {
    void onResult(T data);

    void onError(OpError error);
}
