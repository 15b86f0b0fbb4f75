// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): one SKU with its price.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        // Made from sku and type here; Play gives the listing's own description.
        return sku + " (" + type + ")";
    }
}
