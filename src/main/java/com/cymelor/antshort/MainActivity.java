/*
 * Hosts the app's main screen: a five-tab bottom bar driving a non-swipeable pager of fragments,
 * plus attribution handling, a notification-permission request and an update check. On creation it
 * starts the OpenInstall SDK and passes the launch intent, and later any new intent, through
 * getWakeUpData. It also logs a Base64 SHA digest of each signing certificate. Both OpenInstall
 * callbacks parse the bind data into Openbean and store the aid and click ids in SpUtils; on the
 * first run (install flag not yet "1") they open PlayListActivity for the series the aid names.
 * loadData builds the tabs and then asks Versionpresenter for the latest version, whose answer
 * comes back through showData or showDataError.
 */
package com.cymelor.antshort;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Aidbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Openbean;
import com.cymelor.antshort.bean.Versionbean;
import com.cymelor.antshort.databinding.ActivityMainBinding;
import com.cymelor.antshort.fragment.HomeFragment;
import com.cymelor.antshort.fragment.ProfileFragment;
import com.cymelor.antshort.fragment.RewardsFragment;
import com.cymelor.antshort.fragment.ShortsFragment;
import com.cymelor.antshort.fragment.TopFragment;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IVersionpresenter;
import com.cymelor.antshort.presenter.Versionpresenter;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.AppUtils;
import com.cymelor.antshort.utils.CustomViewPager;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.utils.TabEntity;
import com.cymelor.antshort.view.Versionview;

