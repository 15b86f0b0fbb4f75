/*
 * Base activity for ViewBinding screens. It applies a saved language and country to the attached
 * context and to the resources, blocks screenshots, locks portrait and registers with AppManager.
 * It then sets the binding root as the content view and calls the subclass hooks initPresenter,
 * initView and loadData, in that order. The locale is read from SpUtils when the base context is
 * attached, in onCreate and again in every onResume. It also provides a lazily created loading
 * dialog, clears EditText focus on outside touches, offers status bar presets, and switches
 * fragments in a container by hiding the last one shown.
 */
package com.cymelor.antshort.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.cymelor.antshort.R;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.LoadingDialog;

import java.util.Locale;

/**
 * 基类Activity
 */
abstract public class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements BaseView {


    private LoadingDialog dialog;
    /**
     * Set once in onCreate from setBinding(), so getBinding() returns null before that point.
     */
    private T binding;


    @Override
    protected void attachBaseContext(Context newBase) {
        //多语言初始化
        super.attachBaseContext(updateLanguage(newBase));
    }

    /**
     * Builds the context to attach. Both stored values are read, and null becomes an empty string.
     * When both are empty, the original context is returned so the system language stays in
     * effect. Otherwise, for example, language "en" with an empty country gives Locale("en", ""),
     * which is handed to MultiLanguageUtil, and the activity attaches the context it returns.
     */
    private Context updateLanguage(Context newBase) {
        // 读取保存的语言
        String language =  SpUtils.getInstance().getxxcountry();
        String countery =SpUtils.getInstance().getdxcountry();
        if (TextUtils.isEmpty(language)) {
            language = "";
        }
        if (TextUtils.isEmpty(countery)){
            countery = "";
        }

        //如果获取不到 则使用系统默认的语言
        if (TextUtils.isEmpty(language)&&TextUtils.isEmpty(countery)){
            return newBase;
        }

        Locale locale = new Locale(language, countery);
        return MultiLanguageUtil.updateContextLocale(newBase, locale);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // Applied before setContentView so views inflated from the layout read strings for the
       // saved locale.
       updateResources();
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //禁止屏幕旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Registered here and removed again in onDestroy.
        AppManager.getInstance().addActivity(this);
        // setBinding() must not return null, because its root becomes the content view on the next
        // line.
        binding=setBinding();
        setContentView(binding.getRoot());
        ImmersionBar.with(this).
                statusBarDarkFont(false).init();
        // The presenter is created first so that initView and loadData can already use it.
        initPresenter();
        initView();
        loadData();

    }

    /**
     * 初始化MVP模式的presenter
     */
    abstract protected void initPresenter();

    /**
     * ViewBinding
     */
    abstract protected T setBinding();
    /**
     * 初始化视图
     */
    abstract protected void initView();

    /**
     * 加载视图数据
     */
    abstract protected void loadData();

    /**
     * 初始化布局
     */
    abstract protected int intiLayoutId();


    protected  T getBinding() {
        return binding;
    }


    /**
     * 显示加载进度条
     */
    public void showLoading() {
        // Created on first use and reused afterwards; clearLoading and hiddLoading both only
        // dismiss it.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    /**
     * 取消进度条
     */
    public void clearLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hiddLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. If the focused view is an EditText and the raw touch point
        // lies outside its global visible rectangle, focus is cleared. For example, a rect of
        // (0,100)-(500,200) and a touch at (250,300) clears focus. The event is always passed on
        // to super, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                int rawX = (int) ev.getRawX();
                int rawY = (int) ev.getRawY();
                if (!r.contains(rawX, rawY)) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * setStatusBar
     *
     * @param modle 1（透明状态栏，浅色字体）  2（透明状态栏，黑色状态栏）  3（深色状态栏字体），其他值不做处理
     *              <p>
     */
    protected void initImmersionBar(int modle) {
        // Modes 1 and 2 reset earlier ImmersionBar settings before applying their own. Mode 3 only
        // switches the font to dark on top of the current settings.
        switch (modle) {
            //透明状态栏，浅色字体
            case 1:
                ImmersionBar.with(this).
                        reset().
                        transparentStatusBar().
                        statusBarDarkFont(false).
                        fitsSystemWindows(false).
                        keyboardEnable(true).
                        init();
                break;
            //透明状态栏，黑色状态栏
            case 2:
                ImmersionBar.with(this).
                        reset().
                        transparentStatusBar().
                        barColor(R.color.black).
                        keyboardEnable(true).
                        init();
                break;
            //深色状态栏字体
            case 3:
                ImmersionBar.with(this).
                        statusBarDarkFont(true).
                        init();
                break;
        }
    }
    /**
     * The fragment shown by the latest setCreateView call; it is hidden before the next one is
     * shown.
     */
    BaseFragment lastFragment;

    /**
     * 加载其他界面
     *
     * @param clazz     待加载的fragment
     * @param container 承接的容器，一般是framelayout
     * @return 添加或显示的fragment
     */
    public BaseFragment setCreateView(Class<? extends BaseFragment> clazz, int container) {
        // Fragments are looked up with their class simple name as the tag, so an existing one is
        // reused instead of being created again. Calling twice with the same class hides and then
        // shows that same fragment in one transaction, which leaves it visible.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        String name = clazz.getSimpleName();
        BaseFragment baseFragment = (BaseFragment) manager.findFragmentByTag(name);
        try {
            if (baseFragment == null) {
                baseFragment = clazz.newInstance();
                transaction.add(container, baseFragment, name);
            }
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            transaction.show(baseFragment);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        lastFragment = baseFragment;
        transaction.commit();
        return baseFragment;
    }

    /**
     * Reads the locale the same way as updateLanguage, but writes it into this activity's
     * Resources configuration in place. When both values are empty, the resources are left
     * unchanged.
     */
    private void updateResources() {
        // 读取保存的语言
        String language =  SpUtils.getInstance().getxxcountry();
        String countery =SpUtils.getInstance().getdxcountry();
        if (TextUtils.isEmpty(language)) {
            language = "";
        }
        if (TextUtils.isEmpty(countery)){
            countery = "";
        }
        //如果获取不到 则使用系统默认的语言
        if (TextUtils.isEmpty(language)&&TextUtils.isEmpty(countery)){
           return;
        }

        Locale locale = new Locale(language, countery);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-applied on each resume so that a language saved while this activity was in the
        // background is used by later resource lookups.
        updateResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog before the activity goes away.
        clearLoading();
        AppManager.getInstance().removeActivity(this);
    }
}
