/*
 * Shows the installed version and lets the user check for an update and, if one exists, go to the
 * app's store page. A tap on the update row asks the version presenter for data, and this activity
 * receives the reply as its view. showData compares the server's latest version string with the
 * installed version name. If they match, a toast is shown; otherwise a centred, non-cancellable
 * dialog lists the new version and its notes, with a store button and, only for optional updates,
 * a cancel button. The store button tries the store app's market link first and falls back to the
 * web listing.
 */
package com.cymelor.antshort.activity.system;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Versionbean;
import com.cymelor.antshort.databinding.ActivityAboutBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.IVersionpresenter;
import com.cymelor.antshort.presenter.Versionpresenter;
import com.cymelor.antshort.utils.AppUtils;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Versionview;

/**
 * Serves as the Versionview handed to its own presenter, so version results come back into
 * showData and showDataError on this activity.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements Versionview {

    private ActivityAboutBinding binding;
    private IVersionpresenter versionpresenter;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view; the update button in initView calls
        // loadData on this field.
        versionpresenter = new Versionpresenter(this);
    }

    @Override
    protected ActivityAboutBinding setBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(AboutActivity.this, Eventreport.usercenter_service_about_back);
                finish();
            }
        });
        // Builds the label from the installed version name, so a version name of 1.2.0 is shown as
        // "v 1.2.0".
        binding.mAboutVersion.setText("v " + SysUtils.getVersionname(AboutActivity.this));
        binding.mSysUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(AboutActivity.this, Eventreport.usercenter_service_about_update);
                // Only starts the request; the dialog or toast appears later, from showData.
                versionpresenter.loadData();
            }
        });
    }

    @Override
    public void showData(Versionbean versionbean) {
        Log.e("khfjdhgfj", versionbean.getData().getLastVersion() + "======" + SysUtils.getVersionname(AboutActivity.this));
        // Compares exact strings: a server value of 1.2.0 against an installed 1.2.0 gives the
        // toast, while any other difference, newer, older or formatted differently, opens the
        // update dialog.
        if (versionbean.getData().getLastVersion().equals(SysUtils.getVersionname(AboutActivity.this))) {
            SysUtils.Toast(AboutActivity.this, getString(R.string.zwgx));
        } else {
            showBottomDialog(versionbean);
        }
    }

    /**
     * Failed checks show nothing to the user, and the update row stays usable for another try.
     */
    @Override
    public void showDataError(Errorbean errorbean) {

    }

    /**
     * These fields are overwritten each time a dialog is built, so they refer only to the views of
     * the most recent dialog.
     */
    private TextView mVersion_codename, mVersion_content, mVersion_sure, mVersion_quxiao;

    /**
     * Builds a new dialog on every call from the given response; because outside taps and the back
     * key cannot cancel it, it closes only through its cancel button.
     */
    private void showBottomDialog(Versionbean versionbean) {
        //1.得到dialog对象
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //      2.得到加载的view
        View inflate = View.inflate(this, R.layout.version_layout, null);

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

        // The views are looked up through the dialog after setContentView, since they live in the
        // inflated version layout rather than in this activity's binding.
        mVersion_codename = dialog.findViewById(R.id.mVersion_codename);
        mVersion_codename.setText("V " + versionbean.getData().getLastVersion());
        mVersion_content = dialog.findViewById(R.id.mVersion_content);
        // Concatenating with an empty string converts the content value to text before it is set.
        mVersion_content.setText("" + versionbean.getData().getContent());
        mVersion_sure = dialog.findViewById(R.id.mVersion_sure);
        mVersion_quxiao = dialog.findViewById(R.id.mVersion_quxiao);
        // A force flag of 0 means an optional update and shows cancel; any other value hides it,
        // leaving the store button as the only control on a dialog that cannot otherwise be
        // closed.
        if (versionbean.getData().getForceUpgrande() == 0) {
            mVersion_quxiao.setVisibility(View.VISIBLE);
        } else {
            mVersion_quxiao.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.mVersion_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here, so it is still showing when the user returns
                // from the store.
                openAppInGooglePlay(AboutActivity.this, "com.cymelor.antshort");

            }
        });

        dialog.findViewById(R.id.mVersion_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks resolveActivity first because startActivity throws ActivityNotFoundException when no
     * installed app handles the market link; in that case the same package id is opened as a web
     * page instead.
     */
    public void openAppInGooglePlay(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Google Play 安装器存在，直接打开 Google Play
            context.startActivity(intent);
        } else {
            // Google Play 安装器不存在，跳转到 Google Play 网页版
            openWebUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Starts the view intent without a resolve check, so it depends on some app, usually a
     * browser, handling the web link.
     */
    public void openWebUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_about;
    }
}
