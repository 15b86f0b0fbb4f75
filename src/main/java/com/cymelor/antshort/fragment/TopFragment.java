/*
 * Shows a ranking list with a swipe-refresh header. Data is always requested as the first page,
 * both on every onResume and on each pull. showDataTop replaces the whole list, and both presenter
 * callbacks end the refresh animation, marking it as successful or failed.
 */
package com.cymelor.antshort.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.SearchActivity;
import com.cymelor.antshort.adapter.TopAdapter;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.databinding.FragmentTopBinding;
import com.cymelor.antshort.presenter.top.IToppresenter;
import com.cymelor.antshort.presenter.top.Toppresenter;
import com.cymelor.antshort.view.Topview;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TopFragment extends BaseFragment<FragmentTopBinding> implements Topview {
    private FragmentTopBinding binding;
    private IToppresenter toppresenter;
    private TopAdapter topAdapter;
    /**
     * This instance is shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Topbean.DataBeanX>arrayList=new ArrayList<>();
    @Override
    protected FragmentTopBinding setBinding() {
        return FragmentTopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        toppresenter=new Toppresenter(this);
    }

    @Override
    protected void initView() {
        binding=getBinding();
        binding.mTopTitle.setText(getResources().getString(R.string.rb));
        binding.mHotSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.mTopRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        topAdapter=new TopAdapter(getContext(),arrayList);
        binding.mTopRecy.setAdapter(topAdapter);
        binding.mRecomendSw.setRefreshHeader(binding.header);
        binding.mRecomendSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A zero delay still defers the load to a later pass of the main thread's message
                // loop instead of running it inside the refresh callback.
                binding.mRecomendSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toppresenter.loadData(1,1,0);
                    }
                }, 0);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched each time the fragment resumes, which is why loadData is left
        // empty.
        toppresenter.loadData(1,1,0);
    }
    @Override
    protected void loadData() {

    }

    @Override
    public void showDataTop(Topbean topbean) {
        // Each response replaces the list completely, since only the first page is ever requested.
        arrayList.clear();
        arrayList.addAll(topbean.getData());
        topAdapter.notifyDataSetChanged();
        binding.mRecomendSw.finishRefresh(true);
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        // A failed refresh stops the header and marks it as unsuccessful, while the list keeps
        // whatever it showed before.
        binding.mRecomendSw.finishRefresh(false);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_top;
    }
}
