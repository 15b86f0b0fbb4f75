/*
 * Shows the user's viewing history as a three-column pull-to-refresh grid, ten items per request.
 * The refresh and load-more callbacks set the page counter and call the HistoryPresenter's history
 * loader, and the results arrive in showHistory. showHistory replaces the shared list on page 1
 * and appends to it on later pages, then sets the load-more state and the empty view. Tapping an
 * item logs a history event and opens PlayListActivity with that series id.
 */
package com.cymelor.antshort.fragment.history;

import android.content.Intent;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.adapter.HistoryAdapter;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Historybean;
import com.cymelor.antshort.databinding.FragmentHistoryBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.history.HistoryPresenter;
import com.cymelor.antshort.presenter.history.IHistoryPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XGridLayoutManager;
import com.cymelor.antshort.view.Historyview;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> implements Historyview, PullRecyclerView.OnRecyclerRefreshListener {

    private FragmentHistoryBinding binding;
    private IHistoryPresenter historyPresenter;
    /**
     * The adapter is given this same list, so it is refilled in place and never reassigned.
     */
    private ArrayList<Historybean.DataBean>arrayList=new ArrayList<>();
    private HistoryAdapter historyAdapter;

    @Override
    protected FragmentHistoryBinding setBinding() {
        return FragmentHistoryBinding.inflate(getLayoutInflater());
    }
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initPresenter() {
        historyPresenter=new HistoryPresenter(this);
    }

    @Override
    protected void initView() {
        // Only the binding is taken here. The grid and the adapter are built in loadData, so
        // historyAdapter stays null until loadData has run.
        binding=getBinding();
    }

    @Override
    protected void loadData() {
        XGridLayoutManager layoutManager = new XGridLayoutManager(getContext(), 3);
        binding.mHisRecy.setLayoutManager(layoutManager);
        binding.mHisRecy.setOnRecyclerRefreshListener(this);
        historyAdapter=new HistoryAdapter(getContext(),arrayList);
        binding.mHisRecy.setAdapter(historyAdapter);
        // The refresh is started only after the layout manager, the listener and the adapter are
        // attached.
        binding.mHisRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        // Resetting to page 1 makes the next showHistory call replace the list instead of
        // appending to it.
        page=1;
        historyPresenter.loadDataHis(page,10,0);
    }

    @Override
    public void onLoadMore() {
        page++;
        historyPresenter.loadDataHis(page,10,0);
    }

    /**
     * This field is shared by the refresh callbacks and showHistory. A value other than 1 means
     * the next response is appended.
     */
    int page=1;
    @Override
    public void showHistory(Historybean historybean) {
        binding.mHisRecy.stopLoadMore();
        binding.mHisRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(historybean.getData());
            // With recordCount 7, the first response brings 7 items. That equals the total, so the
            // done tip shows and load more is disabled at once.
            if(arrayList.size()==historybean.getRecordCount()){
                binding.mHisRecy.enableLoadDoneTip(true,104);
                binding.mHisRecy.enableLoadMore(false);
            }else{
                binding.mHisRecy.enableLoadMore(true);
            }
            // Emptiness is checked only for the first page, so the empty view swaps in only on a
            // refresh.
            if (arrayList.size()>0){
                binding.mHomeLookEmpty.setVisibility(View.GONE);
                binding.mHisRecy.setVisibility(View.VISIBLE);
            }else{
                binding.mHomeLookEmpty.setVisibility(View.VISIBLE);
                binding.mHisRecy.setVisibility(View.GONE);
            }
        }else{
            arrayList.addAll(historybean.getData());
            if(arrayList.size()==historybean.getRecordCount()){
                binding.mHisRecy.enableLoadDoneTip(true,104);
                binding.mHisRecy.enableLoadMore(false);
            }else{
                binding.mHisRecy.enableLoadMore(true);
            }
        }
        historyAdapter.notifyDataSetChanged();

        // The click listener is replaced on each response. It indexes arrayList at tap time, so it
        // always uses the current contents.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {

                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_history_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getTitle());
                Intent intent=new Intent(getContext(), PlayListActivity.class);
                intent.putExtra("id",arrayList.get(position).getSeriesId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showHistoryError(Errorbean errorbean) {
        binding.mHisRecy.stopLoadMore();
        binding.mHisRecy.stopRefresh();
        // Both indicators stop, and load more is turned off so that a failed page is not fetched
        // again automatically.
        binding.mHisRecy.enableLoadMore(false);
    }
}
