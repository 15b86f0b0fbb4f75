package com.cymelor.antshort.bean;

/**
 * Store product id and its localized price, filled from the store query; never parsed from a reply.
 */
public class Skubean {

    private String sku;
    /**
     * Display text from the store, shown as is; it is not a number to compute with.
     */
    private String price;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
