/*
 * Shows the search screen from the activity_search layout. Apart from applying SysUtils.Immbar,
 * its only behavior is a close control that finishes the activity; it loads no data and sets up no
 * presenter.
 */
package com.cymelor.antshort.activity;

import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivitySearchBinding;
import com.cymelor.antshort.utils.SysUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    private ActivitySearchBinding binding;

    @Override
    protected ActivitySearchBinding setBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mSeachClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() removes this screen and returns to whichever activity started it.
                SearchActivity.this.finish();
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_search;
    }
}
