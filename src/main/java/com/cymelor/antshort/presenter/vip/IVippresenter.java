/*
 * Contract for VIP menu and subscription lookups by series, order creation and purchase
 * completion.
 */
package com.cymelor.antshort.presenter.vip;

public interface IVippresenter {
    void loadData(String seriesId);
    void loadDatasub(String seriesId);
    void loadDataOrder(String paymentKey);
    void loadDataFinish(String orderNo, String data, int payType, String transactionId, String productId);
}
