// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): the outcome of a consume.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
