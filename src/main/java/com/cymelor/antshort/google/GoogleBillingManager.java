/*
 * Keeps one process-wide Play Billing client and the listener that receives purchase results.
 * createClient builds the client and starts the connection, reporting setup to the listener it is
 * given. Purchase updates go instead to whatever listener was last set through setBillingListener,
 * which GoogleBillHelper.onOpenGooglePlay does after a launch. Callers check isReady before using
 * getBillingClient, since the client stays null until createClient runs with a non-null context.
 */
package com.cymelor.antshort.google;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cymelor.antshort.bean.Skubean;

import java.util.ArrayList;
import java.util.List;

public class GoogleBillingManager  {

    /**
     * Null until createClient succeeds; each later createClient call replaces it with a new
     * client.
     */
    private BillingClient billingClient;
    /**
     * Read when each purchase update arrives, so changing it redirects the results of flows that
     * were already launched.
     */
    private GoogleBillingListener billingListener;

    private static GoogleBillingManager instance;

    private ArrayList<Skubean> arrayList  = new ArrayList<>();

    private GoogleBillingManager() {

    }

    /**
     * Created lazily on first call; the second null check inside the lock stops two threads from
     * both constructing an instance.
     */
    public static GoogleBillingManager getInstance(){
        if(instance == null){
            synchronized (GoogleBillingManager.class){
                if(instance == null){
                    instance = new GoogleBillingManager();
                }
            }
        }
        return instance;
    }

    public void createClient(Context mContext, GoogleBillingListener listener){
        // A null context leaves the client unchanged, with no connection attempt and no callback.
        if(mContext == null ) return;
        // The application context is used so the client keeps no reference to the calling
        // activity.
        billingClient = BillingClient.newBuilder(mContext.getApplicationContext())
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        // 在此处理购买结果的回调
                        if(billingListener != null)
                            billingListener.onPurchasesUpdated(billingResult,purchases);
                    }
                }).build();
        // Setup results go to the listener passed here, not to billingListener.
        startConn(listener);
    }

    public BillingClient getBillingClient(){
        return billingClient;
    }

    public void setBillingListener(GoogleBillingListener mListener){
        // Replaces any earlier listener; passing null stops purchase results from being delivered.
        this.billingListener = mListener;
    }

    /**
     * False both before any client exists and while a built client is not connected.
     */
    public boolean isReady(){
       return billingClient != null && billingClient.isReady();
    }

    /**
     * The listener must not be null, because both connection callbacks call it without a check.
     */
    private void  startConn(GoogleBillingListener listener){
        if(isReady()) return;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup result is forwarded; any other setup code is neither logged nor
                // reported.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAG", "连接成功，可以开始操作了~~~");
                    // Passes the OK code through, so listeners can tell success apart from the -1
                    // sent on disconnect.
                    listener.onProductDetailsInit(billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // 处理连接失败或断开的情况
                Log.e("TAG","连接失败");
                // -1 marks a failed or lost connection; no reconnect is attempted here.
                listener.onProductDetailsInit(-1);
            }

        });
    }

    private void loadtata(GoogleBillingListener mListener){

        arrayList.clear();

        List<String> productIds = new ArrayList<>();
        productIds.add("antshort_coins_one");
        productIds.add("antshort_coins_two");
        productIds.add("antshort_coins_three");
        productIds.add("antshort_coins_four");
        productIds.add("antshort_coins_five");
        productIds.add("antshort_coins_six");

        List<String> suids = new ArrayList<>();
        suids.add("antshort_coins_subscribe");
        suids.add("com.antshort.app_vip_1month");
        suids.add("com.antshort.app_vip_1month_free");
        suids.add("com.antshort.app_vip_3month");
        suids.add("com.antshort.app_vip_week");
        suids.add("com.antshort.app_vip_year");

        SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();

        skuDetailsParamsBuilder.setSkusList(productIds).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();
                                String description = skuDetails.getDescription();
                                // 在这里处理获取到的商品信息
                                Skubean bean = new Skubean();
                                bean.setSku(sku);
                                bean.setPrice(price);
                                arrayList.add(bean);
                                Log.e("Billing1", "Product: " + sku + ", Price: " + price + ", Description: " + description+"===");
                            }
                            Log.e("Billing1",arrayList.size()+"");
                        } else {
                            // 查询商品信息失败
                            Log.e("Billing1", "Failed to query SKU details: " + billingResult.getDebugMessage());
                        }
                    }
                });

        SkuDetailsParams.Builder skuDetailsParamsBuilder2 = SkuDetailsParams.newBuilder();

        skuDetailsParamsBuilder2.setSkusList(suids).setType(BillingClient.SkuType.SUBS);

        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder2.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();
                                String description = skuDetails.getDescription();
                                // 在这里处理获取到的商品信息
                                Skubean bean = new Skubean();
                                bean.setSku(sku);
                                bean.setPrice(price);
                                arrayList.add(bean);
                                Log.e("Billing1", "Product: " + sku + ", Price: " + price + ", Description: " + description+"===");
                            }
                            Log.e("Billing1",arrayList.size()+"");
                        } else {
                            // 查询商品信息失败
                            Log.e("Billing1", "Failed to query SKU details: " + billingResult.getDebugMessage());
                        }
                    }
                });

    }

    /**
     * Ends the connection but keeps the client object, so isReady turns false while
     * getBillingClient still returns it.
     */
    public void endConn(){
        if(billingClient != null)
            billingClient.endConnection();
    }
}
