/*
 * Shows one of three fragment classes (HistoryFragment, LikeFragment, CollectFragment) in a single
 * container, driven by three tab buttons. initView starts on HistoryFragment. Each tab click
 * reports its own Eventreport event and shows that tab's indicator while hiding the other two. It
 * also turns that tab's label white, turns the other labels grey, and passes the tab's fragment
 * class to setCreateView. The back button reports an event and finishes the activity.
 */
package com.cymelor.antshort.activity.history;

import android.graphics.Color;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityHistoryBinding;
import com.cymelor.antshort.fragment.history.CollectFragment;
import com.cymelor.antshort.fragment.history.HistoryFragment;
import com.cymelor.antshort.fragment.history.LikeFragment;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.utils.SysUtils;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding>{

    /**
     * Set from getBinding() in initView; every click handler below reads this field rather than
     * calling getBinding() again.
     */
    private ActivityHistoryBinding binding;
    @Override
    protected void initPresenter() {

    }



    @Override
    protected ActivityHistoryBinding setBinding() {
        return  ActivityHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
        // The default tab is shown without running its click handler, so the first indicator and
        // label colours are whatever the layout declares until a tab is tapped.
        setCreateView(HistoryFragment.class, R.id.mRew_fragment);
        binding.mBingleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(HistoryActivity.this,Eventreport.usercenter_myshort_back);
                finish();
            }
        });
        binding.navigationHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(HistoryActivity.this,Eventreport.usercenter_myshort_history);
                // After any tab click exactly one of mRewXiaone, mRewXiatwo and mRewXiathree is
                // VISIBLE. The three handlers differ only in which index is shown and coloured
                // white, which fragment class they pass and which event they report.
                binding.mRewXiaone.setVisibility(View.VISIBLE);
                binding.mRewXiatwo.setVisibility(View.GONE);
                binding.mRewXiathree.setVisibility(View.GONE);
                // White marks the selected tab's label and #8F8F91 grey marks the other two.
                binding.mRewTxt1.setTextColor(Color.parseColor("#ffffff"));
                binding.mRewTxt2.setTextColor(Color.parseColor("#8F8F91"));
                binding.mRewTxt3.setTextColor(Color.parseColor("#8F8F91"));
                // Tapping the tab that is already selected still calls setCreateView with the same
                // class and reports the event again.
                setCreateView(HistoryFragment.class, R.id.mRew_fragment);

            }
        });
        binding.navigationShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab reports its own event constant: history, like or collect.
                Eventreport.null_type(HistoryActivity.this,Eventreport.usercenter_myshort_like);
                binding.mRewXiaone.setVisibility(View.GONE);
                binding.mRewXiatwo.setVisibility(View.VISIBLE);
                binding.mRewXiathree.setVisibility(View.GONE);
                binding.mRewTxt2.setTextColor(Color.parseColor("#ffffff"));
                binding.mRewTxt1.setTextColor(Color.parseColor("#8F8F91"));
                binding.mRewTxt3.setTextColor(Color.parseColor("#8F8F91"));
                setCreateView(LikeFragment.class, R.id.mRew_fragment);
            }
        });
        binding.navigationJtx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(HistoryActivity.this,Eventreport.usercenter_myshort_collect);
                binding.mRewXiaone.setVisibility(View.GONE);
                binding.mRewXiatwo.setVisibility(View.GONE);
                binding.mRewXiathree.setVisibility(View.VISIBLE);
                binding.mRewTxt2.setTextColor(Color.parseColor("#8F8F91"));
                binding.mRewTxt1.setTextColor(Color.parseColor("#8F8F91"));
                binding.mRewTxt3.setTextColor(Color.parseColor("#ffffff"));
                setCreateView(CollectFragment.class, R.id.mRew_fragment);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_history;
    }
}
