/*
 * Shows the profile screen (name, avatar, coins, VIP days, ID) and a menu whose entries depend on
 * whether the account type is 1. Each onResume asks the mine presenter for user data, and
 * showDataMine records the type, rebuilds the menu through ph(), and fills the views. Menu clicks
 * are matched by their label text, and most entries check SysUtils.token() first, sending the user
 * to the login screen otherwise. Logging out clears the token and calls the start presenter. Its
 * showData stores the returned session fields in SpUtils and then reloads user data through the
 * mine presenter.
 */
package com.cymelor.antshort.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.history.HistoryActivity;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.money.VipActivity;
import com.cymelor.antshort.activity.money.WalletActivity;
import com.cymelor.antshort.activity.profile.MyselfActivity;
import com.cymelor.antshort.activity.system.LanguageActivity;
import com.cymelor.antshort.activity.system.SystemActivity;
import com.cymelor.antshort.adapter.MinePhAdapter;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.databinding.FragmentProfileBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IStartpresenter;
import com.cymelor.antshort.presenter.Startpresenter;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Mineview;
import com.cymelor.antshort.view.Startview;

import java.util.ArrayList;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements Mineview, Startview {
    private FragmentProfileBinding binding;
    private IStartpresenter startpresenter;
    private IMinepresenter minepresenter;
    /**
     * Holds the localized menu labels shared with the adapter. The click handler identifies an
     * entry only by its label text, not by its position.
     */
    private ArrayList<String> ph = new ArrayList<>();
    private MinePhAdapter minePhAdapter;

    @Override
    protected FragmentProfileBinding setBinding() {
        return FragmentProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        startpresenter = new Startpresenter(this);
        minepresenter = new Minepresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        binding.mMinePresonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is the value from the last showDataMine and stays 0 until the first
                // response arrives.
                if (type == 1) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_information_edit);
                    Intent intent = new Intent(getContext(), MyselfActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        binding.mMineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(getContext(), Eventreport.usercenter_information_name);
                String name = binding.mMineName.getText().toString();
                // The name view holds the qxdl label while logged out (it is set after logout and
                // on error), so tapping it then opens login. Any other name does nothing.
                if (name.contains(getString(R.string.qxdl))) {
                    Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.mMineChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(getContext(), Eventreport.usercenter_recharge);
                // Besides the app's own event, an add-to-cart event is sent through the
                // AppEventsLogger before the login check.
                AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                logger.logEvent("EVENT_NAME_ADDED_TO_CART");
                boolean token = SysUtils.token();
                if (token) {
                    Intent intent = new Intent(getContext(), VipActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mProRecy.setLayoutManager(linearLayoutManager);
        // ph() calls notifyDataSetChanged on this adapter, so loadData must have created it before
        // the first showDataMine arrives.
        minePhAdapter = new MinePhAdapter(ph, getContext());
        binding.mProRecy.setAdapter(minePhAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();//获取初始化信息
        // Reloading on every resume lets changes made on the login or profile screens show up when
        // the user returns.
        minepresenter.loadData();

    }

    /**
     * Rebuilds the menu from scratch with five fixed entries, plus a sixth logout entry only when
     * type is 1. The click listener is set again on each call.
     */
    private void ph() {
        ph.clear();
        ph.add(getString(R.string.wdzj));
        ph.add(getString(R.string.wdqb));
        ph.add(getString(R.string.yyqh));
        ph.add(getString(R.string.wdkf));
        ph.add(getString(R.string.xtfw));
        if (type == 1) {
            ph.add(getString(R.string.tcdl));
        }
        minePhAdapter.notifyDataSetChanged();
        minePhAdapter.setPhClick(new MinePhAdapter.PhClick() {
            @Override
            public void PhClick(int i) {
                // The label is read from ph at click time, so it always matches the menu built by
                // the latest ph() call.
                String s = ph.get(i);
                // Branches are tested in order with contains and the first match wins. A label
                // that contained two of these strings would always go to the earlier branch.
                if (s.contains(getResources().getString(R.string.wdzj))) {
                    if (SysUtils.token()) {
                        Eventreport.null_type(getContext(), Eventreport.usercenter_myshort);
                        Intent intent = new Intent(getContext(), HistoryActivity.class);
                        startActivity(intent);
                    } else {
                        SysUtils.Toast(getContext(), "请登录");
                        Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                        // Here login is started with request code 1, while the support and service
                        // branches start it with plain startActivity.
                        startActivityForResult(intent, 1);
                    }
                } else if (s.contains(getResources().getString(R.string.wdqb))) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_wallet);
                    if (SysUtils.token()) {
                        Intent intent = new Intent(getContext(), WalletActivity.class);
                        startActivity(intent);
                    } else {
                        SysUtils.Toast(getContext(), "请登录");
                        Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else if (s.contains(getResources().getString(R.string.wdkf))) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_cs);
                    if (SysUtils.token()) {
                        // Builds a send intent addressed to the support mailbox with an empty
                        // subject and body, leaving the choice of mail app to the system.
                        String email[] = {"support@antshort.example", "support@antshort.example"};
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("plain/text");
                        intent.putExtra(Intent.EXTRA_EMAIL, email);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(intent);
                    } else {
                        SysUtils.Toast(getContext(), "请登录");
                        Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                        startActivity(intent);
                    }


                } else if (s.contains(getResources().getString(R.string.xtfw))) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_service);
                    if (SysUtils.token()) {
                        Intent intent = new Intent(getContext(), SystemActivity.class);
                        startActivity(intent);
                    } else {
                        SysUtils.Toast(getContext(), "请登录");
                        Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                        startActivity(intent);
                    }
                } else if (s.contains(getResources().getString(R.string.tcdl))) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_logout);
                    // Logout clears the stored token and resets the name, avatar and coin views to
                    // their logged-out look before requesting a new session.
                    SpUtils.getInstance().setToken("");
                    // This is the current time in whole seconds. For example, 1700000123456 ms
                    // becomes 1700000123, which still fits in an int.
                    int time = Integer.parseInt("" + (System.currentTimeMillis() / 1000));
                    String lang = SpUtils.getInstance().getxcode();
                    binding.mMineName.setText(getString(R.string.qxdl));
                    binding.mMineIcon.setImageResource(R.mipmap.logo);
                    binding.mMineMayiquan.setText("0");
                    // Requests a fresh session with the language code, package name, device model,
                    // time, device name and app version. The reply arrives in showData.
                    startpresenter.loadData(lang, getContext().getPackageName(), SysUtils.phoneModel(), time, SysUtils.phoneName(), SysUtils.getVersionname(getContext()));
                } else if (s.contains(getContext().getString(R.string.yyqh))) {
                    Eventreport.null_type(getContext(), Eventreport.usercenter_language);
                    Intent intent = new Intent(getContext(), LanguageActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private int type = 0;

    @Override
    public void showDataMine(Minebean minebean) {
        // Type 1 shows the edit-profile label and later the logout entry. Any other value shows
        // the login label.
        type = minebean.getData().getType();
        if (type == 1) {
            binding.mMinePresonal.setText(getString(R.string.xgzl));
        } else {
            binding.mMinePresonal.setText(getString(R.string.login));
        }
        ph();
        // Appending "" turns a null image into "null" (4 characters), so the length check of 5
        // skips Glide for null or very short values and keeps the current icon.
        String photo = minebean.getData().getHeadImg() + "";
        if (photo.length() >= 5) {
            Glide.with(this).load(minebean.getData().getHeadImg()).into(binding.mMineIcon);
        }
        binding.mMineMayiquan.setText(minebean.getData().getCoins() + "");
        binding.mMineName.setText(minebean.getData().getNickName() + "");
        binding.mMineVipCounts.setText(minebean.getData().getMemberExpireDay() + "");
        // The recharge button is shown only when the stored token is longer than 10 characters, so
        // an empty token after logout hides it.
        if (SpUtils.getInstance().getToken().length() > 10) {
            binding.mMineChong.setVisibility(View.VISIBLE);
        } else {
            binding.mMineChong.setVisibility(View.GONE);
        }
        // The user ID is saved as a string so other screens can read it from SpUtils.
        SpUtils.getInstance().setUserId(minebean.getData().getUserId() + "");
        binding.mMineIdcard.setText("ID:" + minebean.getData().getUserId());
    }

    @Override
    public void showData(Startbean startbean) {
        // Each field of the start response is stored as a string in SpUtils, so a null field is
        // saved as the text "null".
        SpUtils.getInstance().settime(startbean.getData().getTime() + "");
        SpUtils.getInstance().setradomId(startbean.getData().getRadomId() + "");
        SpUtils.getInstance().setdataKey(startbean.getData().getDataKey() + "");
        SpUtils.getInstance().settickData(startbean.getData().getTickData() + "");
        SpUtils.getInstance().setadsRule(startbean.getData().getAdsRule() + "");
        SpUtils.getInstance().setappId(startbean.getData().getAppId() + "");
        SpUtils.getInstance().setcurrentTime(startbean.getData().getCurrentTime() + "");
        SpUtils.getInstance().setexpireTime(startbean.getData().getExpireTime() + "");
        SpUtils.getInstance().setversion(SysUtils.getVersionname(getContext()));
        SpUtils.getInstance().setToken(startbean.getData().getToken() + "");
        try {
            // The stored value wraps the just-saved random ID between two fixed strings, so it
            // must run after setradomId. Any failure from the encrypted store is rethrown
            // unchecked.
            EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd"+SpUtils.getInstance().getradomId()+"QyeYS6rt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reloads user data so the screen reflects the new session right away.
        minepresenter.loadData();
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        // On error the name shows the logged-out label, which makes a tap on the name open login.
        binding.mMineName.setText(getString(R.string.qxdl));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_profile;
    }
}
