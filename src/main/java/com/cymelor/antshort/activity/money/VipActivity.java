/*
 * Runs the coin and subscription purchase screen, using presenters for server data and the Play
 * Billing Library for prices and payment. When initView creates the billing client, the inner
 * listener's init callback asks the presenter for the product list. showDatasub then queries Play
 * prices into sku_array, and showDataVipMenu builds the two lists with those prices. Confirming a
 * choice places a server order (showDataOrder). onClickGooglePlay then asks Play for the product,
 * the listener opens the payment sheet and consumes each purchase, and loadDataFinish reports it
 * so showDataFinish can close the screen. skuId, mMoney, orderId, loginType and sku_array are the
 * state these steps share.
 */
package com.cymelor.antshort.activity.money;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.appevents.AppEventsLogger;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.adapter.VipAdapter;
import com.cymelor.antshort.adapter.VipSubAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Finishbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.bean.Orderbean;
import com.cymelor.antshort.bean.Skubean;
import com.cymelor.antshort.bean.Vipbean;
import com.cymelor.antshort.databinding.ActivityVipBinding;
import com.cymelor.antshort.google.GoogleBillHelper;
import com.cymelor.antshort.google.GoogleBillingListener;
import com.cymelor.antshort.google.GoogleBillingManager;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.presenter.vip.IVippresenter;
import com.cymelor.antshort.presenter.vip.Vippresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Mineview;
import com.cymelor.antshort.view.Vipview;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding> implements Vipview, Mineview {

    private ActivityVipBinding binding;
    private VipAdapter vipAdapter;
    private VipSubAdapter vipSubAdapter;
    private IVippresenter vippresenter;
    private IMinepresenter minepresenter;
    /**
     * Starts as a single space so the confirm check, which rejects any id containing a space,
     * refuses to order until a menu sets a real key.
     */
    private String skuId = " ";
    /**
     * Server order number stored by showDataOrder; it is handed to the payment flow and to every
     * loadDataFinish call, and stays empty until an order returns.
     */
    private String orderId = "";
    /**
     * Built by string concatenation in initView, so it holds text even when the extra is absent;
     * any value containing "1001" makes closing return result 1 with type "1002".
     */
    private String mPlayType = "";
    /**
     * Price text shown to the user for the current choice, sent only with Eventreport calls; it
     * keeps this default until a list item is tapped.
     */
    private String mMoney = "4.99";



    private GoogleBillHelper billProxy = new GoogleBillHelper();
    /**
     * The same listener instance goes to the billing manager and to every billProxy call, so init,
     * product, purchase and consume callbacks all arrive in the inner class below.
     */
    private GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();
    private ArrayList<Vipbean.DataBean.CoinsListBean> arrayList_coin = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.VipListBean> arrayList_sub = new ArrayList<>();
    /**
     * Stays -1 until showDataMine fills it; only the value 1 lets the confirm button place an
     * order, any other sends the user to login.
     */
    private int loginType = -1;
    private String seriesId = "";
    private ArrayList<String>coinId = new ArrayList<>();
    private ArrayList<String>subId = new ArrayList<>();
    /**
     * Collects Play prices from both showDatasub queries; showDataVipMenu matches it against menu
     * keys, and both adapters receive it too.
     */
    private ArrayList<Skubean>sku_array = new ArrayList<>();

    @Override
    protected void initPresenter() {
        vippresenter = new Vippresenter(this);
        minepresenter = new Minepresenter(this);
        // Requests account data so showDataMine can set loginType and the coin and expiry counters
        // before the user confirms.
        minepresenter.loadData();
    }

    @Override
    protected ActivityVipBinding setBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding =getBinding();
        Intent intent = getIntent();
        // Passed to every vippresenter menu request so the server can return the list for this
        // series.
        seriesId =""+ intent.getStringExtra("seriesId");
        mPlayType = ""+intent.getStringExtra("type");
        binding.mVipBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same close rule as showDataFinish and onKeyDown: with "1001" in the type, the
                // launching intent is returned with type "1002" and result 1, otherwise the screen
                // just finishes.
                if (mPlayType  == null){
                    finish();
                }else {
                    if (mPlayType.contains("1001")){
                        Intent intent = getIntent();
                        intent.putExtra("type", "1002");
                        setResult(1,intent);
                        finish();
                    }else {
                        finish();
                    }
                }
            }
        });
        // Confirm reports a subscribe or coins event depending on whether skuId contains "vip",
        // then orders only for a logged-in user with a real key; for example the initial " " fails
        // the space check and shows "please check".
        binding.mVipSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skuId.contains("vip")){
                    Eventreport.cz(VipActivity.this, Eventreport.usercenter_subscribe_continue, skuId, mMoney);
                }else {
                    Eventreport.cz(VipActivity.this, Eventreport.usercenter_coins_continue, skuId, mMoney);
                }
                if(loginType==1){
                    if( !skuId.contains(" ")&&skuId.length()>0){
                        showLoading();
                        vippresenter.loadDataOrder(skuId);
                    }else {
                        Toast.makeText(VipActivity.this, "please check", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Intent intent = new Intent(VipActivity.this, CheckLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Both tabs switch which views are visible and reload the menu, which rebuilds both
        // adapters in showDataVipMenu.
        binding.mVipCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mVipRecy.setVisibility(View.VISIBLE);
                binding.mVipCoinT.setVisibility(View.VISIBLE);
                binding.mVipVipT.setVisibility(View.GONE);
                vippresenter.loadData(seriesId);
            }
        });
        binding.mVipVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mVipRecy.setVisibility(View.GONE);
                binding.mVipCoinT.setVisibility(View.GONE);
                binding.mVipVipT.setVisibility(View.VISIBLE);
                vippresenter.loadData(seriesId);
            }
        });

        // Opens the Play subscription management page through ACTION_VIEW; when no app can handle
        // it, the exception is caught and a toast is shown instead of crashing.
        binding.mVipDygl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // 打开订阅管理页面的 URI
                    String url = "https://play.google.com/store/account/subscriptions";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 捕获 ActivityNotFoundException
                    Toast.makeText(VipActivity.this, "error", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Creating the client last lets the listener's init callback start the product query chain
        // once connection status is known.
        GoogleBillingManager.getInstance().createClient(this,billingListenerImpl);
    }


    /**
     * Called from showDataOrder once orderId is set. It first queries owned subscription purchases
     * twice, consuming each one returned, then picks the product type from the key: one containing
     * "antshort_coins_subscribe" or "vip" is queried as SUBS, anything else as INAPP. For example,
     * "vip_week" goes to SUBS and "coins_100" to INAPP.
     */
    public void onClickGooglePlay(String skuId) {
        BillingClient billingClient = GoogleBillingManager.getInstance().getBillingClient();

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        // The isEmpty check keeps the log from calling get(0) on an empty result
                        // list.
                        Log.e("jhfjsdhgf",billingResult.toString()+"====="+(list.isEmpty() ? "" : list.get(0).getOrderId()));

                        for (int i =0;i<list.size();i++){
                            consumePurchase(list.get(i));
                        }
                    }
                });

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        for (int i =0;i<list.size();i++){
                            consumePurchase(list.get(i));
                        }
                    }
                });


        if (skuId.contains("antshort_coins_subscribe")||skuId.contains("vip")){
            billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.SkuType.SUBS, skuId);
            Eventreport.cz(this, Eventreport.usercenter_coins_id,skuId, mMoney);
        }else {
            billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.SkuType.INAPP, skuId);
        }



    }

    /**
     * Consumes one purchase by its token; only an OK result reports completion to the server, with
     * the current orderId, the token the callback returns and the Play order id, and other results
     * do nothing.
     */
    private void consumePurchase(Purchase purchase) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
             GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams,(billingResult, s) -> {
                 if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                     Log.e("一次性商品消费",purchase.getOrderId()+"====="+purchase.getPurchaseToken());

                     vippresenter.loadDataFinish(orderId,s,0,purchase.getOrderId(),"");
                 }
             });
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_vip;
    }


    @Override
    protected void onResume() {
        super.onResume();
        minepresenter.loadData();
    }

    /**
     * Rebuilds both lists from the server menu and copies Play prices onto items by substring
     * match. For example, a Skubean with sku "coins_100" and price "$0.99" sets the text of an
     * item keyed "coins_100". A key contained in several skus takes the price of the last match in
     * sku_array.
     */
    @Override
    public void showDataVipMenu(Vipbean vipbean) {
        arrayList_coin.clear();
        arrayList_coin.addAll(vipbean.getData().getCoinsList());
        if (arrayList_coin.size()>0){
            for (int i =0;i<sku_array.size();i++){
                for (int i1 =0;i1<arrayList_coin.size();i1++){
                    if (sku_array.get(i).getSku().contains(arrayList_coin.get(i1).getKey())){
                        arrayList_coin.get(i1).setTxt(""+sku_array.get(i).getPrice());
                    }
                }
            }
            binding.mVipRecy.setLayoutManager(new GridLayoutManager(this,2));
            vipAdapter = new VipAdapter(arrayList_coin,sku_array,this);
            binding.mVipRecy.setAdapter(vipAdapter);

            // Preselects the first coin key so confirm works without a tap; an empty coins list
            // skips this branch entirely.
            skuId = "" + vipbean.getData().getCoinsList().get(0).getKey();
            vipAdapter.VipClick(new VipAdapter.VipClick() {
                @Override
                public void VipClick(int i) {
                    // A tap in the coin grid clears the subscription list selection with -1, so
                    // only one item across both lists appears chosen, matching skuId and mMoney.
                    vipAdapter.setDefSelect(i);
                    mMoney = arrayList_coin.get(i).getTxt();
                    Eventreport.cz(VipActivity.this, Eventreport.usercenter_coins_id,skuId  , mMoney);
                    skuId = arrayList_coin.get(i).getKey();
                    Log.e("skuid",skuId);
                    if (vipSubAdapter!=null){
                        vipSubAdapter.setDefSelect(-1);
                    }
                }
            });
        }else {
            // With no coin items, the grid and its title are hidden rather than showing an empty
            // list.
            binding.mVipRecy.setVisibility(View.GONE);
            binding.mVipCoinTxt.setVisibility(View.GONE);
        }


        arrayList_sub.clear();
        arrayList_sub.addAll(vipbean.getData().getVipList());
        // Subscriptions get the same price matching but no preselection, so skuId keeps the coin
        // default until a subscription is tapped.
        if (arrayList_sub.size()>0){
            binding.mVipSubTxt.setVisibility(View.VISIBLE);
            binding.mVipSub.setVisibility(View.VISIBLE);
            for (int i =0;i<sku_array.size();i++){
                for (int i1 =0;i1<arrayList_sub.size();i1++){
                    if (sku_array.get(i).getSku().contains(arrayList_sub.get(i1).getKey())){
                        arrayList_sub.get(i1).setTxt(""+sku_array.get(i).getPrice());
                    }
                }
            }
            binding.mVipSub.setLayoutManager(new LinearLayoutManager(this));
            vipSubAdapter = new VipSubAdapter(arrayList_sub,sku_array,this);
            binding.mVipSub.setAdapter(vipSubAdapter);

            vipSubAdapter.VipClick(new VipAdapter.VipClick() {
                @Override
                public void VipClick(int i) {
                    // Mirrors the coin tap: takes this item's price and key and clears the coin
                    // grid selection.
                    vipSubAdapter.setDefSelect(i);
                    mMoney = arrayList_sub.get(i).getTxt();
                    skuId = arrayList_sub.get(i).getKey();
                    Eventreport.cz(VipActivity.this, Eventreport.usercenter_subscribe_id, skuId, mMoney);
                    Log.e("skuid",skuId+"===="+mMoney);
                    if (vipAdapter!=null){
                        vipAdapter.setDefSelect(-1);
                    }
                }
            });
        }else {
            binding.mVipSubTxt.setVisibility(View.GONE);
            binding.mVipSub.setVisibility(View.GONE);
        }



    }


    /**
     * Clears earlier keys and prices, then starts two async price queries, one for in-app coin
     * keys and one for subscription keys, each appending results to sku_array. Only the
     * subscription callback calls loadData, so the menu is built when that answer arrives, and
     * coin prices appear only if their answer came first.
     */
    @Override
    public void showDatasub(Vipbean vipbean) {
        coinId.clear();
        subId.clear();
        sku_array.clear();
        for (int i =0;i<vipbean.getData().getCoinsList().size();i++){
            coinId.add(vipbean.getData().getCoinsList().get(i).getKey());
        }
        for (int i =0;i<vipbean.getData().getVipList().size();i++){
            subId.add(vipbean.getData().getVipList().get(i).getKey());
        }


        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(coinId)
                .setType(BillingClient.SkuType.INAPP);
        GoogleBillingManager.getInstance().getBillingClient().querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // A failed or null response adds nothing to sku_array and only logs, so matching
                // items keep their server text.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (SkuDetails skuDetails : list) {
                        String productId = skuDetails.getSku();
                        String price = skuDetails.getPrice();
                        String description = skuDetails.getDescription();
                        Skubean skubean = new Skubean();
                        skubean.setSku(productId);
                        skubean.setPrice(price);
                        sku_array.add(skubean);
                        Log.e("Billing1","Product: " + productId + ", Price: " + price + ", Description: " + description+"===");

                    }
                    Log.e("Billing1",""+sku_array.size());
                } else {
                    Log.e("Billing1", "Failed to query SKU details: " + billingResult.getDebugMessage());
                }
            }
        });


        for (int i =0;i<vipbean.getData().getVipList().size();i++){
            subId.add(vipbean.getData().getVipList().get(i).getKey());
        }

        SkuDetailsParams.Builder params1 = SkuDetailsParams.newBuilder();
        params1.setSkusList(subId)
                .setType(BillingClient.SkuType.SUBS);
        GoogleBillingManager.getInstance().getBillingClient().querySkuDetailsAsync(params1.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (SkuDetails skuDetails : list) {
                        String productId = skuDetails.getSku();
                        String price = skuDetails.getPrice();
                        String description = skuDetails.getDescription();
                        Skubean skubean = new Skubean();
                        skubean.setSku(productId);
                        skubean.setPrice(price);
                        sku_array.add(skubean);
                        Log.e("Billing1","Product: " + productId + ", Price: " + price + ", Description: " + description+"===");

                    }
                    // Starts the menu request only after subscription prices are stored, so
                    // showDataVipMenu can attach them.
                    vippresenter.loadData(seriesId);
                    Log.e("Billing1",""+sku_array.size());
                } else {
                    Log.e("Billing1", "Failed to query SKU details: " + billingResult.getDebugMessage());
                }
            }
        });


    }

    @Override
    public void showDataVipMenuError(Errorbean errorbean) {

    }

    /**
     * Hides the loading shown by confirm and keeps the server order number before starting payment
     * with the same skuId.
     */
    @Override
    public void showDataOrder(Orderbean orderbean) {
        hiddLoading();
        orderId = ""+orderbean.getData().getOrderNo();
        onClickGooglePlay(skuId);

    }

    @Override
    public void showDataOrderError(Errorbean errorbean) {

    }

    @Override
    public void showDatasubError(Errorbean errorbean) {

    }





    /**
     * Reports success under the event that matches how the screen was opened, then closes with the
     * same result rule as the back button.
     */
    @Override
    public void showDataFinish(Finishbean finishbean) {
        if (mPlayType.contains("1001")){
            Eventreport.cz(VipActivity.this, Eventreport.short_id_episdeslist_recharge_show,skuId, mMoney);
        }else {
            Eventreport.cz(VipActivity.this, Eventreport.usercenter_coins_id_success,skuId, mMoney);
        }
        hiddLoading();

        Toast.makeText(this,"pay success",Toast.LENGTH_SHORT).show();
        if (mPlayType  == null){
            finish();
        }else {
            if (mPlayType.contains("1001")){
                Intent intent = getIntent();
                intent.putExtra("type", "1002");
                setResult(1,intent);
                finish();
            }else {
                finish();
            }
        }
    }

    /**
     * Any failure to record the payment closes the screen after a toast, whatever the type extra
     * holds.
     */
    @Override
    public void showDataFinishError(Errorbean errorbean) {
        Toast.makeText(this,"pay error",Toast.LENGTH_SHORT).show();
        hiddLoading();
        finish();
    }

    /**
     * Every key code, not just back, runs the close rule before the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mPlayType  == null){
            finish();
        }else {
            if (mPlayType.contains("1001")){
                Intent intent = getIntent();
                intent.putExtra("type", "1002");
                setResult(1,intent);
                finish();
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDataError(Errorbean errorbean) {

    }

    @Override
    public void showDataMine(Minebean minebean) {
        // Sets the login state read by confirm and fills the day and coin counters as text.
        loginType = minebean.getData().getType();
        binding.mVipDayCounts.setText(""+minebean.getData().getMemberExpireDay());
        binding.mVipCounts.setText(""+minebean.getData().getCoins());
    }

    /**
     * Receives the billing callbacks from the manager and the helper and moves the purchase
     * through details, payment, consume and server report.
     */
    private class GoogleBillingListenerImpl implements GoogleBillingListener {

        @Override
        public void onProductDetailsInit(int status) {
            GoogleBillingListener.super.onProductDetailsInit(status);
            Log.e("sub",""+status);
            // Any init status except SERVICE_DISCONNECTED requests the product list, which leads
            // to showDatasub.
            if(status != BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                vippresenter.loadDatasub(seriesId);
            }
        }

        @Override
        public void onProductDetailsSus(List<ProductDetails> productDetailsList) {
            GoogleBillingListener.super.onProductDetailsSus(productDetailsList);
            Log.e("kasjhfjhfg",""+productDetailsList.size());
            // Opens payment for the first product returned, tagged with orderId; an empty result
            // only hides the loading, leaving the screen open.
            if(productDetailsList!=null&&productDetailsList.size()>0){
                ProductDetails productDetail = productDetailsList.get(0);
                billProxy.onOpenGooglePlay(this,VipActivity.this,productDetail,orderId);
            }else{
                hiddLoading();
            }

        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            GoogleBillingListener.super.onPurchasesUpdated(billingResult, purchases);
            // Each purchase the payment sheet returns is consumed through the helper, which
            // answers through onConsumeSus.
            if(purchases!=null&&purchases.size()!=0){
                for(Purchase purchase:purchases){
                    Log.e("TAG", "消耗===="+purchase.getOrderId()+"=="+purchase.getDeveloperPayload());
                    billProxy.onConsumeAsync(this,purchase,VipActivity.this);
                }
            }
        }

        @Override
        public void onConsumeSus(String token, String grandOrderId, Purchase purchase) {
            GoogleBillingListener.super.onConsumeSus(token, grandOrderId, purchase);
            Log.e("kjashjgdv", purchase.getOrderId()+"\n"+purchase.getPurchaseState()+"\n"+"===="+purchase.getOriginalJson());
            // Logs a purchase event carrying the raw purchase JSON before the server report, which
            // passes the consume token and the Play order id with orderId.
            AppEventsLogger logger = AppEventsLogger.newLogger(VipActivity.this);
            Bundle params = new Bundle();
            params.putString("fb_mobile_purchase", purchase.getOriginalJson());
            logger.logEvent("EVENT_NAME_PURCHASED", params);
            vippresenter.loadDataFinish(orderId,token,0,grandOrderId,"");
        }
    }

}
