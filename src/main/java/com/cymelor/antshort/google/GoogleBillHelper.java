/*
 * Wraps three Google Play Billing operations around the shared client in GoogleBillingManager:
 * querying product details, opening the purchase screen, and consuming a bought item. Each method
 * works only when that client is connected. Results go back through a GoogleBillingListener, not
 * through return values. The expected order is to query details, pass one ProductDetails to
 * onOpenGooglePlay, which registers the listener with the manager so the purchase result reaches
 * it, and then consume the resulting Purchase with onConsumeAsync.
 */
package com.cymelor.antshort.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

public class GoogleBillHelper {

    public  static final String TAG= "GoogleBillHelper";

    /**
     *  消耗订单
     */
    public void onConsumeAsync(GoogleBillingListener listener, Purchase purchase, Activity mActivity){
        // Without a connected client the call returns at once and the listener is never told, so
        // the caller gets no consume callback at all.
        if(!GoogleBillingManager.getInstance().isReady()) return;

        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        // Runs asynchronously once Play answers; the token comes from the response, while the
        // order ID comes from the captured purchase.
        ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken) -> {
            // A DEVELOPER_ERROR result reaches onConsumeSus the same way as OK below; any other
            // response code ends with neither a callback nor a log line.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                Log.e("jhfjsdhgf","消费 : "+billingResult.toString()+" message : "+purchase.getOrderId() );
                if(listener != null){
                    listener.onConsumeSus(purchaseToken,purchase.getOrderId(),purchase);
                }else{
                    Log.e(TAG, "消费失败 code : "+billingResult.getResponseCode()+" message : "+billingResult.getDebugMessage());
                }
            }
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if(listener != null){
                    listener.onConsumeSus(purchaseToken,purchase.getOrderId(),purchase);
                }else{
                    Log.e(TAG, "消费失败 code : "+billingResult.getResponseCode()+" message : "+billingResult.getDebugMessage());
                }
            }
        };

        GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams,consumeResponseListener);
    }

    /**
     *  拉取商品列表
     */
    public void onQuerySkuDetailsAsync(GoogleBillingListener listener, String BillingClientType, String ... SkuProductNames){
        Log.e("jsghfjdsgfhg",SkuProductNames+"====="+BillingClientType+"===="+GoogleBillingManager.getInstance().isReady());
        // A null or empty name list, or an unconnected client, ends the call with no query and no
        // callback.
        if(SkuProductNames == null || SkuProductNames.length == 0 || !GoogleBillingManager.getInstance().isReady()) return;
        List<String> skuList = new ArrayList<>();
        skuList.clear();
        for(String name : SkuProductNames){
            skuList.add(name);
        }

        // Every product gets the same type, so subscription IDs and one-time IDs cannot be mixed
        // in one call.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : skuList) {
            products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClientType)
                            .build());
        }


            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(products)
                            .build();


            GoogleBillingManager.getInstance().getBillingClient().queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                    // Only an OK response reaches the listener; other codes are logged and the
                    // caller hears nothing.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.e("TAG", "code : "+billingResult.getResponseCode()+" message : "+billingResult.getDebugMessage());
                        if(listener!=null){
                            listener.onProductDetailsSus(productDetailsList);
                        }
                    } else {
                        Log.e("TAG", "code : "+billingResult.getResponseCode()+" message : "+billingResult.getDebugMessage());
                    }
                }
            });
    }

    /**
     *  打开谷歌支付
     */
    public void onOpenGooglePlay(GoogleBillingListener listener, Activity activity, ProductDetails skuDetails,String userId){

        Log.e(TAG, "onOpenGooglePlay: " );

        // A null product ends the call before any flow is launched or any listener is registered.
        if(skuDetails == null) return;
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // IDs containing either substring are handled as subscriptions and always take the first
        // offer's token. For example "com.antshort.app_vip_week" matches "vip", while
        // "antshort_coins_one" goes to the one-time branch.
        if (skuDetails.getProductId().contains("antshort_coins_subscribe") || skuDetails.getProductId().contains("vip")) {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails)
                            .setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()
            );
        } else {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails)
                            .build()
            );
        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(userId)
                .build();

        // The result only says whether the purchase screen opened; the purchase outcome arrives
        // later through the PurchasesUpdatedListener built in GoogleBillingManager.createClient.
        BillingResult billingResult2 =GoogleBillingManager.getInstance().getBillingClient().launchBillingFlow(activity, billingFlowParams);
        int responseCode = billingResult2.getResponseCode();
        Log.e("TAG", "onOpenGooglePlay: "+responseCode );
        // Only a successful launch logs the checkout event and installs the listener; after a
        // failed launch the listener registered before stays in place.
        if(responseCode == BillingClient.BillingResponseCode.OK){
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            Bundle params = new Bundle();
            params.putString("fb_mobile_initiated_checkout", userId);
            logger.logEvent("EVENT_NAME_INITIATED_CHECKOUT", params);
            GoogleBillingManager.getInstance().setBillingListener(listener);
        }
    }

}
