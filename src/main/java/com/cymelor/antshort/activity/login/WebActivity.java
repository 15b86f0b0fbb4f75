/*
 * Shows a web page whose address comes from the "url" extra, with a title picked by the "type"
 * extra: "1" gives the privacy title and "2" the user title. JavaScript and DOM storage are
 * enabled and universal access from file URLs is disabled. The back button reports a back event
 * chosen by type, then finishes.
 */
package com.cymelor.antshort.activity.login;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityWebBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.utils.SysUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    private ActivityWebBinding binding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityWebBinding setBinding() {
        return  ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
        Intent intent=getIntent();
        String url=intent.getStringExtra("url");
        String type=intent.getStringExtra("type");
        // The "type" extra must be present: getStringExtra returns null without it, and equals
        // would then throw. Values other than "1" and "2" leave the layout's title.
        if (type.equals("1")){
            binding.mWebTitle.setText(getString(R.string.pol));
        }else if (type.equals("2")){
            binding.mWebTitle.setText(getString(R.string.user));
        }
        binding.mWebWebview.getSettings().setJavaScriptEnabled(true);
        binding.mWebWebview.getSettings().setDomStorageEnabled(true);
        binding.mWebWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // A WebChromeClient is set, but no WebViewClient.
        binding.mWebWebview.setWebChromeClient(new WebChromeClient());
        binding.mWebWebview.loadUrl(url);
        binding.mWebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than "1", including unknown ones, reports the user-agreement back
                // event.
                if (type.equals("1")){
                    Eventreport.null_type(WebActivity.this,Eventreport.usercenter_login_privacypolicy_back);
                }else{
                    Eventreport.null_type(WebActivity.this,Eventreport.usercenter_login_useragreement_back);
                }

                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_web;
    }
}