import io.openinstall.api.OpData;
import io.openinstall.api.OpError;
import io.openinstall.api.OpenInstall;
import io.openinstall.api.ResultCallBack;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Implements Versionview so the presenter created in initPresenter can hand version results and
 * errors back to this activity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements Versionview {
    private ActivityMainBinding binding;
    private IVersionpresenter versionpresenter;
    private CommonTabLayout bottomBar;
    private CustomViewPager mViewPager;
    private HomeFragment homeFragment;
    private ShortsFragment shortsFragment;
    private TopFragment topFragment;
    private RewardsFragment rewardsFragment;
    private ProfileFragment profileFragment;
    private FragmentTransaction transaction;
    /**
     * Scratch list shared by both OpenInstall callbacks; it is cleared before being refilled with
     * the three click-id strings, so it only ever holds the latest callback's values.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private TextView mVersion_codename, mVersion_content, mVersion_sure, mVersion_quxiao;
    /**
     * Five empty titles make the tabs icon-only; the length of this array drives the tab-building
     * loop, so both icon arrays below need an entry for each tab position 0–4.
     */
    private String[] mTitles = {"", "", "", "", ""};
    private int[] mIconUnselectIds = {R.mipmap.home666, R.mipmap.shorts666, R.mipmap.top666, R.mipmap.rewards666, R.mipmap.profile666};
    private int[] mIconSelectIds = {R.mipmap.homeeee, R.mipmap.shortseee, R.mipmap.topeee, R.mipmap.rewardseee, R.mipmap.profileeee};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; the callback only shows a toast with the outcome.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // FCM SDK (and your app) can post notifications.
                    Toast.makeText(this, "Notifications permission granted",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "FCM can't post notifications without POST_NOTIFICATIONS permission",
                            Toast.LENGTH_LONG).show();
                }
            });

    @Override
    protected void initPresenter() {
        versionpresenter = new Versionpresenter(this);
    }

    @Override
    protected ActivityMainBinding setBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding = getBinding();
        // Started before getWakeUpData issues its deep-link and install-parameter queries.
        OpenInstall.getInstance().start(this);
        getWakeUpData(getIntent());
        // Ask for permission on Android 13+ only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askNotificationPermission();
        }
        OpenInstall.getInstance().register();
        // For each signing certificate, hashes its bytes with "SHA" (SHA-1 in the standard Java
        // providers), Base64-encodes the digest and logs it under this tag; Base64.DEFAULT ends
        // the text with a newline.
        String TAG = "KeyHash:";
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                try {
                    md = MessageDigest.getInstance("SHA");
                } catch (NoSuchAlgorithmException e) {
                    // A missing digest algorithm becomes an unchecked exception, which would abort
                    // initView at this point.
                    throw new RuntimeException(e);
                }
                md.update(signature.toByteArray());
                String keyhash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e(TAG, keyhash);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            // A failed package lookup only prints the stack trace; since this block is last in
            // initView, nothing else is skipped.
            e1.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats attribution for intents delivered to an already running instance, such as a deep
        // link opened while the activity is on screen.
        getWakeUpData(intent);
    }

    /**
     * Runs two queries: handleDeepLink for data carried by this intent and getInstallParam for
     * install-time parameters. Both callbacks follow the same parse-and-store steps. They differ
     * in two ways: the install callback also reports app_install, and the deep-link callback sets
     * the install flag even when no bind data arrives.
     */
    private void getWakeUpData(Intent intent) {
        Log.e("open1",intent.toString());
        OpenInstall.getInstance().handleDeepLink(intent, new ResultCallBack<OpData>() {
            @Override
            public void onResult(OpData opData) {
                Log.e("open1", "handleDeepLink onResult : " + opData);
                String bindData = opData.getBindData();
                if (bindData.length() > 0) {
                    Gson gson = new Gson();
                    Openbean openbean = gson.fromJson(bindData, Openbean.class);
                    SpUtils.getInstance().setaid(openbean.getAid());
                    // Appending "" turns a null id into the text "null", which the loop below
                    // skips. For example, fbclid=null, ttclid="abc" and wbraid="" leave only "abc"
                    // to be stored.
                    String facebook = openbean.getFbclid() + "";
                    String tiktok = openbean.getTtclid() + "";
                    String google = openbean.getWbraid() + "";
                    Log.e("jkashfsdgfhd", facebook + "=====" + tiktok + "=====" + google);
                    arrayList.clear();
                    arrayList.add(facebook);
                    arrayList.add(tiktok);
                    arrayList.add(google);
                    // setcid is called once for every id that passes the filter, in list order, so
                    // when several are present each is written in turn.
                    for (int a = 0; a < arrayList.size(); a++) {
                        if (!arrayList.get(a).contains("null") && arrayList.get(a).length() > 0) {
                            SpUtils.getInstance().setcid(arrayList.get(a));
                        }
                    }
                    // A null stored value becomes "null" here, which contains no "1". The first
                    // callback after install therefore takes the branch, and later ones skip it
                    // once the flag is written.
                    String installation = SpUtils.getInstance().getinstall() + "";
                    if (!installation.contains("1")) {
                        // The flag is written before parsing, so the redirect to PlayListActivity
                        // is attempted at most once, even if the aid parsing below fails.
                        SpUtils.getInstance().setinstall("1");
                        // The aid is passed through AesUtil.clipboard, and the returned string is
                        // parsed as JSON into Aidbean, which supplies the sid to store and the
                        // series id to open.
                        String aid = AesUtil.clipboard(openbean.getAid());
                        Log.e("amjgdhejsgfhs", aid);
                        Aidbean aidbean = gson.fromJson(aid, Aidbean.class);
                        SpUtils.getInstance().setsid(aidbean.getSid() + "");
                        Intent playIntent = new Intent(MainActivity.this, PlayListActivity.class);
                        // The series id is sent as a String extra keyed "id"; appending ""
                        // converts a numeric or null value to text.
                        playIntent.putExtra("id", aidbean.getData().getSeriesid() + "");
                        startActivity(playIntent);
                    }
                } else {
                    String installation = SpUtils.getInstance().getinstall() + "";
                    if (!installation.contains("1")) {
                        SpUtils.getInstance().setinstall("1");
                    }
                }
            }
            @Override
            public void onError(OpError opError) {
                Log.e("open1", "handleDeepLink onError : " + opError);
            }
        });
        // The two callbacks share the install flag, so whichever one first sees bind data handles
        // the redirect. The app_install event is reported only when this callback is the first to
        // find the flag unset.
        OpenInstall.getInstance().getInstallParam(new ResultCallBack<OpData>() {
            @Override
            public void onResult(OpData opData) {
                Log.e("open==========", "handleDeepLink onResult : " + opData);
                String bindData = opData.getBindData();
                if (bindData.length() > 0) {
                    Gson gson = new Gson();
                    Openbean openbean = gson.fromJson(bindData, Openbean.class);
                    SpUtils.getInstance().setaid(openbean.getAid());
                    String facebook = openbean.getFbclid() + "";
                    String tiktok = openbean.getTtclid() + "";
                    String google = openbean.getWbraid() + "";
                    Log.e("jkashfsdgfhd", facebook + "=====" + tiktok + "=====" + google);
                    arrayList.clear();
                    arrayList.add(facebook);
                    arrayList.add(tiktok);
                    arrayList.add(google);
                    for (int a = 0; a < arrayList.size(); a++) {
                        if (!arrayList.get(a).contains("null") && arrayList.get(a).length() > 0) {
                            SpUtils.getInstance().setcid(arrayList.get(a));
                        }
                    }
                    String installation = SpUtils.getInstance().getinstall() + "";
                    if (!installation.contains("1")) {
                        Eventreport.null_type(MainActivity.this, Eventreport.app_install);
                        SpUtils.getInstance().setinstall("1");
                       String aid = AesUtil.clipboard(openbean.getAid());
                        Log.e("amjgdhejsgfhs", aid);
                        Aidbean aidbean = gson.fromJson(aid, Aidbean.class);
                        SpUtils.getInstance().setsid(aidbean.getSid() + "");
                        Intent playIntent = new Intent(MainActivity.this, PlayListActivity.class);
                        playIntent.putExtra("id", aidbean.getData().getSeriesid() + "");
                        startActivity(playIntent);
                    }
                }
            }

            @Override
            public void onError(OpError opError) {
                Log.e("open==========", "handleDeepLink onError : " + opError);
            }
        });
    }
    
    /**
     * Shows the system prompt only when POST_NOTIFICATIONS is not yet granted, and the answer
     * arrives in requestPermissionLauncher's callback. The inner version check repeats the one in
     * initView, so on older versions the method does nothing.
     */
    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
    @Override
    protected void loadData() {
        // Builds the tabs first, then starts the version request.
        loadView();
        versionpresenter.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the five fragments in tab order, so pager position i and bottom-bar position i
     * always refer to the same page. It appends to mFragments and mTabEntities without clearing
     * them, so a second call would add duplicate entries.
     */
    private void loadView() {
        homeFragment = new HomeFragment();
        shortsFragment = new ShortsFragment();
        topFragment = new TopFragment();
        rewardsFragment = new RewardsFragment();
        profileFragment = new ProfileFragment();
        mFragments.add(homeFragment);
        mFragments.add(shortsFragment);
        mFragments.add(topFragment);
        mFragments.add(rewardsFragment);
        mFragments.add(profileFragment);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setIndicatorAnimEnable(false);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mViewPager = findViewById(R.id.viewpage);
        // With swiping disabled, pages change only through the bottom-bar listener. A limit of 5,
        // together with the adapter's empty destroyItem, keeps every page alive.
        mViewPager.setSlideEnabled(false);
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        bottomBar.setTabData(mTabEntities);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each position reports its click and show events (position 2 sends show first),
                // then the pager jumps to the same index without animation.
                if (position == 0) {
                    Eventreport.null_type(MainActivity.this, Eventreport.home_click);
                    Eventreport.null_type(MainActivity.this, Eventreport.home_show);
                } else if (position == 1) {
                    Eventreport.null_type(MainActivity.this, Eventreport.recommend_click);
                    Eventreport.null_type(MainActivity.this, Eventreport.recommend_show);
                } else if (position == 2) {
                    Eventreport.null_type(MainActivity.this, Eventreport.hot_show);
                    Eventreport.null_type(MainActivity.this, Eventreport.hot_click);
                } else if (position == 3) {
                    Eventreport.null_type(MainActivity.this, Eventreport.reward_click);
                    Eventreport.null_type(MainActivity.this, Eventreport.reward_show);
                } else if (position == 4) {
                    Eventreport.null_type(MainActivity.this, Eventreport.usercenter_click);
                    Eventreport.null_type(MainActivity.this, Eventreport.usercenter_show);
                }
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The bar and the pager are set separately to index 1 so the highlighted tab matches the
        // shown page; the app opens on ShortsFragment.
        bottomBar.setCurrentTab(1);
        mViewPager.setCurrentItem(1, false);
    }

    /**
     * Serves fragments straight from mFragments, so getItem returns the same instances each time
     * instead of creating new ones.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Both destroyItem overloads are empty, so pages are never removed from the
         * FragmentManager and each fragment keeps its state across tab switches.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms end the process. A press at 10000 ms is stored; a press
        // at 11500 ms gives 1500 ≤ 2000 and calls System.exit(0). A press at 12500 ms instead
        // (2500) shows the toast again and restarts the window. Returning true consumes the key,
        // so the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.zayctccx), Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showData(Versionbean versionbean) {
        // Only an exact string match with the installed version name counts as up to date; any
        // other value, whether older or newer, opens the update dialog.
        if (versionbean.getData().getLastVersion().equals(SysUtils.getVersionname(this))) {
            SysUtils.Toast(this, getString(R.string.zwgx));
        } else {
            showBottomDialog(versionbean);
        }
    }

    @Override
    public void showDataError(Errorbean errorbean) {

    }


    private void showBottomDialog(Versionbean versionbean) {
        // The dialog is centered and fixed at 270×320 dp converted to pixels, and back presses and
        // outside taps do not close it.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.version_layout, null);
        //将布局设置给Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(AppUtils.dp2px(this, 270), AppUtils.dp2px(this, 320));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();//显示对话框
        mVersion_codename = dialog.findViewById(R.id.mVersion_codename);
        mVersion_codename.setText("V " + versionbean.getData().getLastVersion());
        mVersion_content = dialog.findViewById(R.id.mVersion_content);
        mVersion_content.setText(versionbean.getData().getContent() + "");
        mVersion_sure = dialog.findViewById(R.id.mVersion_sure);
        mVersion_quxiao = dialog.findViewById(R.id.mVersion_quxiao);
        // ForceUpgrande 0 shows the cancel button. Any other value hides it, and because the
        // dialog is not cancelable, the store button is then the only remaining action.
        if (versionbean.getData().getForceUpgrande() == 0) {
            mVersion_quxiao.setVisibility(View.VISIBLE);
        } else {
            mVersion_quxiao.setVisibility(View.GONE);
        }
        // The store button does not dismiss the dialog, so it is still showing when the user comes
        // back from the store.
        dialog.findViewById(R.id.mVersion_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppInGooglePlay(MainActivity.this, "com.cymelor.antshort");
            }
        });
        dialog.findViewById(R.id.mVersion_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    public void openAppInGooglePlay(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // Check if the Google Play Store is installed on the device
        if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(goToMarket);
        } else {
            // If Google Play Store is not installed, open the web version
            String webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            openWebUrl(context, webUrl);
        }
    }

    /**
     * Serves as the fallback for openAppInGooglePlay; the URL opens in whatever app handles
     * ACTION_VIEW for it.
     */
    public void openWebUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
