/*
 * Screen for the invitation layout named by intiLayoutId; it builds no presenter, returns no view
 * binding from setBinding, and its view and data hooks are empty.
 */
package com.cymelor.antshort.activity.money;

import androidx.viewbinding.ViewBinding;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;

public class InvitationActivity extends BaseActivity {
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected ViewBinding setBinding() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
