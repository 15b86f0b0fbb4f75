// Stand-in for Google Play billing (com.android.billingclient.api; no Play store here): one product; a subscription has one offer.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.SkuType.SUBS.equals(productType)) {
            offers = new ArrayList<>();
            // One fixed offer here, token productId + ":base"; Play returns its own offers.
            offers.add(new SubscriptionOfferDetails(productId + ":base"));
        } else {
            offers = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    /** The offers of a subscription; null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
