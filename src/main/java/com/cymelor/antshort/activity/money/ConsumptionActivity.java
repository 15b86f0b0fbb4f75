/*
 * Shows the user's consumption records as a paged list that can be pulled to refresh, with a close
 * button and an empty-state view. Pull-to-refresh resets page to 1 and load-more raises it by one.
 * Either way, showData1 asks RewardPresenter for that page at 20 rows per page, and showConsu or
 * showConsuError handle the result. The shared page field tells showConsu whether to replace or
 * extend the list behind the adapter. The reported total record count decides whether another page
 * may be requested.
 */
package com.cymelor.antshort.activity.money;

import android.util.Log;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.adapter.ConsumptionAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.bean.Taskbean;
import com.cymelor.antshort.databinding.ActivityConsumptionBinding;
import com.cymelor.antshort.presenter.money.IRewardPresenter;
import com.cymelor.antshort.presenter.money.RewardPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Recordview;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionActivity extends BaseActivity<ActivityConsumptionBinding> implements Recordview, PullRecyclerView.OnRecyclerRefreshListener {

    /**
     * Built in initPresenter with this activity passed as its view; every record request goes
     * through it.
     */
    private IRewardPresenter rewardPresenter;
    private ActivityConsumptionBinding binding;
    private ConsumptionAdapter consumptionAdapter;
    /**
     * The adapter is built from this object, so pages are applied with clear and addAll on it
     * rather than by assigning a new list.
     */
    private List<Consebean.DataBean> list = new ArrayList<>();
    /**
     * Number of the page last requested; when it is 1 the next response replaces the rows,
     * otherwise it is appended to them.
     */
    int page = 1;

    @Override
    protected void initPresenter() {
        rewardPresenter = new RewardPresenter(this);
    }

    @Override
    protected ActivityConsumptionBinding setBinding() {
        return ActivityConsumptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        //关闭
        binding.mConsuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //适配器
        binding.mConsuRecy.setOnRecyclerRefreshListener(this);
        binding.mConsuRecy.setLayoutManager(new XLinearLayoutManager(this));
        consumptionAdapter = new ConsumptionAdapter(ConsumptionActivity.this, list);
        binding.mConsuRecy.setAdapter(consumptionAdapter);
    }

    //刷新
    @Override
    public void onPullRefresh() {
        // Resetting page before the request matters because showConsu compares page with 1 to
        // choose between clearing and appending.
        page = 1;
        showData1(1);
    }
    //加载更多
    @Override
    public void onLoadMore() {
        // Advanced before requesting, so page already names the page being answered when showConsu
        // reads it.
        page = page + 1;
        showData1(page);
    }
    //加载数据
    private void showData1(int page1) {
        Log.e("page", page1 + "");
        rewardPresenter.loadDataConsu(page1, 20, 0);
    }

    @Override
    protected void loadData() {
        // Needs binding, which initView assigns; this activity is the list's refresh listener, so
        // page requests are made by onPullRefresh and onLoadMore.
        binding.mConsuRecy.autoRefresh();
    }

    //适配器加载
    @Override
    public void showConsu(Consebean consebean) {
        // Both indicators are stopped whichever gesture started the request.
        binding.mConsuRecy.stopLoadMore();
        binding.mConsuRecy.stopRefresh();

        if (page == 1) {
            list.clear();
            list.addAll(consebean.getData());
            //数据在1页是否够，不够时加载完成不够提示

            if (list.size() == consebean.getRecordCount()) {
                // Reached when the rows held equal the total: with 45 records, page 1 gives 20
                // (load-more stays on), page 2 gives 40, and page 3 gives 45, so loading stops
                // with the done tip.
                binding.mConsuRecy.enableLoadDoneTip(true, 104);
                binding.mConsuRecy.enableLoadMore(false);
            } else {
                binding.mConsuRecy.enableLoadMore(true);
            }
            //设置为空，页面
            if (list.size() > 0) {
                // With zero records the count check above already matched, because 0 equals 0, so
                // load-more is off and only mConsuEmpty shows.
                binding.mConsuEmpty.setVisibility(View.GONE);
                binding.mConsuRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mConsuEmpty.setVisibility(View.VISIBLE);
                binding.mConsuRecy.setVisibility(View.GONE);
            }

        } else {
            // Later pages only append and recheck the total; the empty view is decided on page 1
            // alone.
            list.addAll(consebean.getData());
            if (list.size() == consebean.getRecordCount()) {
                binding.mConsuRecy.enableLoadDoneTip(true, 104);
                binding.mConsuRecy.enableLoadMore(false);
            } else {
                binding.mConsuRecy.enableLoadMore(true);
            }
        }
        // Redraws all rows, because the list was changed in place by clear and addAll.
        consumptionAdapter.notifyDataSetChanged();
    }

    //加载完
    @Override
    public void showConsuError(Errorbean errorbean) {
        // On failure both indicators stop and load-more is switched off, so no further page is
        // requested until the next pull-to-refresh calls onPullRefresh.
        binding.mConsuRecy.stopLoadMore();
        binding.mConsuRecy.stopRefresh();
        binding.mConsuRecy.enableLoadMore(false);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_consumption;
    }



    /**
     * Only consumption records are requested here, so the task, sign-in and recharge callbacks
     * have nothing to do.
     */
    @Override
    public void showTask(Taskbean taskbean) {

    }

    @Override
    public void showTaskError(Errorbean errorbean) {

    }

    @Override
    public void showSign(Signbean signbean) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {

    }

    @Override
    public void showDataRecharge(Rechargebean rechargebean) {

    }

    @Override
    public void showDateRechargeError(Errorbean errorbean) {

    }
}
