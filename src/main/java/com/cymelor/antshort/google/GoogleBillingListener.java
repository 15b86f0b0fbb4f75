/*
 * Callbacks for connection setup, purchase updates, product queries and consumption; each has an
 * empty default, so implementers override only what they need.
 */
package com.cymelor.antshort.google;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface GoogleBillingListener {
    // 初始化
    default void onProductDetailsInit(int code){}
    // 支付回调
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases){}
    // 拉取商品列表成功
    default void onProductDetailsSus(List<ProductDetails> skuDetailsList){}

    // 消费成功 订单号 order 凭证 purchaseToken
    default void onConsumeSus(String purchaseToken,String order, Purchase purchase){}
}
