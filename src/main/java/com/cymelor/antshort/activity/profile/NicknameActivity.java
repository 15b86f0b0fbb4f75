/*
 * Lets the user type a new nickname, shows its length while typing, and sends it through the
 * presenter on confirm. The presenter answers through the Nickview callbacks: showData closes the
 * screen, and showDateError shows the server's message and keeps the screen open so the name can
 * be corrected. The head image callbacks belong to the same view interface and stay empty here.
 */
package com.cymelor.antshort.activity.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Headimgbean;
import com.cymelor.antshort.bean.Nickbean;
import com.cymelor.antshort.databinding.ActivityNicknameBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.mine.nickname.INicknamePresenter;
import com.cymelor.antshort.presenter.mine.nickname.NicknamePresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Nickview;

/**
 * Nickname editor: the field with its character count; confirm sends the name and closes the screen
 * once the server has taken it.
 */
public class NicknameActivity extends BaseActivity<ActivityNicknameBinding> implements Nickview {

    /**
     * Set by initView from getBinding; the text watcher and the confirm handler read through it.
     */
    private ActivityNicknameBinding binding;
    private INicknamePresenter nicknamePresenter;

    @Override
    protected void initPresenter() {
        nicknamePresenter = new NicknamePresenter(this);
    }

    @Override
    protected ActivityNicknameBinding setBinding() {
        return ActivityNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mNickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(NicknameActivity.this, Eventreport.usercenter_information_name_back);
                finish();
            }
        });
        binding.mNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit and only shown: typing "Ann" shows 3/20, with the 20
                // as fixed text.
                binding.mNickCounts.setText(s.length() + "/20");
            }
        });
        binding.mNickSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(NicknameActivity.this, Eventreport.usercenter_information_name_confirm);
                // Sends the text exactly as typed, including an empty string or surrounding
                // spaces; whether it is accepted is left to the server.
                nicknamePresenter.loadData(binding.mNickName.getText().toString());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showData(Nickbean bean) {
        // Finishing returns to the screen that opened this one, such as the profile screen, which
        // reloads on resume.
        finish();
    }

    @Override
    public void showDateError(Errorbean bean) {
        // The screen stays open after an error so the user can try again.
        SysUtils.Toast(this, bean.getMsg());
    }

    /**
     * The head image is changed on MyselfActivity, not here.
     */
    @Override
    public void showDataImg(Headimgbean bean) {

    }

    @Override
    public void showDataImgError(Errorbean bean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_nickname;
    }
}
