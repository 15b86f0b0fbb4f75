// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): a paid purchase, read from its original JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub's constructor throws IllegalArgumentException on bad JSON, where the library's public
 * constructor throws JSONException.
 */
public class Purchase {
    private final String originalJson;
    private final JSONObject json;
    final String productType;

    Purchase(String originalJson, String productType) {
        this.originalJson = originalJson;
        this.productType = productType;
        try {
            this.json = new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    /** 1: purchased. */
    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
