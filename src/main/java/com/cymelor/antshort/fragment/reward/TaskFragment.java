/*
 * Shows the task records in a pull-to-refresh list. It fetches them from RewardPresenter 20 at a
 * time and switches to an empty view when the first page is empty. onPullRefresh and onLoadMore
 * set the page field and request that page. showTask then uses the same field to decide whether
 * the reply starts a fresh list or adds to the current one. The other Recordview callbacks are
 * implemented empty, so this fragment ignores sign, consumption and recharge results even though
 * it shares the presenter interface.
 */
package com.cymelor.antshort.fragment.reward;

import android.util.Log;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.adapter.TaskRecyAdapter;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.bean.Taskbean;
import com.cymelor.antshort.databinding.FragmentTaskBinding;
import com.cymelor.antshort.presenter.money.IRewardPresenter;
import com.cymelor.antshort.presenter.money.RewardPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.view.Recordview;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> implements Recordview, PullRecyclerView.OnRecyclerRefreshListener {

    private IRewardPresenter rewardPresenter;
    private FragmentTaskBinding binding;
    private TaskRecyAdapter taskAdapter;
    /**
     * Page most recently requested. showTask treats 1 as "replace" and any other value as
     * "append".
     */
    private int page = 1;
    /**
     * Backing list passed to TaskRecyAdapter at construction. It must be changed in place for the
     * adapter to see the changes.
     */
    private List<Taskbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected FragmentTaskBinding setBinding() {
        return FragmentTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initPresenter() {
        rewardPresenter = new RewardPresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // Registering this fragment lets the list's pull and load-more gestures reach
        // onPullRefresh and onLoadMore.
        binding.mTaskRecy.setOnRecyclerRefreshListener(this);
        binding.mTaskRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        taskAdapter = new TaskRecyAdapter(getContext(), arrayList);
        binding.mTaskRecy.setAdapter(taskAdapter);
    }

    @Override
    protected void loadData() {
        binding.mTaskRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData(1);
    }

    @Override
    public void onLoadMore() {
        // If this request fails, page keeps the higher number. Load-more is then disabled, so the
        // only way on is a pull refresh back to page 1.
        page = page + 1;
        showData(page);
    }

    private void showData(int page) {
        Log.e("page", page + "");
        // Page size 20 here must match the step assumed by the record-count check in showTask.
        rewardPresenter.loadDataTask(page, 20, 0);

    }

    @Override
    public void showConsu(Consebean consebean) {

    }

    @Override
    public void showConsuError(Errorbean errorbean) {

    }

    @Override
    public void showSign(Signbean signbean) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {

    }

    @Override
    public void showTask(Taskbean taskbean) {
        // Both the refresh and the load-more indicator are stopped, since the reply does not say
        // which one started it.
        binding.mTaskRecy.stopLoadMore();
        binding.mTaskRecy.stopRefresh();

        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(taskbean.getData());

            // Completion test: the rows held against the total the server reports. With 20 per
            // page and 30 records, page 1 holds 20 and keeps load-more on, and page 2 brings 30
            // and switches it off with the done tip. If the count were 0 and no rows came back,
            // paging also stops at once.
            if (arrayList.size() == taskbean.getRecordCount()) {
                binding.mTaskRecy.enableLoadDoneTip(true, 104);
                binding.mTaskRecy.enableLoadMore(false);
            } else {
                binding.mTaskRecy.enableLoadMore(true);
            }

            // The empty-view switch only runs for page 1, so appending an empty page never hides
            // the list.
            if (arrayList.size() > 0) {
                binding.mTaskEmpty.setVisibility(View.GONE);
                binding.mTaskRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mTaskEmpty.setVisibility(View.VISIBLE);
                binding.mTaskRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(taskbean.getData());


            if (arrayList.size() == taskbean.getRecordCount()) {
                binding.mTaskRecy.enableLoadDoneTip(true, 104);
                binding.mTaskRecy.enableLoadMore(false);
            } else {
                binding.mTaskRecy.enableLoadMore(true);
            }
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTaskError(Errorbean errorbean) {
        binding.mTaskRecy.stopLoadMore();
        binding.mTaskRecy.stopRefresh();

        // Load-more stays off after an error until a refresh succeeds and turns it back on.
        binding.mTaskRecy.enableLoadMore(false);
    }

    @Override
    public void showDataRecharge(Rechargebean rechargebean) {

    }

    @Override
    public void showDateRechargeError(Errorbean errorbean) {

    }
}
