/*
 * Shows content by category: a horizontal strip of categories on top and a paged, pull-to-refresh
 * list of series below, both fed by Homeallpresenter. loadData asks for the categories.
 * showDataTitle selects the first category and requests its first page, and tapping another
 * category resets paging and requests that one. The selected category id and the page counter are
 * shared by the title clicks, pull refresh and load more, and showDataAll reads page to decide
 * whether to replace or append rowsBeans. Tapping a series opens the player, or the login screen
 * when SysUtils.token() is false.
 */
package com.cymelor.antshort.activity.all;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.adapter.HomeDetailsAdapter;
import com.cymelor.antshort.adapter.HomeTitleAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Titlebean;
import com.cymelor.antshort.databinding.ActivityHomeLookDetailsBinding;
import com.cymelor.antshort.presenter.Homeallpresenter;
import com.cymelor.antshort.presenter.IHomeallpresenter;
import com.cymelor.antshort.recycleview.PullRecyclerView;
import com.cymelor.antshort.recycleview.layoutmanager.XLinearLayoutManager;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.HomeAllview;

import java.util.ArrayList;

public class HomeLookDetailsActivity extends BaseActivity<ActivityHomeLookDetailsBinding> implements HomeAllview, PullRecyclerView.OnRecyclerRefreshListener {

    private ActivityHomeLookDetailsBinding binding;
    private IHomeallpresenter homeallpresenter;
    private HomeTitleAdapter homeTitleAdapter;
    /**
     * Series rows for the selected category; the positions passed to the details click callback
     * index into this list.
     */
    private ArrayList<Allbean.DataBean> rowsBeans=new ArrayList<>();
    private HomeDetailsAdapter homeDetailsAdapter;
    /**
     * Selected category id. It stays empty until categories arrive, so a refresh before then
     * requests with an empty id.
     */
    private String id="";
    /**
     * Categories shown in the title strip, filled by showDataTitle.
     */
    private ArrayList<Titlebean.DataBean> arrayList=new ArrayList<>();
    /**
     * Starts at 0 and is set to 1 when a category is chosen or a refresh starts; showDataAll
     * treats any value other than 1 as an append.
     */
    private int page;

    @Override
    protected ActivityHomeLookDetailsBinding setBinding() {
        return ActivityHomeLookDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Asks the presenter for the category list, not for content. Content requests come from
        // showDataTitle and from the refresh and load-more callbacks.
        homeallpresenter.loadData(1,10,0);
    }

    @Override
    protected void initPresenter() {
        homeallpresenter=new Homeallpresenter(this);
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mHomeLookBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeLookDetailsActivity.this.finish();
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation makes the categories scroll as a single strip above the content
        // list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mHomeLookTitleRecy.setLayoutManager(linearLayoutManager);
        String title = getIntent().getStringExtra("title");
        binding.mHomeLookTitle.setText(""+title);
        binding.mHomeLookContentRecy.setOnRecyclerRefreshListener(this);
        binding.mHomeLookContentRecy.setLayoutManager(new XLinearLayoutManager(this));
        homeDetailsAdapter=new HomeDetailsAdapter(this,rowsBeans);
        binding.mHomeLookContentRecy.setAdapter(homeDetailsAdapter);
        homeDetailsAdapter.setHomeDetailsClick(new HomeDetailsAdapter.HomeDetailsClick() {
            @Override
            public void HomeDetailsClick(int position) {
                if (SysUtils.token()){
                    Intent intent=new Intent(HomeLookDetailsActivity.this, PlayListActivity.class);
                    intent.putExtra("id",""+rowsBeans.get(position).getSeriesId());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(HomeLookDetailsActivity.this, CheckLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_home_look_details;
    }

    @Override
    public void showDataTitle(Titlebean titlebean) {
        arrayList.clear();
        arrayList.addAll(titlebean.getData());
        // When there are no categories, nothing is requested and the content list stays as it was.
        if (arrayList.size()>0){
            // The first category is selected by default, and page is reset to 1 so its response
            // replaces any rows left from before.
            id=""+arrayList.get(0).getClassId();
            page=1;
            homeallpresenter.loadDataContent(1,10,0,id);
            // A new title adapter and click listener are built each time categories arrive,
            // replacing the previous ones.
            homeTitleAdapter=new HomeTitleAdapter(arrayList,this);
            binding.mHomeLookTitleRecy.setAdapter(homeTitleAdapter);
            homeTitleAdapter.setLookClic(new HomeTitleAdapter.LookClick() {
                @Override
                public void LookClick(int position) {
                    // Marks the tapped category in the strip, then switches id and restarts paging
                    // at 1 so the old category's rows are replaced.
                    homeTitleAdapter.setDefSelect(position);
                    id=""+arrayList.get(position).getClassId();
                    page=1;
                    homeallpresenter.loadDataContent(page,10,0,id);
                }
            });
        }
    }

    @Override
    public void showDataAll(Allbean allbean) {
        binding.mHomeLookContentRecy.stopLoadMore();
        binding.mHomeLookContentRecy.stopRefresh();
        if (page==1){
            rowsBeans.clear();
            rowsBeans.addAll(allbean.getData());
            // Paging ends when the row count equals recordCount. For example, 25 records in steps
            // of 10 keep load-more on at 10 and 20 rows and turn it off at 25.
            if (rowsBeans.size()==allbean.getRecordCount()){
                binding.mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                binding.mHomeLookContentRecy.enableLoadMore(false);
            }else {
                binding.mHomeLookContentRecy.enableLoadMore(true);
            }
            // Only a first page switches between the empty view and the list.
            if (rowsBeans.size()>0){
                binding.mHomeLookEmpty.setVisibility(View.GONE);
                binding.mHomeLookContentRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mHomeLookEmpty.setVisibility(View.VISIBLE);
                binding.mHomeLookContentRecy.setVisibility(View.GONE);
            }
        }else {
            rowsBeans.addAll(allbean.getData());
            if (rowsBeans.size()==allbean.getRecordCount()){
                binding.mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                binding.mHomeLookContentRecy.enableLoadMore(false);
            }else {
                binding.mHomeLookContentRecy.enableLoadMore(true);
            }
        }
        homeDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataTitleError(Errorbean errorbean) {
        // Without categories there is nothing to list, as with an empty first page.
        binding.mHomeLookEmpty.setVisibility(View.VISIBLE);
        binding.mHomeLookContentRecy.setVisibility(View.GONE);

    }

    @Override
    public void showDataAllError(Errorbean errorbean) {
        binding.mHomeLookContentRecy.stopLoadMore();
        binding.mHomeLookContentRecy.stopRefresh();
        // Load-more stays off after a failure until a later successful response in showDataAll
        // enables it again.
        binding.mHomeLookContentRecy.enableLoadMore(false);
    }

    @Override
    public void onPullRefresh() {
        page=1;
        // A refresh always restarts the selected category at page 1, using the current id.
        homeallpresenter.loadDataContent(1,10,0,id);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request, so the response is appended to rowsBeans.
        page+=1;
        homeallpresenter.loadDataContent(page,10,0,id);
    }
}
