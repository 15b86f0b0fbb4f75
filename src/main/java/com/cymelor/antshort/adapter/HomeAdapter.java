/*
 * Builds each home-screen module row by filling the row's mHome_lin container with one child view
 * per entry of the module's data, picking the child layout from the module's template id. The
 * children are autoplaying video cards, horizontal, grid or vertical nested lists, and image
 * banners, all created fresh on every bind. Click handlers on the cards, banners and "more" views
 * first report an Eventreport event, then open a series or category screen, or the login-check
 * screen when SysUtils.token() is false. The container's tag carries the template id from one bind
 * to the next, so convert and onViewRecycled can release the video players of a "main_top_1" row
 * before its views are dropped.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.all.HomeAllActivity;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.utils.ThreadPoolUtils;
import com.cymelor.antshort.weight.AliyunRenderView;
import com.cymelor.antshort.weight.utils.GlideImageLoaderone;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every module uses the same home_item row, so convert rebuilds the row's whole content on each
 * bind rather than relying on distinct view types.
 */
public class HomeAdapter extends BaseRecyclerAdapter<Homebean.DataBeanX> {
    /**
     * These lists are reassigned while binding, so after a bind each one refers only to the list
     * built for the last entry handled.
     */
    private ArrayList<Homebean.DataBeanX.DataBean> home_title = new ArrayList<>();
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> home_content = new ArrayList<>();
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> new_array = new ArrayList<>();
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> three_array = new ArrayList<>();
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> nine_array = new ArrayList<>();
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> samall_array = new ArrayList<>();
    private NewsvideoAdapter mNewsvideoAdapter;
    private FrameLayout itemVideoPager;
    private LinearLayout mHome_lin;
    private TextView mHome_four;
    private RecyclerView mNews_three;

    /**
     * The view fields below are overwritten for every child view inflated, so after a bind each
     * holds the last child's view; the click listeners capture the entry index, not these fields.
     */
    private RoundedImageView mHomeSurfaceIcon;
    private TextView mHomeSurfaceTitle;
    private TextView mHomeSurfaceCountent;
    private CardView mFrameVideo;
    private FrameLayout mTopOneVideoplayer;
    private RecyclerView mHomeLookTitleRecy;
    private TextView mHomeLookTitle;
    private TextView mHomeContent;
    private TextView mHomeLookDetails;
    private RecyclerView mHomeLookContentRecy;
    private TextView mNewsTitle;
    private TextView mNewsDetails;
    private RecyclerView mNewsRecy;
    private TextView mNineTitle;
    private TextView mNineDetails;
    private RecyclerView mNineRecy;
    private NineAdapter nineAdapter;
    private SmallAdapter smallAdapter;

    private TextView mSmallTitle;
    private TextView mSmallDetails;
    private RecyclerView mSmallRecy;
    private Banner mBanner;
    private RecyclerView mNewTwo;
    private ArrayList<String> bannerList = new ArrayList<> ();

    /**
     * The row layout passed to the base class is the same for every template; convert alone
     * decides what goes inside it.
     */
    public HomeAdapter (Context context, List<Homebean.DataBeanX> data) {
        super (context, R.layout.home_item, data);


    }

