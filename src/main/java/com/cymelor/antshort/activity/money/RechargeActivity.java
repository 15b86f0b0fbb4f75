/*
 * Shows the user's recharge history as a paged list that can be pulled to refresh, with a close
 * button and an empty-state view. A pull sets page to 1 and load-more adds one to it. showData1
 * then asks RewardPresenter for that page, 20 rows at a time. showDataRecharge either replaces or
 * extends the adapter's rows depending on page, and compares the rows held with the total record
 * count to decide whether more can be loaded. showDateRechargeError only stops the loading state.
 */
package com.cymelor.antshort.activity.money;

import android.util.Log;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.adapter.RechargeAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.bean.Taskbean;
import com.cymelor.antshort.databinding.ActivityRechargeBinding;
import com.cymelor.antshort.presenter.money.IRewardPresenter;
import com.cymelor.antshort.presenter.money.RewardPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Recordview;

import java.util.ArrayList;
import java.util.List;

/*
充值记录
*/
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements Recordview, PullRecyclerView.OnRecyclerRefreshListener {

    /**
     * Created in initPresenter with this activity as its view and used for every page request.
     */
    private IRewardPresenter rewardPresenter;
    private ActivityRechargeBinding binding;
    private RechargeAdapter rechargeAdapter;
    /**
     * Rows behind rechargeAdapter, which is built from this object; it is only ever cleared and
     * refilled, never reassigned.
     */
    private List<Rechargebean.DataBean> list = new ArrayList<>();
    /**
     * Page most recently requested, shared between the refresh callbacks and showDataRecharge.
     */
    int page = 1;

    @Override
    protected void initPresenter() {
        rewardPresenter = new RewardPresenter(this);
    }

    @Override
    protected ActivityRechargeBinding setBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
        //关闭
        binding.mRechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //适配器
        binding.mRechargeRecy.setOnRecyclerRefreshListener(this);
        binding.mRechargeRecy.setLayoutManager(new XLinearLayoutManager(this));
        rechargeAdapter = new RechargeAdapter(RechargeActivity.this,list);
        binding.mRechargeRecy.setAdapter(rechargeAdapter);

    }

    @Override
    protected void loadData() {
        // Uses binding, so initView must have run; the list reports refresh and load-more back to
        // this activity.
        binding.mRechargeRecy.autoRefresh();
    }

    //刷新
    @Override
    public void onPullRefresh() {
        // page must be 1 before the answer arrives, or showDataRecharge would append to stale rows
        // instead of clearing them.
        page = 1;
        showData1(1);
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // Incremented first so the number sent and the number showDataRecharge checks are the
        // same.
        page = page + 1;
        showData1(page);
    }

    private void showData1(int page1) {
        Log.e("page", page1 + "");
        // Requests page page1 with 20 rows per page.
        rewardPresenter.loadDataRecharge(page1, 20, 0);
    }

    /**
     * Consumption, task and sign-in callbacks stay empty because this screen only asks for
     * recharge records.
     */
    @Override
    public void showConsu(Consebean consebean) {

    }

    @Override
    public void showConsuError(Errorbean errorbean) {

    }

    @Override
    public void showTask(Taskbean taskbean) {

    }

    @Override
    public void showTaskError(Errorbean errorbean) {

    }

    //加载数据
    @Override
    public void showDataRecharge(Rechargebean rechargebean) {
        // Stopping both indicators covers answers to either a refresh or a load-more.
        binding.mRechargeRecy.stopLoadMore();
        binding.mRechargeRecy.stopRefresh();
        if (page == 1) {
            list.clear();
            // If the total is 20, page 1 fills exactly 20 rows, the sizes match, and load-more is
            // turned off with the done tip; with a total of 30 it stays on for page 2.
            list.addAll(rechargebean.getData());
            //数据在1页是否够，不够时加载完成不够提示
            if (list.size() == rechargebean.getRecordCount()) {
                binding.mRechargeRecy.enableLoadDoneTip(true, 100 + 4);
                binding.mRechargeRecy.enableLoadMore(false);
            } else {
                binding.mRechargeRecy.enableLoadMore(true);
            }
            //设置为空，页面
            if (list.size() > 0) {
                // The empty view is shown instead of the list only when page 1 brought no rows.
                binding.mRechargeEmpty.setVisibility(View.GONE);
                binding.mRechargeRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mRechargeEmpty.setVisibility(View.VISIBLE);
                binding.mRechargeRecy.setVisibility(View.GONE);
            }

        } else {
            // Pages after the first append and compare the growing size with the total again.
            list.addAll(rechargebean.getData());
            if (list.size() == rechargebean.getRecordCount()) {
                binding.mRechargeRecy.enableLoadDoneTip(true, 100 + 4);
                binding.mRechargeRecy.enableLoadMore(false);
            } else {
                binding.mRechargeRecy.enableLoadMore(true);
            }
        }
        // Needed after every answer, because the rows were changed in place rather than handed to
        // the adapter anew.
        rechargeAdapter.notifyDataSetChanged();
    }

    //加载完
    @Override
    public void showDateRechargeError(Errorbean errorbean) {
        // Load-more is disabled after an error; a pull-to-refresh restarts from page 1.
        binding.mRechargeRecy.stopLoadMore();
        binding.mRechargeRecy.stopRefresh();
        binding.mRechargeRecy.enableLoadMore(false);

    }

    @Override
    public void showSign(Signbean signbean) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_recharge;
    }
}
