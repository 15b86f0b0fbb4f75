/*
 * Shows a vertical feed of recommended short series, with one full-screen page per item, and plays
 * the current page through one shared player view. loadData asks the shorts presenter for pages of
 * 10 items. showShortData either replaces or extends arrayList and passes it to navigationPlayer,
 * which reloads the adapter and scrolls to a page. The layout manager's page callbacks then call
 * resetPlayer and startPlayer, which move the player into the selected item's container and start
 * its URL. Event reports, like and collect clicks, and auto-advance on completion all read
 * mPosition; like and collect requests go through the video list presenter.
 */
package com.cymelor.antshort.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.OrientationHelper;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.SearchActivity;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.login.LoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.base.BaseFragment;
import com.cymelor.antshort.bean.Collectbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.HisUpdatabean;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.bean.PassErrorbean;
import com.cymelor.antshort.bean.Passvideobean;
import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.bean.Zanbean;
import com.cymelor.antshort.databinding.FragmentShortsBinding;
import com.cymelor.antshort.fragment.shortutils.adapter.BaseNoimalAdapter;
import com.cymelor.antshort.fragment.shortutils.adapter.PagerVideoController;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IVideolistpresenter;
import com.cymelor.antshort.presenter.Videolistpresenter;
import com.cymelor.antshort.presenter.shorts.IShortspresenter;
import com.cymelor.antshort.presenter.shorts.Shortspresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Shortview;
import com.cymelor.antshort.view.Videolistview;
import com.cymelor.antshort.weight.AliyunRenderView;
import com.cymelor.antshort.weight.base.BaseViewPager;
import com.cymelor.antshort.weight.interfaces.OnViewPagerListener;
import com.cymelor.antshort.weight.widget.BaseViewHolder;
import com.cymelor.antshort.weight.widget.ViewPagerLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters: Shortview receives feed pages and Videolistview receives
 * like and collect replies.
 */
public class ShortsFragment extends BaseFragment<FragmentShortsBinding> implements Shortview, Videolistview {
    private FragmentShortsBinding binding;


    /**
     * Holds the feed items. A refresh replaces it and a load more extends it. It is indexed by
     * mPosition and by page positions in every callback, so it has to match the data given to the
     * adapter.
     */
    private ArrayList<Recommendbean.DataBean> arrayList = new ArrayList<>();
    private RecommendAdapter mAdapter;
    private AliyunRenderView mVideoPlayer;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Index of the page being played. onPageSelected and navigationPlayer set it; event reports,
     * click handlers and auto-advance read it.
     */
    private int mPosition;
    private IShortspresenter shortspresenter;
    /**
     * 0 makes the next showShortData replace the list (first load or refresh); 1 makes it append
     * (load more).
     */
    private int upDownType = 0;
    /**
     * Page number sent to the presenter. It starts at 1, goes back to 1 on refresh and is raised
     * before each load more.
     */
    private int page = 1;
    private IVideolistpresenter videolistpresenter;
    private boolean isVisible = false;

    @Override
    protected FragmentShortsBinding setBinding() {
        return FragmentShortsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        shortspresenter = new Shortspresenter(this);
        videolistpresenter = new Videolistpresenter(this);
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
        binding.mRecomendSw.setRefreshHeader(binding.header);
        binding.mRecomendSw.setRefreshFooter(binding.footer);
        binding.mPlayList.setHasFixedSize(true);
        //设置布局管理器
        mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // On each page swap the old item's pager is released and an up or down swipe event is
        // recorded. The new page is then saved as the current series and started.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(View itemView, boolean isNext, int position) {
                Log.e("recommend", "onPageRelease-->isNext:" + isNext + ",position:" + position + ",mPosition:" + mPosition);
                resetPlayer(itemView, position);
                if (isNext) {
                    // Reads mPosition rather than the released position argument, so the event
                    // names whichever page was last stored as current.
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_up, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                } else {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_down, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                }
            }

