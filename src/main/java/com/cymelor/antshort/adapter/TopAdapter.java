/*
 * Builds the home feed by binding each section into a reused container, with the section's
 * templateId choosing the layout. "hot_top_1" adds one rounded banner per data entry,
 * "hot_suggest_1" adds a horizontal category list, and "hot_view_1" adds a tab strip above a
 * content list. Any other templateId leaves the container empty. The view fields are shared across
 * binds and reassigned each time, and loadSuggest fills whichever list mHomeLookContentRecy points
 * to, so it must run after that field is set for the current row. Each click reports an event
 * through Eventreport, then opens its target when SysUtils.token() returns true and
 * CheckLoginActivity otherwise.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.all.HomeAllActivity;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.weight.utils.GlideImageLoaderone;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TopAdapter extends BaseRecyclerAdapter<Topbean.DataBeanX> {
    private Banner mBanner;
    /**
     * Rebuilt for each banner in convert, so the initial empty list is replaced before it is used.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    private LinearLayout mHot_lin;
    private RecyclerView mHotListRecy,mHotViewRecy;
    private TextView mHot_title;
    private ArrayList<Topbean.DataBeanX.DataBean> hot_arrayliet = new ArrayList<>();
    private TextView mHomeLookTitle;
    private RecyclerView mHomeLookTitleRecy,mHomeLookContentRecy;
    /**
     * Copies of the current hot_view_1 entries and of the selected entry's items; each bind or tab
     * switch replaces them.
     */
    private ArrayList<Topbean.DataBeanX.DataBean> home_title = new ArrayList<>();
    private ArrayList<Topbean.DataBeanX.DataBean.DataListBean> home_content = new ArrayList<>();

    public TopAdapter(Context context, List<Topbean.DataBeanX> lists) {
        super(context, R.layout.hot_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, Topbean.DataBeanX dataBeanX) {
        mHot_lin = holder.itemView.findViewById(R.id.mTop_lin);
        // The container belongs to a recycled holder, so the views of its previous section are
        // removed first; without this step, rebinding would stack sections on top of each other.
        mHot_lin.removeAllViews();
        // equals is called on the template id itself, so a null templateId throws
        // NullPointerException.
        if(dataBeanX.getTemplateId().equals("hot_top_1")){
            // Each data entry becomes its own banner, and that banner's pages are the covers in
            // the entry's dataList; for example, two entries with three items each add two banners
            // of three images.
            for (int i=0;i<dataBeanX.getData().size();i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.banner_item, null);
                mBanner = view.findViewById(R.id.mBanner);
                // A new list is made for each banner so entries neither share nor accumulate
                // covers.
                bannerList = new ArrayList<>();
                bannerList.clear();
                for (int j=0;j<dataBeanX.getData().get(i).getDataList().size();j++){
                    bannerList.add(dataBeanX.getData().get(i).getDataList().get(j).getCover());
                    Log.e("imgahdjkrehr",dataBeanX.getData().get(i).getDataList().get(j).getCover());
                }
                mBanner.update(bannerList);
                /**
                 * 给view加圆角
                 * */
                mBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The rounded rectangle spans the view's current bounds with a 15-pixel
                        // corner radius, and setClipToOutline below makes the banner draw only
                        // inside it.
                        outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),15);
                    }
                });
                mBanner.setClipToOutline(true);
                mBanner.setImageLoader(new GlideImageLoaderone()).setImages(bannerList).start();
                // The listener's own argument is the page index inside this banner, so the entry
                // index is copied into a final local; clicking page 2 of the first banner opens
                // the series at getData().get(0).getDataList().get(2).
                final int finalI = i;
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        Eventreport.null_type(mContext,Eventreport.hot_banner);
                        if (SysUtils.token()){
                            Intent intent = new Intent(mContext, PlayListActivity.class);
                            intent.putExtra("id",dataBeanX.getData().get(finalI).getDataList().get(i).getSeriesId()+"");
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext,CheckLoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
                mHot_lin.addView(view);
            }
        }else if(dataBeanX.getTemplateId().equals("hot_suggest_1")){
            View view = LayoutInflater.from(mContext).inflate(R.layout.hot_list,null);
            mHotListRecy = view.findViewById(R.id.mHot_list_recy);
            mHot_title = view.findViewById(R.id.mHot_title);
            mHot_title.setText(mContext.getResources().getString(R.string.zk));
            LinearLayoutManager hotManager = new LinearLayoutManager(mContext);
            hotManager.setOrientation(RecyclerView.HORIZONTAL);
            mHotListRecy.setLayoutManager(hotManager);
            // The click listener below reads this section's own data, which a later bind of
            // another section does not replace.
            hot_arrayliet = new ArrayList<>();
            hot_arrayliet.clear();
            hot_arrayliet.addAll(dataBeanX.getData());
            HotAdapter hotAdapter = new HotAdapter(hot_arrayliet,mContext);
            mHotListRecy.setAdapter(hotAdapter);
            // The click index is a position in the category list, which matches getData() because
            // that list is a same-order copy of it.
            hotAdapter.setHotClick(new HotAdapter.HotClick() {
                @Override
                public void HotClick(int i) {
                    Eventreport.classid(mContext,Eventreport.hot_module5_1_shortid,dataBeanX.getData().get(i).getClassName(),dataBeanX.getData().get(i).getClassId());
                    if (SysUtils.token()){
                        Intent intent = new Intent(mContext, HomeAllActivity.class);
                        intent.putExtra("classid",dataBeanX.getData().get(i).getClassId());
                        intent.putExtra("title",dataBeanX.getData().get(i).getClassName());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext,CheckLoginActivity.class);
                        mContext.startActivity(intent);
                    }

                }
            });
            mHot_lin.addView(view);
        }else if(dataBeanX.getTemplateId().equals("hot_view_1")){
            View view = LayoutInflater.from(mContext).inflate(R.layout.hot_view,null);
            mHomeLookTitle = view.findViewById(R.id.mHome_look_title);
            mHomeLookTitleRecy = view.findViewById(R.id.mHome_look_title_recy);
            // Titles scroll horizontally, while the content list keeps LinearLayoutManager's
            // default vertical orientation.
            LinearLayoutManager homeLinearLayoutManager = new LinearLayoutManager(mContext);
            homeLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mHomeLookTitleRecy.setLayoutManager(homeLinearLayoutManager);
            mHomeLookContentRecy = view.findViewById(R.id.mHome_look_content_recy);
            LinearLayoutManager homeContentManager = new LinearLayoutManager(mContext);
            mHomeLookContentRecy.setLayoutManager(homeContentManager);
            // The first tab's content is shown before any title is tapped; an empty data list
            // shows no content.
            if (dataBeanX.getData().size() > 0) {
                loadSuggest(dataBeanX.getData().get(0));
            }
            home_title = new ArrayList<>();
            home_title.clear();
            home_title.addAll(dataBeanX.getData());
            // The title strip gets a copy of the entries, but clicks index getData() directly and
            // rely on the two lists being in the same order.
            HotTitleAdapter lookAdapter = new HotTitleAdapter(home_title,mContext);
            mHomeLookTitleRecy.setAdapter(lookAdapter);
            lookAdapter.setLookClic(new HotTitleAdapter.LookClick() {
                @Override
                public void LookClick(int i) {
                    // Reports the tapped class, moves the highlight to it, then swaps the content
                    // list to that entry's items.
                    Eventreport.classid(mContext,Eventreport.hot_module5_1,dataBeanX.getData().get(i).getClassName(),dataBeanX.getData().get(i).getClassId());
                    lookAdapter.setDefSelect(i);
                    // loadSuggest fills this row's content list, not that of a row bound later.
                    mHomeLookContentRecy = view.findViewById(R.id.mHome_look_content_recy);
                    loadSuggest(dataBeanX.getData().get(i));
                }
            });
            mHot_lin.addView(view);
        }
    }
    /**
     * Replaces the content list's adapter with a new one built over a copy of the entry's
     * dataList, so switching tabs rebuilds the list instead of updating it in place.
     */
    private void loadSuggest(Topbean.DataBeanX.DataBean dataBean){
        home_content = new ArrayList<>();
        home_content.clear();
        home_content.addAll(dataBean.getDataList());
        HotContentAdapter adapter = new HotContentAdapter(home_content,mContext);
        // Uses the field, not a local variable, so the caller must first point
        // mHomeLookContentRecy at the intended row's list.
        mHomeLookContentRecy.setAdapter(adapter);
        adapter.setLookContentClick(new HotContentAdapter.LookContentClick() {
            @Override
            public void LookContentClick(int i) {
                // Clicks read the series from the dataBean captured here, which is the list the
                // adapter was built from; the series id is passed as a string, with an empty third
                // argument and the title last.
                Eventreport.seriveId(mContext,Eventreport.hot_module5_1_shortid,dataBean.getDataList().get(i).getSeriesId()+"","",dataBean.getDataList().get(i).getTitle());
                if (SysUtils.token()){
                    Intent intent = new Intent(mContext, PlayListActivity.class);
                    intent.putExtra("id",dataBean.getDataList().get(i).getSeriesId()+"");
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext,CheckLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
