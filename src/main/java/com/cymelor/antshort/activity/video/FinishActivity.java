/*
 * A screen that inflates ActivityFinishBinding for its view, applies SysUtils.Immbar to itself and
 * keeps the binding from getBinding in initView, and reports activity_finish as its layout id;
 * loadData and initPresenter do nothing.
 */
package com.cymelor.antshort.activity.video;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityFinishBinding;
import com.cymelor.antshort.utils.SysUtils;

public class FinishActivity extends BaseActivity<ActivityFinishBinding> {
    private ActivityFinishBinding binding;

    @Override
    protected ActivityFinishBinding setBinding() {
        return ActivityFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initPresenter() {

    }
}
