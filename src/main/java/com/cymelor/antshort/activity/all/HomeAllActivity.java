/*
 * Lists the series of one category in a paged, pull-to-refresh list, using Homeallpresenter. The
 * category id and heading arrive as the classid and title intent extras, read in initView.
 * Refreshes and load-more requests send the shared page counter and classid to the presenter,
 * which answers through showDataAll or showDataAllError. showDataAll either replaces or appends to
 * arrayList, depending on page, and turns load-more off once the list holds recordCount items.
 * Tapping a row logs an event and then opens the player, or the login screen when SysUtils.token()
 * is false.
 */
package com.cymelor.antshort.activity.all;

import android.content.Intent;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.adapter.AllAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Titlebean;
import com.cymelor.antshort.databinding.ActivityHomeAllBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.presenter.Homeallpresenter;
import com.cymelor.antshort.presenter.IHomeallpresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.HomeAllview;

import java.util.ArrayList;

public class HomeAllActivity extends BaseActivity<ActivityHomeAllBinding> implements PullRecyclerView.OnRecyclerRefreshListener, HomeAllview{

    private ActivityHomeAllBinding binding;
    private IHomeallpresenter homeallpresenter;
    /**
     * Category id sent with every content request. It is set from the classid extra, so it becomes
     * null if the launching intent lacks that extra.
     */
    private String classid="";
    /**
     * Rows shown by allAdapter; the positions passed to its click callback index into this list.
     */
    private ArrayList<Allbean.DataBean> arrayList=new ArrayList<>();
    private AllAdapter allAdapter;
    /**
     * Page number of the latest request. showDataAll reads it to choose between replacing and
     * appending, so it must be set before each request is sent.
     */
    private int page=1;

    @Override
    protected ActivityHomeAllBinding setBinding() {
        return ActivityHomeAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Starts the first load through the list's own refresh rather than by calling the
        // presenter directly. It uses binding, so initView must already have run.
        binding.mHomeLookContentRecy.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        homeallpresenter=new Homeallpresenter(this);
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(HomeAllActivity.this,Eventreport.home_module2_more_back);
                HomeAllActivity.this.finish();
            }
        });
        binding.mHomeLookContentRecy.setOnRecyclerRefreshListener(this);
        binding.mHomeLookContentRecy.setLayoutManager(new XLinearLayoutManager(this));
        allAdapter=new AllAdapter(this,arrayList);
        binding.mHomeLookContentRecy.setAdapter(allAdapter);
        allAdapter.setAllClick(new AllAdapter.AllClick() {
            @Override
            public void AllClick(int position) {
                // The tap is logged with the series id and title before the login check, so it is
                // reported whether or not the player opens.
                Eventreport.seriveId(HomeAllActivity.this,Eventreport.home_module2_more_shortid,""+arrayList.get(position).getSeriesId(),"",arrayList.get(position).getTitle());

                if (SysUtils.token()){
                    Intent intent=new Intent(HomeAllActivity.this, PlayListActivity.class);
                    // The series id is passed as a string under the id extra.
                    intent.putExtra("id",""+arrayList.get(position).getSeriesId());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(HomeAllActivity.this, CheckLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        Intent intent=getIntent();
        String data = intent.getStringExtra("classid");
        String title = intent.getStringExtra("title");
        binding.mAllTitle.setText(title);
        classid=data;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_home_all;
    }

    @Override
    public void onPullRefresh() {
        // Resetting to page 1 makes showDataAll replace the list instead of appending to it.
        page=1;
        homeallpresenter.loadDataContent(page,10,0,classid);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request, so the response is appended; for example, after
        // page 2 is shown the next load asks for page 3.
        page+=1;
        homeallpresenter.loadDataContent(page,10,0,classid);
    }

    @Override
    public void showDataTitle(Titlebean titlebean) {

    }

    @Override
    public void showDataAll(Allbean allbean) {
        binding.mHomeLookContentRecy.stopLoadMore();
        binding.mHomeLookContentRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(allbean.getData());
            // Example with recordCount 25 and 10 rows per response: page 1 leaves 10 rows and
            // load-more on, page 2 gives 20, and page 3 gives 25, which equals recordCount, so the
            // done tip shows and load-more is turned off.
            if (arrayList.size()==allbean.getRecordCount()){
                binding.mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                binding.mHomeLookContentRecy.enableLoadMore(false);
            }else {
                binding.mHomeLookContentRecy.enableLoadMore(true);
            }
            // Only the first page chooses between the empty view and the list; appended pages
            // never hide the list.
            if (arrayList.size()>0){
                binding.mHomeLookEmpty.setVisibility(View.GONE);
                binding.mHomeLookContentRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mHomeLookEmpty.setVisibility(View.VISIBLE);
                binding.mHomeLookContentRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(allbean.getData());
            if (arrayList.size()==allbean.getRecordCount()){
                binding.mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                binding.mHomeLookContentRecy.enableLoadMore(false);
            }else {
                binding.mHomeLookContentRecy.enableLoadMore(true);
            }
        }
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataTitleError(Errorbean errorbean) {

    }

    @Override
    public void showDataAllError(Errorbean errorbean) {
        binding.mHomeLookContentRecy.stopLoadMore();
        binding.mHomeLookContentRecy.stopRefresh();
        // Both indicators stop, as in showDataAll, and load-more is switched off, so no further
        // pages are requested after a failure until a successful response turns it back on.
        binding.mHomeLookContentRecy.enableLoadMore(false);
    }
}
