/*
 * Hosts a web page in a WebView with JavaScript and DOM storage turned on, passing the stored
 * language code and token to it as query parameters. It exposes AndroidInterface to page scripts
 * under that name. Once a page finishes loading, it calls the page function showMessage with fixed
 * text and logs the returned value. There is no presenter and no data load.
 */
package com.cymelor.antshort.fragment;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.databinding.FragmentRewardsBinding;
import com.cymelor.antshort.model.SpUtils;

public class RewardsFragment extends BaseFragment<FragmentRewardsBinding> {
    private FragmentRewardsBinding binding;
    /**
     * Both values are filled from SpUtils in initView just before the page URL is built.
     */
    private String lang="";
    private String token="";
    @Override
    protected FragmentRewardsBinding setBinding() {
        return FragmentRewardsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        binding=getBinding();
        binding.mRewWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed link inside this same WebView instead of handing it to
                // another app.
                view.loadUrl(url);
                return true;
            }
        });
        binding.mRewWebview.getSettings().setJavaScriptEnabled(true);
        binding.mRewWebview.getSettings().setDomStorageEnabled(true);
        binding.mRewWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.mRewWebview.setWebChromeClient(new WebChromeClient());
        lang= SpUtils.getInstance().getxcode();
        token= SpUtils.getInstance().getToken();
        binding.mRewWebview.loadUrl("https://h5.antshort.net/antshort/mission/index.html#/welfare?lang="+lang+"&token="+token);
        Log.e("kjsahfjdgfhjeg",lang);
        binding.mRewWebview.addJavascriptInterface(new AndroidInterface(), "AndroidInterface");
        binding.mRewWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后调用 JavaScript 函数
                callH5Function("Hello from Android!");
            }
        });
    }
    /**
     * The message is put between single quotes to form a call to showMessage. evaluateJavascript
     * returns the result as JSON text, for example "null" when the function returns nothing.
     */
    private void callH5Function(String message) {
        // 调用 H5 页面的 JavaScript 函数
        String javascript = "showMessage('" + message + "')";
        binding.mRewWebview.evaluateJavascript(javascript, value -> {
            // value 是函数的返回值，这里只记录日志
            Log.e("JavaScript returned: ", value);
        });
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_rewards;
    }

    public class AndroidInterface {
        /**
         * Page scripts can call this method as AndroidInterface.receiveMessage. WebView runs it on
         * its own background thread, not the UI thread.
         */
        @JavascriptInterface
        public void receiveMessage(String message) {
            // 打印接收到的消息
            System.out.println("Received message from JavaScript: " + message);
        }
    }
}
