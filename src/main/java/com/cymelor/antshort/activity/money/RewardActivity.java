/*
 * Hosts a two-tab rewards screen that puts SignFragment or TaskFragment into the mRew_fragment
 * container, starting with SignFragment. Clicking a tab makes its mRewXiaone or mRewXiatwo view
 * visible and hides the other. It also colours that tab's label white and the other grey, then
 * hands the matching fragment class to setCreateView. The close button finishes the activity; no
 * presenter or data loading is used.
 */
package com.cymelor.antshort.activity.money;

import android.graphics.Color;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.databinding.ActivityRewardBinding;
import com.cymelor.antshort.fragment.reward.SignFragment;
import com.cymelor.antshort.fragment.reward.TaskFragment;
import com.cymelor.antshort.utils.SysUtils;

/*
签到，任务
*/
public class RewardActivity extends BaseActivity<ActivityRewardBinding> {

    /**
     * Assigned from getBinding in initView and read by the click listeners set up there.
     */
    private ActivityRewardBinding binding;

    @Override
    protected ActivityRewardBinding setBinding() {
        return ActivityRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        // The binding must be fetched before the listeners below, which all read it.
        binding = getBinding();
        //调用fragment
        setCreateView(SignFragment.class,R.id.mRew_fragment);
        //关闭
        binding.mRecordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //签到
        binding.navigationHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tab listeners are mirror images: each sets the same four views, so
                // clicking the already chosen tab leaves them unchanged.
                binding.mRewXiaone.setVisibility(View.VISIBLE);
                binding.mRewXiatwo.setVisibility(View.GONE);
                binding.mRewTxt1.setTextColor(Color.parseColor("#ffffff"));
                binding.mRewTxt2.setTextColor(Color.parseColor("#8F8F91"));
                // The sign-in fragment is shown again in the same container used at start-up.
                setCreateView(SignFragment.class,R.id.mRew_fragment);
            }
        });
        //任务
        binding.navigationShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mRewXiaone.setVisibility(View.GONE);
                binding.mRewXiatwo.setVisibility(View.VISIBLE);
                binding.mRewTxt2.setTextColor(Color.parseColor("#ffffff"));
                binding.mRewTxt1.setTextColor(Color.parseColor("#8F8F91"));
                // Switches the container to TaskFragment after the tab styling is updated.
                setCreateView(TaskFragment.class,R.id.mRew_fragment);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_reward;
    }


}
