/*
 * Runs the settings screen: back, privacy policy, terms, about, and account deletion. The policy
 * and terms rows open WebActivity with a type extra and a document URL, and the about row opens
 * AboutActivity. Each tap is reported through Eventreport before it acts. Deleting an account goes
 * through a confirm dialog; confirming clears the stored token and sends a start request with the
 * saved language code, package name, device data, current time in seconds and version name. The
 * result comes back to this activity as the Startview: on success the returned session values are
 * saved to SpUtils, one value is written to encrypted preferences and the screen closes; on
 * failure the message is shown as a toast.
 */
package com.cymelor.antshort.activity.system;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.WebActivity;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.databinding.ActivitySystemBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IStartpresenter;
import com.cymelor.antshort.presenter.Startpresenter;
import com.cymelor.antshort.utils.AppUtils;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Startview;

/**
 * Serves as the Startview handed to its own presenter, so the reply to the start request returned
 * after account deletion arrives in showData or showDataError.
 */
public class SystemActivity extends BaseActivity<ActivitySystemBinding> implements Startview {

    private ActivitySystemBinding binding;
    private IStartpresenter startpresenter;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view; the confirm button of the delete dialog
        // calls loadData on this field.
        startpresenter = new Startpresenter(this);
    }

    @Override
    protected ActivitySystemBinding setBinding() {
        return ActivitySystemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mSysClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_back);
                finish();
            }
        });
        binding.mSysYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_pp);
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                // Type "1" goes with the privacy policy document and type "2" with the terms
                // below, both passed as extras to the same WebActivity.
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://h5.sample-vendor.example/app/policy/privacy_policy.txt");
                startActivity(intent);

            }
        });
        binding.mSysYong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_ts);
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("url", "https://h5.sample-vendor.example/app/policy/policy.txt");
                startActivity(intent);
            }
        });
        binding.mSysAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_about);
                Intent intent = new Intent(SystemActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        binding.mSysDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_deleteaccount);
                // The account is not touched yet; the dialog decides whether anything happens.
                showBottomDialog();
            }
        });
    }

    /**
     * These fields are overwritten each time a delete dialog is built, so they refer only to the
     * views of the most recent dialog.
     */
    private TextView mVersion_sure, mVersion_quxiao;

    /**
     * Builds a new confirm dialog on each call, centred at 270 by 320 dp; because outside taps and
     * the back key cannot cancel it, it closes only through one of its two buttons.
     */
    private void showBottomDialog() {
        //1.得到dialog对象
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //      2.得到加载的view
        View inflate = View.inflate(this, R.layout.delete_layout, null);

        //       3.将界面设置给dialog
        dialog.setContentView(inflate);
//        //4.得到当前窗口对象
        Window window = dialog.getWindow();
//        //5.设置窗口居中显示
        window.setGravity(Gravity.CENTER);
//        //6.设置窗口动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
//        //7.设置窗口大小
        window.setLayout(AppUtils.dp2px(this, 270), AppUtils.dp2px(this, 320));
        //8.设置外部点击是否取消
        dialog.setCanceledOnTouchOutside(false);
        //9.dialog是否可以取消
        dialog.setCancelable(false);
        //10.显示dialog
        dialog.show();

        mVersion_sure = dialog.findViewById(R.id.mVersion_sure);
        mVersion_quxiao = dialog.findViewById(R.id.mVersion_quxiao);

        dialog.findViewById(R.id.mVersion_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_deleteaccount_confirm);
                // Clears the stored token before the start request, so the app keeps no token
                // until showData stores the new one.
                SpUtils.getInstance().setToken("");
                dialog.dismiss();
                // Converts milliseconds to whole seconds; for example 12345678 ms becomes 12345.
                int time = Integer.parseInt(System.currentTimeMillis() / 1000L + "");
                // This is the numeric language code saved by LanguageActivity through setxcode,
                // such as 1002 after English was chosen.
                String xcode = SpUtils.getInstance().getxcode();
                startpresenter.loadData(xcode, getPackageName(), SysUtils.phoneModel(), time, SysUtils.phoneName(), SysUtils.getVersionname(SystemActivity.this));
            }
        });

        dialog.findViewById(R.id.mVersion_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this, Eventreport.usercenter_service_deleteaccount_cancel);
                // Cancelling only closes the dialog; the token and the other stored values are
                // left as they were.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    public void showData(Startbean startbean) {
        // Each returned value is stored as text, with concatenation converting numbers to strings.
        SpUtils.getInstance().settime(startbean.getData().getTime() + "");
        SpUtils.getInstance().setradomId(startbean.getData().getRadomId() + "");
        SpUtils.getInstance().setdataKey(startbean.getData().getDataKey() + "");
        SpUtils.getInstance().settickData(startbean.getData().getTickData() + "");
        SpUtils.getInstance().setadsRule(startbean.getData().getAdsRule() + "");
        SpUtils.getInstance().setappId(startbean.getData().getAppId() + "");
        SpUtils.getInstance().setcurrentTime(startbean.getData().getCurrentTime() + "");
        SpUtils.getInstance().setexpireTime(startbean.getData().getExpireTime() + "");
        // Stores the installed version name, not a value from the response.
        SpUtils.getInstance().setversion(SysUtils.getVersionname(SystemActivity.this));
        // The token from the response replaces the one emptied when the delete was confirmed.
        SpUtils.getInstance().setToken(startbean.getData().getToken() + "");
        try {
            // Must come after setradomId above, since it reads that just-stored value back and
            // saves it between fixed text under the key ram.
            EncryptedSharedPreferencesHelper.putString("ram", "<SALT_PREFIX>" + SpUtils.getInstance().getradomId() + "<SALT_SUFFIX>");
        } catch (Exception e) {
            // A failure to write the encrypted value is rethrown unchecked, so finish below is not
            // reached.
            throw new RuntimeException(e);
        }
        // Closes the screen only after all returned values are stored.
        finish();
    }

    /**
     * The error is shown; the token stays empty and the screen stays open, so the user can confirm
     * again.
     */
    @Override
    public void showDataError(Errorbean errorbean) {
        SysUtils.Toast(this, errorbean.getMsg());
    }
}
