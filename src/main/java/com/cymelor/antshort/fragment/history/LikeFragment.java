/*
 * Shows the series the user has liked as a three-column pull-to-refresh grid, ten items per
 * request. The pull and load-more callbacks update the page number and call the HistoryPresenter's
 * like loader, and the results come back through showHistory. On page 1 the shared list is
 * replaced and the empty view is updated; on later pages the new items are appended. In both cases
 * the load-more state is set from recordCount. Tapping an item logs a like event and opens
 * PlayListActivity for its series.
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
import com.cymelor.antshort.databinding.FragmentLikeBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.history.HistoryPresenter;
import com.cymelor.antshort.presenter.history.IHistoryPresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XGridLayoutManager;
import com.cymelor.antshort.view.Historyview;

import java.util.ArrayList;

public class LikeFragment extends BaseFragment<FragmentLikeBinding> implements Historyview, PullRecyclerView.OnRecyclerRefreshListener  {

    private FragmentLikeBinding binding;
    private IHistoryPresenter historyPresenter;
    /**
     * The adapter is handed this same list, so every update is made in place on it.
     */
    private ArrayList<Historybean.DataBean>arrayList=new ArrayList<>();
    private HistoryAdapter historyAdapter;

    @Override
    protected FragmentLikeBinding setBinding() {
        return FragmentLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    protected void initPresenter() {
        historyPresenter=new HistoryPresenter(this);
    }

    @Override
    protected void initView() {
        // The grid and the adapter are set up in loadData, not here, so showHistory relies on
        // loadData having created historyAdapter.
        binding=getBinding();
    }

    @Override
    protected void loadData() {
        XGridLayoutManager layoutManager = new XGridLayoutManager(getContext(), 3);
        binding.mZanRecy.setLayoutManager(layoutManager);
        binding.mZanRecy.setOnRecyclerRefreshListener(this);
        historyAdapter=new HistoryAdapter(getContext(),arrayList);
        binding.mZanRecy.setAdapter(historyAdapter);
        // Auto refresh is called last, after the grid has its adapter and refresh listener.
        binding.mZanRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        // Setting the page back to 1 makes the next showHistory call clear the list before adding
        // items.
        page=1;
        historyPresenter.loadDataLike(page,10,0);
    }

    @Override
    public void onLoadMore() {
        page++;
        historyPresenter.loadDataLike(page,10,0);
    }

    /**
     * onLoadMore increments this value before asking for the next page, and showHistory compares
     * it with 1.
     */
    int page=1;
    @Override
    public void showHistory(Historybean historybean) {
        binding.mZanRecy.stopLoadMore();
        binding.mZanRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(historybean.getData());
            // All records are loaded once the list size equals recordCount. With 12 records, the
            // first page gives 10, so load more stays on; the second page reaches 12 and turns it
            // off.
            if(arrayList.size()==historybean.getRecordCount()){
                binding.mZanRecy.enableLoadDoneTip(true,104);
                binding.mZanRecy.enableLoadMore(false);
            }else{
                binding.mZanRecy.enableLoadMore(true);
            }
            // This switch between the grid and the empty view runs for page 1 only.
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

        // The click handler is set again after each response. It looks items up in arrayList when
        // tapped, so positions match the latest list.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {

                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_like_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getTitle());
                Intent intent=new Intent(getContext(), PlayListActivity.class);
                intent.putExtra("id",arrayList.get(position).getSeriesId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showHistoryError(Errorbean errorbean) {
        binding.mZanRecy.stopLoadMore();
        binding.mZanRecy.stopRefresh();
        // A failed request disables load more, and only a later successful response can enable it
        // again.
        binding.mZanRecy.enableLoadMore(false);
    }
}
