/*
 * Shows a paged home list inside a pull-to-refresh recycler view and fetches each page through a
 * presenter, which answers through showData or showDataError. A pull-refresh resets page to 1 and
 * a load-more increments it. The shared page field then decides in showData whether the response
 * replaces the list or is appended to it. The adapter holds this same list instance, so the
 * fragment changes it in place and notifies the adapter instead of building a new list. loadData
 * starts the first fetch by asking the recycler view to refresh on its own.
 */
package com.cymelor.antshort.fragment;

import android.content.Intent;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.SearchActivity;
import com.cymelor.antshort.adapter.HomeAdapter;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.databinding.FragmentHomeBinding;
import com.cymelor.antshort.presenter.home.Homepresenter;
import com.cymelor.antshort.presenter.home.IHomepresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.view.Homeview;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements Homeview, PullRecyclerView.OnRecyclerRefreshListener {
    private FragmentHomeBinding binding;
    private IHomepresenter homepresenter;
    /**
     * This instance is handed to the adapter in initView, so it must only be mutated and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<Homebean.DataBeanX> list = new ArrayList<>();//集合
    private HomeAdapter homeAdapter;

    @Override
    protected FragmentHomeBinding setBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        homepresenter = new Homepresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        binding.mHomeSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.mHomeRecy.setOnRecyclerRefreshListener(this);
        binding.mHomeRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(getContext(), list);
        binding.mHomeRecy.setAdapter(homeAdapter);
    }

    @Override
    protected void loadData() {
        // binding is only assigned in initView, so this relies on initView having run before
        // loadData.
        binding.mHomeRecy.autoRefresh();
    }

    @Override
    public void showData(Homebean homebean) {
        binding.mHomeRecy.stopLoadMore();
        binding.mHomeRecy.stopRefresh();
        // Page 1 comes from a pull-refresh and replaces everything; any other page is appended
        // below what is already shown.
        if (page == 1) {
            list.clear();
            list.addAll(homebean.getData());
            // Load-more stops once the held count reaches the server's record count. For example,
            // with 25 records and pages of 10, the sizes go 10, 20, 25, and only the third
            // response disables it.
            if (list.size() == homebean.getRecordCount()) {
                binding.mHomeRecy.enableLoadDoneTip(true, 104);
                binding.mHomeRecy.enableLoadMore(false);
            } else {
                binding.mHomeRecy.enableLoadMore(true);
            }
            // An empty first page hides the list entirely instead of showing a blank scroll area.
            if (list.size() > 0) {
                binding.mHomeRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mHomeRecy.setVisibility(View.GONE);
            }
            homeAdapter.notifyDataSetChanged();
        } else {
            // The start position is read before addAll. For example, with 10 items held and 10
            // arriving, the range notified is positions 10 to 19.
            int positionStart = list.size();
            int itemCount = homebean.getData().size();
            list.addAll(homebean.getData());
            if (list.size() == homebean.getRecordCount()) {
                binding.mHomeRecy.enableLoadDoneTip(true, 104);
                binding.mHomeRecy.enableLoadMore(false);
            } else {
                binding.mHomeRecy.enableLoadMore(true);
            }
            homeAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void showDataError(Errorbean errorbean) {
    // Both spinners are stopped so the view does not stay in a loading state. Load-more is
    // switched off until a later successful response turns it back on.
    binding.mHomeRecy.stopLoadMore();
        binding.mHomeRecy.stopRefresh();
        binding.mHomeRecy.enableLoadMore(false);
    }

    /**
     * This is a 1-based page number, written by onPullRefresh and onLoadMore and read by showData
     * to choose replace or append.
     */
    int page = 1;

    @Override
    public void onPullRefresh() {
        page = 1;
        // Requests the first page. The other two arguments are the same fixed values in both fetch
        // calls of this fragment.
        homepresenter.loadData(page, 1, 0);
    }

    @Override
    public void onLoadMore() {
        page++;
        homepresenter.loadData(page, 1, 0);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }
}
