/*
 * Email registration screen that, as shown, only calls SysUtils.Immbar and keeps its binding; it
 * has no presenter, listeners or data loading.
 */
package com.cymelor.antshort.activity.login;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityEmailRegisterBinding;
import com.cymelor.antshort.utils.SysUtils;

public class EmailRegisterActivity extends BaseActivity<ActivityEmailRegisterBinding> {

    private ActivityEmailRegisterBinding binding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityEmailRegisterBinding setBinding() {
        return ActivityEmailRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        // Nothing reads this binding yet.
        binding=getBinding();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_email_register;
    }
}
