// Stand-in for the install-attribution SDK (not served here): the data handed to a callback.
package io.openinstall.api;

public class OpData {
    private final String bindData;

    public OpData(String bindData) {
        this.bindData = bindData;
    }

    public String getBindData() {
        return bindData;
    }

    @Override
    public String toString() {
        return "OpData{bindData=" + bindData + "}";
    }
}
