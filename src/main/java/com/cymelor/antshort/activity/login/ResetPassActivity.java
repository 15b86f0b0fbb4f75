/*
 * Password reset screen that, as shown, only calls SysUtils.Immbar and keeps its binding; it loads
 * no data and sets no listeners.
 */
package com.cymelor.antshort.activity.login;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityResetPassBinding;
import com.cymelor.antshort.utils.SysUtils;

public class ResetPassActivity extends BaseActivity<ActivityResetPassBinding> {

    private ActivityResetPassBinding binding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityResetPassBinding setBinding() {
        return ActivityResetPassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_reset_pass;
    }
}
