// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): the owned purchases of a product type.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