    @Override
    protected void convert (BaseViewHolder holder, final Homebean.DataBeanX item) {
        // Logs the template id of every bound module at error level; the id must be non-null,
        // since the branches below call equals on it.
        Log.e ("iiiiiiiiiii", item.getTemplateId ());
        mHome_lin = holder.itemView.findViewById (R.id.mHome_lin);
        // The tag is still the previous module's template id here, so this detects a row that is
        // about to lose its video cards; equals is called on the literal because a freshly created
        // row has a null tag.
        if ("main_top_1".equals (mHome_lin.getTag ())) {  //判断item 首页view
            int childCount = mHome_lin.getChildCount ();
            for (int i = 0; i < childCount; i++) {
                View viewChild = mHome_lin.getChildAt (i);
                FrameLayout mTopOneVideoplayer1 = viewChild.findViewById (R.id.mTop_one_videoplayer);
                // Each top_item frame holds exactly one AliyunRenderView, added as child 0 when
                // the card was built.
                AliyunRenderView aliyunRenderView = (AliyunRenderView) mTopOneVideoplayer1.getChildAt (0);
                // Release runs as a ThreadPoolUtils task, away from the binding call, while the
                // player view leaves its frame right away on the next line.
                ThreadPoolUtils.getInstance ().addTask (new Runnable () {
                    @Override
                    public void run () {
                        aliyunRenderView.release ();

                    }
                });
                mTopOneVideoplayer1.removeAllViews ();
            }
        }
        // Recording the new template id here lets the next bind, or onViewRecycled, tell whether
        // this row holds players.
        mHome_lin.setTag (item.getTemplateId ());
        mHome_lin.removeAllViews ();

        // Only element 0 of each entry's data list is read below, so every entry of a "main_top_1"
        // module needs at least one element.
        if (item.getTemplateId ().equals ("main_top_1")) {
            if (item.getData ().size () > 0) {
                for (int i = 0; i < item.getData ().size (); i++) {
                    // With a null parent, the layout_* attributes on top_item's root are not
                    // applied, and mHome_lin gives the card default parameters.
                    View topVitem = LayoutInflater.from (mContext).inflate (R.layout.top_item, null);
                    mTopOneVideoplayer = topVitem.findViewById (R.id.mTop_one_videoplayer);
                    mHomeSurfaceIcon = topVitem.findViewById (R.id.mHome_surface_icon);
                    Glide.with (mContext).load (item.getData ().get (i).getDataList ().get (0).getCover ()).into (mHomeSurfaceIcon);
                    mHomeSurfaceTitle = topVitem.findViewById (R.id.mHome_surface_title);
                    mHomeSurfaceTitle.setText (item.getData ().get (i).getDataList ().get (0).getTitle ());
                    mHomeSurfaceCountent = topVitem.findViewById (R.id.mHome_surface_countent);
                    mHomeSurfaceCountent.setText ("" + item.getData ().get (i).getDataList ().get (0).getDescription ());
                    mTopOneVideoplayer.removeAllViews ();


                    // A new player is created per card on every bind; the release block above and
                    // onViewRecycled free them.
                    AliyunRenderView mAliyunRenderView = new AliyunRenderView (mContext);
                    // The player starts muted and looping, fills its frame with aspect-fill
                    // cropping and draws through a TextureView; prepare and start then begin
                    // playback of the entry's playTempUrl without waiting for a tap.
                    mAliyunRenderView.setCover (item.getData ().get (i).getDataList ().get (0).getCover ());
                    mTopOneVideoplayer.addView (mAliyunRenderView);
                    mAliyunRenderView.setLoop (true);
                    mAliyunRenderView.setMute (true);
                    mAliyunRenderView.setAutoPlay (true);
                    // 设置拉伸方式
                    mAliyunRenderView.setScaleModel (IPlayer.ScaleMode.SCALE_ASPECT_FILL);

                    mAliyunRenderView.setSurfaceType (AliyunRenderView.SurfaceType.TEXTURE_VIEW);
                    UrlSource urlsource = new UrlSource ();
                    urlsource.setUri (item.getData ().get (i).getDataList ().get (0).getPlayTempUrl ());
                    mAliyunRenderView.setDataSource (urlsource); // 设置播放地址
                    mAliyunRenderView.prepare (); // 准备
                    mAliyunRenderView.start ();
                    // The index is copied into a final local so the click handler can look up this
                    // entry again when it is tapped.
                    final int num = i;
                    mTopOneVideoplayer.setOnClickListener (new View.OnClickListener () {
                        @Override
                        public void onClick (View view) {

                            // The event is reported before the login check, so a tap is counted
                            // whether or not it leads to the player screen.
                            Eventreport.seriveId (mContext, Eventreport.home_module1, item.getData ().get (num).getDataList ().get (0).getSeriesId () + "", "", item.getData ().get (num).getDataList ().get (0).getSeriesId () + "");
                            if (SysUtils.token ()) {
                                Intent intent = new Intent (mContext, PlayListActivity.class);
                                // The series id goes in as a String extra under "id", made by
                                // concatenating the number with an empty string.
                                intent.putExtra ("id", item.getData ().get (num).getDataList ().get (0).getSeriesId () + "");
                                mContext.startActivity (intent);

                            } else {
                                Intent intent = new Intent (mContext, CheckLoginActivity.class);
                                mContext.startActivity (intent);
                            }


                        }
                    });


                    mHome_lin.addView (topVitem);
                    mHome_lin.requestLayout ();
                }
            }
        } else if (item.getTemplateId ().equals ("main_new_1")) {  //精选推荐
            // Each entry becomes a titled horizontal strip; for example, a module with three
            // entries stacks three strips, each with its own HomeVideoAdapter.
            if (item.getData ().size () > 0) {
                for (int i = 0; i < item.getData ().size (); i++) {
                    View itemview = LayoutInflater.from (mContext).inflate (R.layout.news_item, null);
                    mNewsTitle = itemview.findViewById (R.id.mNews_title);
                    mNewsDetails = itemview.findViewById (R.id.mNews_details);
                    mNewsTitle.setText (item.getData ().get (i).getClassName ());

                    mNewsRecy = itemview.findViewById (R.id.mNews_recy);
                    LinearLayoutManager layoutManager = new LinearLayoutManager (mContext);
                    // The orientation is switched to horizontal because LinearLayoutManager
                    // defaults to vertical.
                    layoutManager.setOrientation (LinearLayoutManager.HORIZONTAL);
                    mNewsRecy.setLayoutManager (layoutManager);
                    new_array = new ArrayList<> ();
                    new_array.clear ();
                    new_array.addAll (item.getData ().get (i).getDataList ());

                    HomeVideoAdapter newsvideoAdapter = new HomeVideoAdapter (new_array, mContext);
                    mNewsRecy.setAdapter (newsvideoAdapter);
                    final int num = i;
                    // Only the "more" text is wired here; taps on the strip's items are left to
                    // HomeVideoAdapter.
                    mNewsDetails.setOnClickListener (new View.OnClickListener () {
                        @Override
                        public void onClick (View view) {
                            Eventreport.classid (mContext, Eventreport.home_module2_more, Eventreport.home_module2_more, item.getData ().get (num).getClassId ());
                            if (SysUtils.token ()) {

                                Intent intent = new Intent (mContext, HomeAllActivity.class);
                                // HomeAllActivity receives the category id and display name, which
                                // the three "more" handlers in this method send under the same
                                // keys.
                                intent.putExtra ("classid", item.getData ().get (num).getClassId ());
                                intent.putExtra ("title", item.getData ().get (num).getClassName ());
                                mContext.startActivity (intent);

                            } else {
                                Intent intent = new Intent (mContext, CheckLoginActivity.class);
                                mContext.startActivity (intent);
                            }
                        }
                    });
                    mHome_lin.addView (itemview);
                }
            }

        } else if (item.getTemplateId ().equals ("big_picture") || item.getTemplateId ().equals ("main_new_3")) {
            for (int i = 0; i < item.getData ().size (); i++) {

                View threeview = LayoutInflater.from (mContext).inflate (R.layout.home_new, null);
                mNews_three = threeview.findViewById (R.id.mNews_three);
                mHome_four = threeview.findViewById (R.id.mHome_four);
                mHome_four.setText ("" + item.getData ().get (i).getClassName ());
                GridLayoutManager layoutManager = new GridLayoutManager (mContext, 2);
                mNews_three.setLayoutManager (layoutManager);
                // A fresh list per entry, as each HomeThreeAdapter keeps the list it was given.
                three_array = new ArrayList<> ();
                three_array.clear ();
                three_array.addAll (item.getData ().get (i).getDataList ());

                // This branch sets no click handlers, so taps on grid items are left to
                // HomeThreeAdapter.
                HomeThreeAdapter homeThreeAdapter = new HomeThreeAdapter (three_array, mContext);
                mNews_three.setAdapter (homeThreeAdapter);
                mHome_lin.addView (threeview);
            }
        } else if (item.getTemplateId ().equals ("nine_box_grid")) {
            // Each entry becomes a titled grid of three columns, for example nine items fill three
            // rows.
            for (int i = 0; i < item.getData ().size (); i++) {
                View nineview = LayoutInflater.from (mContext).inflate (R.layout.nine_box_grid, null);
                mNineTitle = nineview.findViewById (R.id.mNine_title);
                mNineDetails = nineview.findViewById (R.id.mNine_details);
                mNineRecy = nineview.findViewById (R.id.mNine_recy);
                GridLayoutManager layoutManager = new GridLayoutManager (mContext, 3);
                mNineRecy.setLayoutManager (layoutManager);
                mNineTitle.setText (item.getData ().get (i).getClassName ());
                // Like three_array, nine_array is a fresh list per entry.
                nine_array = new ArrayList<> ();
                nine_array.clear ();
                nine_array.addAll (item.getData ().get (i).getDataList ());

                nineAdapter = new NineAdapter (nine_array, mContext);


                mNineRecy.setAdapter (nineAdapter);
                final int num = i;
                mNineDetails.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick (View view) {

                        // Reported with the home_module3_more constant, so this module's "more"
                        // taps are counted apart from those of the other modules.
                        Eventreport.classid (mContext, Eventreport.home_module3_more, Eventreport.home_module2_more, item.getData ().get (num).getClassId ());
                        if (SysUtils.token ()) {

                            Intent intent = new Intent (mContext, HomeAllActivity.class);
                            intent.putExtra ("classid", item.getData ().get (num).getClassId ());
                            intent.putExtra ("title", item.getData ().get (num).getClassName ());
                            mContext.startActivity (intent);

                        } else {
                            Intent intent = new Intent (mContext, CheckLoginActivity.class);
                            mContext.startActivity (intent);
                        }
                    }
                });
                mHome_lin.addView (nineview);
            }
        } else if (item.getTemplateId ().equals ("small_picture") || item.getTemplateId ().equals ("detail_list")) {

            for (int i = 0; i < item.getData ().size (); i++) {
                View itemview = LayoutInflater.from (mContext).inflate (R.layout.small_picture, null);
                mSmallTitle = itemview.findViewById (R.id.mSmall_title);
                mSmallDetails = itemview.findViewById (R.id.mSmall_details);
                mSmallRecy = itemview.findViewById (R.id.mSmall_recy);
                LinearLayoutManager layoutManager = new LinearLayoutManager (mContext);
                mSmallRecy.setLayoutManager (layoutManager);
                mSmallTitle.setText (item.getData ().get (i).getClassName ());
                // samall_array is a fresh list per entry in the same way.
                samall_array = new ArrayList<> ();
                samall_array.clear ();
                samall_array.addAll (item.getData ().get (i).getDataList ());
                smallAdapter = new SmallAdapter (samall_array, mContext);
                mSmallRecy.setAdapter (smallAdapter);
                final int num = i;
                mSmallDetails.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick (View view) {


                        // Reported with the home_module4_more constant; the navigation that
                        // follows is the same as in the other "more" handlers.
                        Eventreport.classid (mContext, Eventreport.home_module4_more, Eventreport.home_module2_more, item.getData ().get (num).getClassId ());
                        if (SysUtils.token ()) {

                            Intent intent = new Intent (mContext, HomeAllActivity.class);
                            intent.putExtra ("classid", item.getData ().get (num).getClassId ());
                            intent.putExtra ("title", item.getData ().get (num).getClassName ());
                            mContext.startActivity (intent);

                        } else {
                            Intent intent = new Intent (mContext, CheckLoginActivity.class);
                            mContext.startActivity (intent);
                        }
                    }
                });
                mHome_lin.addView (itemview);
            }


        } else if (item.getTemplateId ().equals ("hot_top_1")) {
            // Each entry gets its own banner whose images are the covers of its data list, in list
            // order.
            for (int i = 0; i < item.getData ().size (); i++) {
                View itemview = LayoutInflater.from (mContext).inflate (R.layout.banner_item, null);
                mBanner = itemview.findViewById (R.id.mBanner);
                bannerList = new ArrayList<> ();
                bannerList.clear ();
                // Covers are collected in data-list order so that a banner position maps back to
                // the same index when the banner is tapped.
                for (int a = 0; a < item.getData ().get (i).getDataList ().size (); a++) {
                    bannerList.add (item.getData ().get (i).getDataList ().get (a).getCover ());
                }
                mBanner.update (bannerList);
                // 为 banner 设置圆角
                mBanner.setOutlineProvider (new ViewOutlineProvider () {
                    @Override
                    public void getOutline (View view, Outline outline) {
                        // The radius is 15 pixels, not dp, and the rectangle is taken from the
                        // view's size at the time the outline is computed.
                        outline.setRoundRect (0, 0, view.getWidth (), view.getHeight (), 15);
                    }
                });
                // Without clipping to the outline, the banner's images would draw past the rounded
                // corners.
                mBanner.setClipToOutline (true);
                mBanner.setImageLoader (new GlideImageLoaderone ())

                        .setImages (bannerList).
                        start ();
                final int num = i;
                mBanner.setOnBannerListener (new OnBannerListener () {
                    @Override
                    public void OnBannerClick (int position) {
                        Eventreport.null_type (mContext, Eventreport.hot_banner);
                        if (SysUtils.token ()) {

                            Intent intent = new Intent (mContext, PlayListActivity.class);
                            // The position the banner reports indexes the entry's data list, so
                            // banner slide 2, for example, opens the series of element 2.
                            intent.putExtra ("id", item.getData ().get (num).getDataList ().get (position).getSeriesId () + "");
                            mContext.startActivity (intent);

                        } else {
                            Intent intent = new Intent (mContext, CheckLoginActivity.class);
                            mContext.startActivity (intent);
                        }
                    }
                });
                mHome_lin.addView (itemview);
            }

        }
    }


    /**
     * A recycled "main_top_1" row may never be bound again, so its players are released here and
     * its cards dropped, leaving none for the next bind to release. Footer rows have no mHome_lin.
     */
    @Override
    public void onViewRecycled (BaseViewHolder holder) {
        // findViewById returns null for rows built from a layout without mHome_lin, which the null
        // check below allows for.
        LinearLayout home_lin = holder.itemView.findViewById (R.id.mHome_lin);
        if (home_lin != null && "main_top_1".equals (home_lin.getTag ())) {
            for (int i = 0; i < home_lin.getChildCount (); i++) {
                // Every child of a "main_top_1" row is a top_item card whose frame holds its
                // player at index 0.
                FrameLayout videoplayer = home_lin.getChildAt (i).findViewById (R.id.mTop_one_videoplayer);
                AliyunRenderView aliyunRenderView = (AliyunRenderView) videoplayer.getChildAt (0);
                ThreadPoolUtils.getInstance ().addTask (new Runnable () {
                    @Override
                    public void run () {
                        aliyunRenderView.release ();
                    }
                });
            }
            home_lin.removeAllViews ();
        }
    }

    /**
     * Expects mHomeLookContentRecy to already hold the target list; the click handler indexes
     * home_content, the list given to this adapter, by the tapped position.
     */
    private void loadSuggest (Homebean.DataBeanX.DataBean homemodlebean) {

        home_content = new ArrayList<> ();
        // After reassignment the list is already empty, so the data list's items are the only
        // content.
        home_content.clear ();
        home_content.addAll (homemodlebean.getDataList ());
        LookContentAdapter lookContentAdapter = new LookContentAdapter (home_content, mContext);
        mHomeLookContentRecy.setAdapter (lookContentAdapter);
        lookContentAdapter.setLookContentClick (new LookContentAdapter.LookContentClick () {
            @Override
            public void LookContentClick (int i) {
                if (SysUtils.token ()) {

                    Intent intent = new Intent (mContext, PlayListActivity.class);
                    intent.putExtra ("id", home_content.get (i).getSeriesId () + "");
                    mContext.startActivity (intent);

                } else {
                    Intent intent = new Intent (mContext, CheckLoginActivity.class);
                    mContext.startActivity (intent);

                }
            }
        });
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
     */
    public static int dp2px (Context context, float dp) {
        try {
            final float scale = context.getResources ().getDisplayMetrics ().density;
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

}
