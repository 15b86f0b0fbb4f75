/*
 * Shows the wallet's coin and membership figures and links to the recharge screen and to the
 * recharge, consumption and reward records. The presenter made in initPresenter fetches the
 * profile on each onResume and hands the reply to showDataMine. showDataMine writes into the
 * binding that initView stored, so initView must have run before any reply arrives. Failures go to
 * showDataError and leave the shown values as they were.
 */
package com.cymelor.antshort.activity.money;

import android.content.Intent;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.databinding.ActivityWalletBinding;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Mineview;

/*
我的钱包
*/
public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements Mineview {

    /**
     * The binding the base class inflated through setBinding, kept here for the click handlers and
     * showDataMine.
     */
    private ActivityWalletBinding binding;
    private IMinepresenter minepresenter;

    @Override
    protected void initPresenter() {
        minepresenter = new Minepresenter(this);
    }

    @Override
    protected ActivityWalletBinding setBinding() {
        return ActivityWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        //关闭
        binding.mWalletClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //充值
        binding.mWalletRefill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, VipActivity.class));
            }
        });
        //充值记录
        binding.mMymoneyChongType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, RechargeActivity.class));
            }
        });
        //消费记录
        binding.mMymoneyXiaoType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, ConsumptionActivity.class));
            }
        });
        //奖励记录（签到，任务）
        binding.mMymoneyJlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, RewardActivity.class));
            }
        });
    }

    /**
     * Left empty because the fetch happens in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows the balance and membership days after a recharge.
        minepresenter.loadData();
    }

    @Override
    public void showDataMine(Minebean minebean) {
        // Prefixing "" makes each value a String, so setText gets text; an int passed directly
        // would be read as a string resource id.
        binding.mWalletJuan.setText("" + minebean.getData().getCoins());
        binding.mWalletMember.setText("" + minebean.getData().getMemberExpireDay());
    }

    /**
     * Nothing is shown on failure, so the balance and days keep their last values.
     */
    @Override
    public void showDataError(Errorbean errorbean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_wallet;
    }
}