            @Override
            public void onPageSelected(View itemView, int position, boolean isBottom) {
                // Saves the selected series id to shared preferences before playback starts.
                SpUtils.getInstance().setserid(arrayList.get(position).getSeriesId() + "");
                mPosition = position;
                startPlayer(position);
            }
        });
        binding.mPlayList.setLayoutManager(mLayoutManager);
        //初始化adapter
        mAdapter = new RecommendAdapter(null);
        binding.mPlayList.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {


        // First request asks for page 1 with 10 items; the third argument is 0 here and on every
        // later request.
        shortspresenter.loadData(page, 10, 0);
        // Refresh goes back to page 1 in replace mode, so showShortData clears the list and
        // restarts at index 0.
        binding.mRecomendSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a delay of 0 runs the reload after the refresh callback has
                // returned.
                binding.mRecomendSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        upDownType = 0;
                        page = 1;
                        shortspresenter.loadData(page, 10, 0);
                        // The refresh header is closed as soon as the request is sent, not when
                        // showShortData runs.
                        binding.mRecomendSw.finishRefresh(true);//传入false表示刷新失败

                    }
                }, 0);
            }
        });
        // Load more also posts its request. The footer is closed later in showShortData, once the
        // appended page arrives.
        binding.mRecomendSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.mRecomendSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // upDownType 1 makes showShortData append. page is raised before the
                        // request, so the first load more asks for page 2.
                        upDownType = 1;
                        page++;
                        shortspresenter.loadData(page, 10, 0);
                    }
                }, 0);
            }
        });

    }


    /**
     * Reloads the shared player, if it exists, and releases the pager of the page found from the
     * given view or position. Being synchronized, two calls cannot run at the same time.
     */
    private synchronized void resetPlayer(View itemView, int position) {
        if (mVideoPlayer != null) mVideoPlayer.reload();
        BaseViewPager viewPager = getItemPager(itemView, position);
        if (viewPager != null) {
            viewPager.onRelease();
        }
    }

    /**
     * Looks for item_video_pager first inside the given item view, then in the view the layout
     * manager holds for position. Returns null if neither has it, for example when
     * navigationPlayer passes null and that page is not laid out. The same view is cast to
     * BaseViewPager here and to PagerVideoController in startPlayer.
     */
    private BaseViewPager getItemPager(@Nullable View itemView, int position) {
        View view;
        if (itemView != null) {
            view = itemView.findViewById(R.id.item_video_pager);
            if (view != null) {
                return (BaseViewPager) view;
            }
        }
        View itemViewByPosition = getItemView(position);
        if (itemViewByPosition != null) {
            view = itemViewByPosition.findViewById(R.id.item_video_pager);
            if (view != null) {
                return (BaseViewPager) view;
            }
        }
        return null;
    }

    /**
     * Returns the laid-out view for position. Returns null if there is no layout manager, no such
     * view, or the lookup throws.
     */
    @Nullable
    private View getItemView(int position) {
        if (mLayoutManager == null) return null;
        try {
            return mLayoutManager.findViewByPosition(position);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Attaches the one shared player to the selected page and starts it. Returns without playing
     * if the page view, its pager, the pager's container or its data is missing, so a page that is
     * not laid out yet does not start.
     */
    private void startPlayer(int position) {
        View view = getItemView(position);
        if (view == null) return;
        View itemView = view.findViewById(R.id.item_video_pager);
        if (itemView == null) return;
        PagerVideoController videoPager = (PagerVideoController) itemView;
        ViewGroup playerParent = videoPager.getPlayerContainer();
        Recommendbean.DataBean mediaData = videoPager.getVideoData();
        if (playerParent == null || mediaData == null) return;
        // Creates the player only on first use; later pages reuse the same instance.
        initVideoPlayer();
        // Empties the container so the player, filling it and centred, is its only child.
        playerParent.removeAllViews();
        playerParent.addView(mVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        UrlSource urlSource = new UrlSource();
        // The URL is read from arrayList at position, not from the pager's own data.
        String url = arrayList.get(position).getPlayTempUrl();
        urlSource.setUri(url);
        // The pager receives info and state events so it can update its own controls.
        mVideoPlayer.setOnInfoListener(videoPager);
        mVideoPlayer.setOnStateChangedListener(videoPager);
        mVideoPlayer.setDataSource(urlSource);
        mVideoPlayer.prepare();
        mVideoPlayer.start();
        // Auto-advance: with 20 items and mPosition 19, 19 + 1 equals the size, so playback jumps
        // to index 0; otherwise it moves to mPosition + 1. navigationPlayer reloads the whole
        // adapter to do this.
        mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                        if (mPosition + 1 == arrayList.size()) {
                            navigationPlayer(mAdapter.getData(), 0);
                        } else {
                            navigationPlayer(mAdapter.getData(), mPosition + 1);
                        }

            }

        });
        // Turns the player state flags reported by the pager into play, stop and auto-advance
        // events for the current series.
        videoPager.setChange(new PagerVideoController.Change() {
            @Override
            public void Change(int flag) {
                if (flag == IPlayer.started) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_play, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                } else if (flag == IPlayer.paused) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_stop, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());

                }else if (flag == IPlayer.completion){
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_autoup, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                }
            }
        });

    }

    /**
     * Builds the player once. It fills the view while keeping the aspect ratio, renders on a
     * TextureView and turns on local caching in its config. It does not loop, so completion fires
     * and auto-advance can run.
     */
    private void initVideoPlayer() {
        if (mVideoPlayer == null) {
            mVideoPlayer = new AliyunRenderView(getContext());
            mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
            //单个视频不循环
            mVideoPlayer.setLoop(false);
            PlayerConfig config = mVideoPlayer.getPlayerConfig();
            config.mEnableLocalCache = true;
            mVideoPlayer.setPlayerConfig(config);
        }

    }


    /**
     * 设置并开始播放
     *
     * @param videoList 数据
     * @param position  索引
     */
    public void navigationPlayer(List<Recommendbean.DataBean> videoList, final int position) {
        // The steps run in order: release the old page, empty and refill the adapter, reset the
        // layout manager, then scroll. The next onPageSelected then starts playback at the target
        // page.
        isVisible = true;
        // A null or empty list leaves the adapter and the player untouched.
        if (videoList == null || videoList.size() <= 0) return;
        resetPlayer(null, mPosition);
        if (mAdapter ==null){
            return;
        }
        if (mLayoutManager != null) mLayoutManager.onReset();
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        mAdapter.setNewData(videoList);
        // mPosition is set here and again in onPageSelected, so event reports and auto-advance
        // refer to the page shown.
        this.mPosition = position;
        // A position past the end of the list falls back to 0. After a load more that returned
        // nothing, position 10 in a 10-item list scrolls to the top.
        if (mLayoutManager != null)
            mLayoutManager.scrollToPositionWithOffset(videoList.size() <= position ? 0 : position, 0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only pauses. The player is kept, and setUserVisibleHint starts it again when the
        // fragment is shown.
        if (mVideoPlayer != null) mVideoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared player and drops the adapter data when the fragment is destroyed.
        if (mVideoPlayer != null) mVideoPlayer.release();
        if (mAdapter != null) mAdapter.setNewData(null);

    }


    /**
     * Like and collect replies need no handling here, because the click handlers change icons and
     * counts before sending the request.
     */
    @Override
    public void showCollect(Collectbean collectbean) {
    }

    @Override
    public void showCollectError(Errorbean collectbean) {
    }


    @Override
    public void showZan(Zanbean zanbean) {
    }

    @Override
    public void showZanError(Errorbean zanbean) {

    }

    @Override
    public void showShortData(Recommendbean recommendbean) {
        // First load or refresh replaces the list. An empty reply shows the empty view and does
        // not call navigationPlayer.
        if (upDownType == 0) {
            arrayList.clear();
            arrayList.addAll(recommendbean.getData());
            Log.e("sajgfhdsgfdg", "" + arrayList.size());
            if (arrayList.size() > 0) {
                binding.mRecommendEmpty.setVisibility(View.GONE);
                navigationPlayer(arrayList, 0);
            } else {
                binding.mRecommendEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Load more: the first new item sits at the old size. With 10 items and 10 more
            // arriving, playback moves to index 10.
            int position = arrayList.size();
            binding.mRecomendSw.finishLoadMore(true);
            arrayList.addAll(recommendbean.getData());
            navigationPlayer(arrayList, position);
        }
    }

    @Override
    public void showShortError(Errorbean data) {
        // Only hides the loading indicator.
        hiddLoading();
    }

    @Override
    public void showVideoData(ListVideoBean data) {

    }

    @Override
    public void showVideoDataError(Errorbean data) {

    }

    @Override
    public void showPassVideo(Passvideobean data) {

    }

    @Override
    public void showPassVideoError(Errorbean data) {

    }

    @Override
    public void showPassError(PassErrorbean data) {

    }

    @Override
    public void showUpdata(HisUpdatabean updatabean) {

    }

    @Override
    public void showUpdataError(Errorbean collectbean) {

    }

    @Override
    public void showUnZan(Zanbean unzanbean) {
    }

    @Override
    public void showUnZanError(Errorbean unzanbean) {
    }

    @Override
    public void showUnCollect(Collectbean collectbean) {
    }

    @Override
    public void showUnCollectError(Errorbean collectbean) {
    }


    //分享
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void shareText(String text) {
        // Opens the system chooser with a plain-text share of the given text and a fixed subject.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here"); // 分享的主题
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pauses the shared player when the fragment is hidden and starts it when shown. Neither
        // happens before the first page has created the player.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("可见", isVisibleToUser + "");
        if (!isVisibleToUser) {
            if (mVideoPlayer != null) mVideoPlayer.pause();
        } else {
            if (mVideoPlayer != null) mVideoPlayer.start();
            getItemView(mPosition);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_shorts;
    }

    //首页recommend列表
    class RecommendAdapter extends BaseNoimalAdapter<Recommendbean.DataBean, RecommendAdapter.ViewHolder> {

        /**
         * Each page is inflated from R.layout.recommend_pager_player.
         */
        public RecommendAdapter(List<Recommendbean.DataBean> data) {
            super(R.layout.recommend_pager_player, data);
        }

        @Override
        protected void initItemView(ViewHolder helper, int position, Recommendbean.DataBean item) {
            // Passes the item and its position to the page's pager, which startPlayer later reads
            // back through getVideoData.
            helper.mPagerVideoController.initMediaData(getItemData(position), position);
            // The flag is turned into text and checked for "true"; any other value shows the empty
            // heart.
            if ((item.isLike() + "").contains("true")) {
                helper.mRecommend_zan.setImageResource(R.mipmap.heartfilled_true);
            } else {
                helper.mRecommend_zan.setImageResource(R.mipmap.heartfilled_false);
            }
            helper.mRecommend_zan_counts.setText(SysUtils.formatBigNum(item.getLikeCount() + ""));
            if ((item.isCollect() + "").contains("true")) {
                helper.mRecommend_collect.setImageResource(R.mipmap.starfilled_true);
            } else {
                helper.mRecommend_collect.setImageResource(R.mipmap.starfilled_false);
            }
            helper.mRecommend_collect_counts.setText(SysUtils.formatBigNum(item.getCollectCount() + ""));
            // Shows the title, a separator, then the video count followed by the R.string.js
            // suffix.
            helper.mRecommend_name_counts.setText(item.getTitle() + "·" + item.getVideoCount() + getResources().getString(R.string.js));


            helper.mRecoommend_share.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    shareText("蚂蚁看看");
                }
            });
            // Like changes the icon, count and item flag at once and sends the request without
            // waiting for a reply. Without a token, the login screen opens instead with request
            // code 1.
            helper.mRecommend_zan.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    if (SysUtils.token()) {
                        if (item.isLike()) {
                            // The event names the series at mPosition, while the request uses the
                            // clicked item's series id.
                            Eventreport.seriveId(getContext(), Eventreport.recommend_like_cancel, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                            helper.mRecommend_zan.setImageResource(R.mipmap.heartfilled_false);
                            videolistpresenter.unloadZan(item.getSeriesId(), "", getContext());
                            item.setLikeCount(item.getLikeCount() - 1);
                            item.setLike(false);
                            // Counts above 1000 go through SysUtils.formatBigNum and smaller ones
                            // are shown as plain digits. Liking at 1000 gives 1001 and formatted
                            // text; unliking from 1001 gives 1000 as plain digits.
                            if (item.getLikeCount() > 1000) {
                                helper.mRecommend_zan_counts.setText(SysUtils.formatBigNum(item.getLikeCount() + ""));
                            } else {
                                helper.mRecommend_zan_counts.setText(item.getLikeCount() + "");
                            }

                        } else {
                            Eventreport.seriveId(getContext(), Eventreport.recommend_like, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                            item.setLike(true);
                            item.setLikeCount(item.getLikeCount() + 1);
                            helper.mRecommend_zan.setImageResource(R.mipmap.heartfilled_true);
                            videolistpresenter.loadZan(item.getSeriesId(), "", getContext());
                            if (item.getLikeCount() > 1000) {
                                helper.mRecommend_zan_counts.setText(SysUtils.formatBigNum(item.getLikeCount() + ""));
                            } else {
                                helper.mRecommend_zan_counts.setText(item.getLikeCount() + "");
                            }
                        }
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }

                }
            });
            // Collect follows the same steps as like, using the star icon and the collect count.
            helper.mRecommend_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SysUtils.token()) {
                        if (item.isCollect()) {
                            Eventreport.seriveId(getContext(), Eventreport.recommend_collect_cancel, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                            helper.mRecommend_collect.setImageResource(R.mipmap.starfilled_false);
                            videolistpresenter.unloadCollection(item.getSeriesId(), "", getContext());
                            item.setCollectCount(item.getCollectCount() - 1);
                            item.setCollect(false);
                            if (item.getCollectCount() > 1000) {
                                helper.mRecommend_collect_counts.setText(SysUtils.formatBigNum(item.getCollectCount() + ""));
                            } else {
                                helper.mRecommend_collect_counts.setText(item.getCollectCount() + "");
                            }

                        } else {
                            Eventreport.seriveId(getContext(), Eventreport.recommend_collect, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                            helper.mRecommend_collect.setImageResource(R.mipmap.starfilled_true);
                            videolistpresenter.loadCollection(item.getSeriesId(), "", getContext());
                            item.setCollectCount(item.getCollectCount() + 1);
                            item.setCollect(true);
                            if (item.getCollectCount() > 1000) {
                                helper.mRecommend_collect_counts.setText(SysUtils.formatBigNum(item.getCollectCount() + ""));
                            } else {
                                helper.mRecommend_collect_counts.setText(item.getCollectCount() + "");
                            }
                        }
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            });
            helper.mRecommend_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is reported before the login check, so it is sent for logged-out
                    // users too.
                    Eventreport.seriveId(getContext(), Eventreport.recommend_allshort_id, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getTitle());
                    if (SysUtils.token()) {
                        Intent intent = new Intent(getContext(), PlayListActivity.class);
                        // Uses the position this item was bound at to pick the series whose list
                        // opens.
                        intent.putExtra("id", arrayList.get(position).getSeriesId() + "");
                        startActivity(intent);
                    } else {
                        // Without a token, the login check screen opens instead.
                        Intent intent = new Intent(getContext(), CheckLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecommendAdapter.ViewHolder holder) {
            // getAdapterPosition returns -1 when the holder is no longer bound to an item, so the
            // lookup is skipped in that case.
            int index = holder.getAdapterPosition();


            Logger.d(TAG, "adapterPosition:" + index);
            if (index > -1) {
                getItemData(index);
            }
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Caches the page's views by id. The ids are used as spelled in the layout, so some field
         * and id names differ.
         */
        public class ViewHolder extends BaseViewHolder {

            private PagerVideoController mPagerVideoController;
            private FrameLayout mRecommed_framlayout;
            private RelativeLayout mRecommend_rela;
            private LinearLayout mRecommend_zc;
            private ImageView mRecommend_collect, mRecommend_zan, mRecoommend_share;
            private RelativeLayout mRecoommend_details;
            private TextView mRecommend_zan_counts, mRecommend_collect_counts, mRecommend_name_counts;
            private ImageButton mRecommend_all;

            public ViewHolder(View view) {
                super(view);

                // This pager is the view that startPlayer and getItemPager later find again by the
                // same id and cast.
                mPagerVideoController = view.findViewById(R.id.item_video_pager);
                mRecommed_framlayout = view.findViewById(R.id.mRecommed_framlayout);
                mRecommend_rela = view.findViewById(R.id.mRecommend_rela);
                mRecommend_zc = view.findViewById(R.id.mRecoommend_zc);
                mRecommend_collect = view.findViewById(R.id.mRecoommend_collect);
                mRecommend_zan = view.findViewById(R.id.mRecoommend_zan);
                mRecoommend_share = view.findViewById(R.id.mRecoommend_share);
                mRecoommend_details = view.findViewById(R.id.mRecoommend_details);
                mRecommend_zan_counts = view.findViewById(R.id.mRecommend_zan_counts);
                mRecommend_collect_counts = view.findViewById(R.id.mRecommend_collect_counts);
                mRecommend_name_counts = view.findViewById(R.id.mRecommend_name_counts);
                mRecommend_all = view.findViewById(R.id.mRecommecd_all);
            }
        }
    }
}
