/*
 * Shows the user's collected series in a three-column pull-to-refresh grid, ten items per request.
 * A pull refresh or load more sets the page counter and asks the HistoryPresenter for collected
 * items, and the results arrive in showHistory. showHistory replaces the list on page 1 and
 * appends to it otherwise, then updates the grid, the load-more state and the empty view. The
 * fragment and the adapter share arrayList, so edits to it appear after notifyDataSetChanged.
 * Tapping a cell logs a collect event and opens PlayListActivity for that series.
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
import com.cymelor.antshort.databinding.FragmentCollectBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.history.HistoryPresenter;
import com.cymelor.antshort.presenter.history.IHistoryPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XGridLayoutManager;
import com.cymelor.antshort.view.Historyview;

import java.util.ArrayList;

public class CollectFragment extends BaseFragment<FragmentCollectBinding> implements Historyview, PullRecyclerView.OnRecyclerRefreshListener {

    private FragmentCollectBinding binding;
    private IHistoryPresenter historyPresenter;
    private HistoryAdapter historyAdapter;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Historybean.DataBean>arrayList=new ArrayList<>();

    @Override
    protected FragmentCollectBinding setBinding() {
        return FragmentCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initPresenter() {
        historyPresenter=new HistoryPresenter(this);
    }

    @Override
    protected void initView() {
        // Unlike the other two history tabs, this one builds the grid and adapter here rather than
        // in loadData.
        binding=getBinding();
        XGridLayoutManager layoutManager = new XGridLayoutManager(getContext(), 3);
        binding.mZanRecy.setLayoutManager(layoutManager);
        binding.mZanRecy.setOnRecyclerRefreshListener(this);
        historyAdapter=new HistoryAdapter(getContext(),arrayList);
        binding.mZanRecy.setAdapter(historyAdapter);
    }

    @Override
    protected void loadData() {
        binding.mZanRecy.autoRefresh();
    }

    /**
     * The page number starts at 1. onLoadMore raises it before its request, and showHistory reads
     * it to choose between replacing and appending.
     */
    int page=1;
    @Override
    public void showHistory(Historybean historybean) {
        binding.mZanRecy.stopLoadMore();
        binding.mZanRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(historybean.getData());
            // Load more ends when the list holds exactly recordCount items. With 25 records, pages
            // of 10 give 10, then 20, then 25, and only the third response turns load more off.
            if(arrayList.size()==historybean.getRecordCount()){
                binding.mZanRecy.enableLoadDoneTip(true,104);
                binding.mZanRecy.enableLoadMore(false);
            }else{
                binding.mZanRecy.enableLoadMore(true);
            }
            // The empty view is chosen only for page 1, so an empty later page leaves the grid
            // visible.
            if (arrayList.size()>0){
                binding.mHomeLookEmpty.setVisibility(View.GONE);
                binding.mZanRecy.setVisibility(View.VISIBLE);
            }else{
                binding.mHomeLookEmpty.setVisibility(View.VISIBLE);
                binding.mZanRecy.setVisibility(View.GONE);
            }
        }else{
            arrayList.addAll(historybean.getData());
            if(arrayList.size()==historybean.getRecordCount()){
                binding.mZanRecy.enableLoadDoneTip(true,104);
                binding.mZanRecy.enableLoadMore(false);
            }else{
                binding.mZanRecy.enableLoadMore(true);
            }
        }
        historyAdapter.notifyDataSetChanged();

        // The listener is set again on every response. It reads arrayList at tap time, so the
        // position indexes the list as it stands then.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_collect_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getTitle());
                Intent intent=new Intent(getContext(), PlayListActivity.class);
                // The series id is turned into a String for the "id" extra.
                intent.putExtra("id",arrayList.get(position).getSeriesId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showHistoryError(Errorbean errorbean) {
        binding.mZanRecy.stopLoadMore();
        binding.mZanRecy.stopRefresh();
        // After a failure, load more stays off until a later showHistory call finds more records
        // to fetch.
        binding.mZanRecy.enableLoadMore(false);
    }

    @Override
    public void onPullRefresh() {
        page=1;
        // Ten items are requested per page here and in onLoadMore.
        historyPresenter.loadDataCollect(page,10,0);
    }

    @Override
    public void onLoadMore() {
        page++;
        historyPresenter.loadDataCollect(page,10,0);
    }
}
