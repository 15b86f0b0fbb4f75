// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): the outcome of a purchase flow (purchases null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
