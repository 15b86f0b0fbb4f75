/*
 * Plays the episodes of one series in a full-screen vertical pager, one page per episode, with
 * like, collect, share and an episode picker dialog. initView starts the series request, and its
 * answer arrives in showVideoData, which fills the shared episode list and scrolls the pager
 * through navigationPlayer. Selecting a page asks for that episode's play URL. The answer either
 * builds a fresh player in startPlayer or, on a pass error, opens VipActivity and asks again after
 * a purchase result. mPosition, arrayList and videoListArrayBean are shared by the pager listener,
 * player callbacks, picker dialog and presenter callbacks, so mPosition must stay a valid index
 * into arrayList whenever any of them run.
 */
package com.cymelor.antshort.activity.video;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.subtitle.SubtitleView;
import com.facebook.appevents.AppEventsLogger;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.money.VipActivity;
import com.cymelor.antshort.adapter.VideoCountsListAdapter;
import com.cymelor.antshort.adapter.VideoCountsTitleAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Collectbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.HisUpdatabean;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.bean.PassErrorbean;
import com.cymelor.antshort.bean.Passvideobean;
import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.bean.Zanbean;
import com.cymelor.antshort.databinding.ActivityPlayListBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IVideolistpresenter;
import com.cymelor.antshort.presenter.Videolistpresenter;
import com.cymelor.antshort.presenter.shorts.IShortspresenter;
import com.cymelor.antshort.presenter.shorts.Shortspresenter;
import com.cymelor.antshort.utils.AppUtils;
import com.cymelor.antshort.utils.ReadMoreTextView;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Shortview;
import com.cymelor.antshort.view.Videolistview;
import com.cymelor.antshort.weight.AliyunRenderView;
import com.cymelor.antshort.weight.adapter.PagerPlayerAdapter;
import com.cymelor.antshort.weight.base.BaseViewPager;
import com.cymelor.antshort.weight.interfaces.OnViewPagerListener;
import com.cymelor.antshort.weight.widget.PagerVideoController;
import com.cymelor.antshort.weight.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PlayListActivity extends BaseActivity<ActivityPlayListBinding> implements Videolistview, Shortview {
    private ActivityPlayListBinding binding;
    private ViewPagerLayoutManager mLayoutManager;
    private PagerPlayerAdapter mAdapter;
    /**
     * Index in arrayList of the page currently selected or being navigated to. Likes, reports, URL
     * requests and player bookkeeping all read it.
     */
    private int mPosition = 0;
    /**
     * Holds at most one render view at a time; startPlayer stops and releases the previous one
     * before creating the next.
     */
    private AliyunRenderView mVideoPlayer;
    private IVideolistpresenter videolistpresenter;
    private IShortspresenter shortspresenter;
    @Override
    protected void initPresenter() {
        // Both presenters are given this activity, which receives their results through the
        // Videolistview and Shortview callbacks further down.
        videolistpresenter = new Videolistpresenter(this);
        shortspresenter = new Shortspresenter(this);
    }

    @Override
    protected ActivityPlayListBinding setBinding() {
        return ActivityPlayListBinding.inflate(getLayoutInflater());
    }

    /**
     * Parsed once in initView and sent with every presenter request and report for this screen.
     */
    private long seriesId;
    /**
     * Local copy of the episodes from the last showVideoData. Pager positions, mPosition and the
     * picker's lookups all index into it.
     */
    private ArrayList<ListVideoBean.DataBeanX.DataBean> arrayList = new ArrayList<>();
    private String picurl = "";
    /**
     * Holds the series' view index after loading, then the position of the last episode whose
     * player was started. showPassError navigates back to it after a purchase.
     */
    private int currentItemCounts = 0;
    /**
     * Starts as an empty bean and is replaced by the loaded one in showVideoData; its like and
     * collect flags and counts are updated in place by the callbacks.
     */
    private ListVideoBean videoListArrayBean = new ListVideoBean();
    private RecyclerView mVideo_counts, mVideo_counts_list;
    /**
     * Episode index as reported by the item (getIndex), not the list position; starts at 1 and
     * chooses which 36-episode tab the picker opens on.
     */
    private int typeTitleposition = 1;
    private TextView mVideo_list_title;
    private ReadMoreTextView mPop_content;
    private ImageView mVideo_list_img;

    @Override
    protected void initView() {
        binding = getBinding();
        // The launching intent must carry the series id as a decimal string under "id";
        // Long.parseLong throws NumberFormatException when it is missing or not numeric.
        seriesId = Long.parseLong(getIntent().getStringExtra("id"));
        Eventreport.null_type(this, Eventreport.short_id_show);
        binding.mPlayList.setHasFixedSize(true);
        // Vertical pager layout: each item fills the screen and the listener below is told when a
        // page is left or chosen.
        mLayoutManager = new ViewPagerLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView, boolean isNext, int position) {
                // Leaving a page reloads the current player and releases that page's pager view.
                // The report direction follows isNext and uses the episode at mPosition at the
                // time of the callback.
                resetPlayer(itemView, position);
                if (isNext) {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_video_up, seriesId + "", arrayList.get(mPosition).getVideoId()+"" , serName);

                } else {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_video_down, seriesId + "", arrayList.get(mPosition).getVideoId()+"", serName);

                }

            }

            @Override
            public void onPageSelected(View itemView, int position, boolean isBottom) {
                // mPosition is set first because the counts label, the saved values and the URL
                // request below all read the new page.
                mPosition = position;
                binding.counts.setText(getString(R.string.d) + arrayList.get(position).getIndex() + getString(R.string.jconunts));
                typeTitleposition = arrayList.get(position).getIndex() ;
                // Saves the episode index, video id and series id as strings through SpUtils,
                // overwriting the previous values on every page change.
                SpUtils.getInstance().setposition(arrayList.get(position).getIndex()+"");
                SpUtils.getInstance().setvideoid(arrayList.get(position).getVideoId()+"");
                SpUtils.getInstance().setserid(seriesId+"");
                // No player is started here; playback only begins when the URL answer reaches
                // showPassVideo for the same mPosition.
                shortspresenter.loadDataVideourl(arrayList.get(position).getVideoId(), seriesId);


            }
        });
        binding.mPlayList.setLayoutManager(mLayoutManager);
        // The adapter starts empty and only gets episodes when navigationPlayer hands it a list.
        mAdapter = new PagerPlayerAdapter(null, "");
        binding.mPlayList.setAdapter(mAdapter);
        binding.mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(PlayListActivity.this, Eventreport.short_id_back);
                finish();
            }
        });
        showLoading();
        // The loading indicator shown just above is hidden again in showVideoData once the series
        // arrives.
        videolistpresenter.loadData(seriesId);
        binding.mVideoListPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker needs loaded episodes, so taps before showVideoData are ignored.
                if (arrayList.size() > 0) {
                    Eventreport.null_type(PlayListActivity.this, Eventreport.short_id_episdeslist);
                    showBottomDialog(videoListArrayBean, typeTitleposition);
                }

            }
        });
        binding.mVideoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like and collect act on the loaded episodes, so like the picker they wait for them.
                if (arrayList.size() == 0) return;
                // The icon switches at once, before the server answers. showZan or showUnZan then
                // update the flag and count, while the error callbacks switch the icon back.
                if (videoListArrayBean.getData().isLike()) {
                    binding.mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                    videolistpresenter.unloadZan(seriesId, arrayList.get(mPosition).getVideoId(), PlayListActivity.this);
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_like_cancel, seriesId + "", arrayList.get(mPosition).getVideoId(), serName);

                } else {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_like, seriesId + "", arrayList.get(mPosition).getVideoId(), serName);

                    binding.mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                    videolistpresenter.loadZan(seriesId, arrayList.get(mPosition).getVideoId(), PlayListActivity.this);
                }
            }
        });

        binding.mVideoShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.size() == 0) return;
                // Same optimistic pattern as the like button: icon first, then the collect or
                // uncollect callbacks commit or undo it.
                if (videoListArrayBean.getData().isCollect()) {
                    binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                    videolistpresenter.unloadCollection(seriesId, arrayList.get(mPosition).getVideoId(), PlayListActivity.this);
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_collect_cancel, seriesId + "", arrayList.get(mPosition).getVideoId(), serName);

                } else {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_collect, seriesId + "", arrayList.get(mPosition).getVideoId(), serName);

                    binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                    videolistpresenter.loadCollection(seriesId, arrayList.get(mPosition).getVideoId(), PlayListActivity.this);
                }
            }
        });
        binding.mVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText("蚂蚁看看");
            }
        });
    }

    /**
     * Sends plain text through the system share chooser with a fixed subject; nothing about the
     * current episode is added.
     */
    public void shareText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Series title, set in showVideoData and passed with most report events.
     */
    private String serName = "";

    /**
     * 开始播放
     *
     * @param position 视频的索引位置
     */
    private void startPlayer(int position, int type, String playUrl, String subtitle) {
        // Gets the page view already laid out at this position; if the pager has not laid it out
        // yet, nothing plays and the URL is dropped.
        View itemView = getItemView(position);
        if (itemView == null) {
            return;
        }
        View childAt = itemView.findViewById(R.id.item_video_pager);
        // The page must hold a PagerVideoController with a player container, otherwise playback is
        // skipped without any message.
        PagerVideoController playerView = null;
        if (childAt != null) {
            playerView = (PagerVideoController) childAt;
        } else {
            return;
        }


        ViewGroup mPlayerContainer = playerView.getPlayerContainer();
        //初始化播放器
        if (mPlayerContainer == null) {
            return;
        }
        if (playUrl == null) {
            return;
        }
        //添加播放的渲染引擎View
        mPlayerContainer.removeAllViews();
        // Stopping and releasing first ensures only one native player exists before the new render
        // view is created.
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
            mVideoPlayer.release();
        }
        mVideoPlayer = new AliyunRenderView(this);
        // A new player clears the post-purchase flag, so a later pass error opens the VIP screen
        // again instead of retrying, and the half-way flag, so each episode reports its half-way.
        vipType=0;
        halfDurationReached = false;
        // Fills the page while keeping the aspect ratio, draws into a texture view, and plays
        // once, because completion moves to the next episode.
        mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
        mVideoPlayer.setLoop(false);
        // The subtitle URL from the pass answer is loaded as an external track; onSubtitleExtAdded
        // below selects it when the player reports it.
        mVideoPlayer.addExtSubtitle(subtitle);
        PlayerConfig mPlayerConfig = mVideoPlayer.getPlayerConfig();
        // The config is read, changed and written back so that local caching is switched on before
        // the data source is set.
        mPlayerConfig.mEnableLocalCache = true;
        mVideoPlayer.setPlayerConfig(mPlayerConfig);
        mPlayerContainer.addView(mVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        SubtitleView.DefaultValueBuilder defaultValueBuilder = new SubtitleView.DefaultValueBuilder();
        defaultValueBuilder.setSize(48);
        // Subtitle text is drawn by the activity's own SubtitleView rather than inside the page,
        // with a default size of 48.
        binding.mPlaySubtitle.setDefaultValue(defaultValueBuilder);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playUrl);
        // The page controller receives player info and state events, and passes them back through
        // the InfoClick and Change hooks set below.
        mVideoPlayer.setOnInfoListener(playerView);
        mVideoPlayer.setOnStateChangedListener(playerView);
        mVideoPlayer.setDataSource(urlSource);
        mVideoPlayer.prepare();
        mVideoPlayer.start();
        // After start, this episode becomes the resume point and is marked unlocked in the cached
        // series data, so the picker shows it as open.
        currentItemCounts = mPosition;
        videoListArrayBean.getData().setViewIndex(mPosition);
        videoListArrayBean.getData().getData().get(mPosition).setLocked(0);
        // Reports watch history for the started episode; the answer goes to showUpdata, which does
        // nothing here.
        videolistpresenter.loadDataHistory(seriesId, arrayList.get(mPosition).getVideoId(), PlayListActivity.this);
        mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_time_end, seriesId + "", arrayList.get(mPosition).getVideoId()+"", serName+"");
                // Completion wraps around: with 5 episodes, finishing position 4 gives 4 + 1 == 5,
                // so playback returns to position 0; otherwise it moves to mPosition + 1.
                if (mPosition + 1 == arrayList.size()) {
                    navigationPlayer(mAdapter.getData(), 0, picurl);
                } else {
                    navigationPlayer(mAdapter.getData(), mPosition + 1, picurl);
                }
            }
        });
        // Reports play and pause with the series title from the loaded bean; other states are
        // ignored.
        playerView.setChange(new PagerVideoController.Change() {
            @Override
            public void Change(int mState) {
                Log.e("ksjhfjgfghfjgf",""+mState);
                if (mState == IPlayer.started) {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_play, seriesId + "", arrayList.get(mPosition).getVideoId()+"", videoListArrayBean.getData().getTitle()+"");
                } else if (mState == IPlayer.paused) {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_stop, seriesId + "", arrayList.get(mPosition).getVideoId()+"", videoListArrayBean.getData().getTitle()+"");
                }
            }
        });
        playerView.setInfoClick(new PagerVideoController.InfoClick() {
            @Override
            public void InfoClick(InfoBean mInfoBean) {
                if (mInfoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
                    mVideoPlayer.enableHardwareDecoder(true);
                } else {
                    mVideoPlayer.enableHardwareDecoder(false);
                }
                // Position updates drive the half-way report. halfDurationReached, reset in this
                // method, keeps it to one report per started player.
                if (mInfoBean.getCode() == InfoCode.CurrentPosition) {
                    long position = mInfoBean.getExtraValue();
                    Log.e("llllllllllllll", "" + position);
                    // Example: a duration of 61001 ms gives halfAndRound 30501, so the first
                    // position update above 30501 ms sends the report.
                    if (position > halfAndRound(mVideoPlayer.getDuration()) && !halfDurationReached) {
                        halfDurationReached = true;
                        // 播放超过一半时长时上报
                        Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_time_5, seriesId+"", arrayList.get(mPosition).getVideoId()+"", serName+"");
                    }
                }
            }
        });
        // Shows and hides subtitle lines by their numeric id converted to a string, so each hide
        // removes the line its show added.
        mVideoPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleExtAdded(int trackIndex, String s) {
                Log.e("djahsgfhdsgfhds", "1======" + trackIndex + "=====" + s);
                mVideoPlayer.selectExtSubtitle(trackIndex, true);
            }

            @Override
            public void onSubtitleShow(int trackIndex, long id, String data) {
                Log.e("djahsgfhdsgfhds", "2");
                SubtitleView.Subtitle mSubtitle = new SubtitleView.Subtitle();
                mSubtitle.id = id + "";
                mSubtitle.content = data;
                binding.mPlaySubtitle.show(mSubtitle);
            }

            @Override
            public void onSubtitleHide(int trackIndex, long id) {
                Log.e("djahsgfhdsgfhds", "3");
                binding.mPlaySubtitle.dismiss(id + "");
            }

            @Override
            public void onSubtitleHeader(int i, String s) {
                Log.e("djahsgfhdsgfhds", "4");
            }
        });
    }

    /**
     * Halves a duration in milliseconds and rounds to the nearest whole number: 7 gives 3.5, which
     * rounds to 4, and 10 gives 5.
     */
    public static long halfAndRound(long durationMs) {
        return Math.round(durationMs / 2.0); // 使用四舍五入将中间值转换为整数
    }

    /**
     * 重置播放器
     */
    private synchronized void resetPlayer(View itemView, int position) {
        // Reloads the current player instead of releasing it, then lets the page's pager view
        // release its own state.
        if (mVideoPlayer != null) {
            mVideoPlayer.reload();
        }
        // itemView may be null, as navigationPlayer passes it, and the page is then found by
        // position.
        BaseViewPager mPager = getItemPager(itemView, position);
        if (mPager != null) {
            mPager.onRelease();
        }


    }

    /**
     * Tries the given item view first and falls back to the view at position. Returns null when
     * neither holds the pager child.
     */
    private BaseViewPager getItemPager(View itemView, int position) {
        if (itemView != null) {
            View childAt = itemView.findViewById(R.id.item_video_pager);
            if (childAt != null) {
                return (BaseViewPager) childAt;
            }
        }
        View itemViewByPosition = getItemView(position);
        if (itemViewByPosition != null) {
            View childAt = itemViewByPosition.findViewById(R.id.item_video_pager);
            if (childAt != null) {
                return (BaseViewPager) childAt;
            }
        }
        return null;
    }

    /**
     * findViewByPosition returns null for pages that are not laid out. Any exception is printed
     * and also turned into null, so callers only test for null.
     */
    private View getItemView(int position) {
        if (mLayoutManager != null) {
            try {
                return mLayoutManager.findViewByPosition(position);
            } catch (Throwable mE) {
                mE.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Guards the half-way report so that it fires once per player.
     */
    boolean halfDurationReached = false;

    @Override
    public void showVideoData(ListVideoBean countsbean) {
        // Caches the title, cover and whole bean, then replaces arrayList with the loaded episodes
        // so that pager positions match this list.
        hiddLoading();
         serName = countsbean.getData().getTitle() + "";
        picurl = countsbean.getData().getCover() + "";
        videoListArrayBean = countsbean;
        arrayList.clear();
        arrayList.addAll(countsbean.getData().getData());
        currentItemCounts = countsbean.getData().getViewIndex();
        // The first call loads the adapter at page 0. The second one rebuilds it on the adapter's
        // current data and scrolls to the saved view index, or to 0 when that index is 0.
        navigationPlayer(arrayList, 0, countsbean.getData().getCover());
        if (currentItemCounts == 0) {
            navigationPlayer(mAdapter.getData(), 0, picurl);
        } else {
            navigationPlayer(mAdapter.getData(), currentItemCounts, picurl);
        }

        // Shows the episode count followed by a string resource.
        binding.mVideoListTitle.setText(countsbean.getData().getData().size() + getResources().getString(R.string.js));
        if (countsbean.getData().isCollect()) {
            binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
        } else {
            binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        }
        // The first display always goes through formatBigNum, while later updates only do so above
        // 1000.
        binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(countsbean.getData().getCollectCount()+ ""));
        if (countsbean.getData().isLike()) {
            binding.mVideoZan.setImageResource(R.mipmap.heartfilled_true);
        } else {
            binding.mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        }
        binding.mVideoZanCounts.setText(SysUtils.formatBigNum(countsbean.getData().getLikeCount()+ ""));
    }

    private boolean isVisible = false;

    /**
     * Rebuilds the pager on the given list and moves to position. An empty or null list returns
     * before anything is reset.
     */
    public void navigationPlayer(List<ListVideoBean.DataBeanX.DataBean> dataBeans, int position, String picurl) {
        isVisible = true;

        if (dataBeans == null || dataBeans.size() <= 0) {
            return;
        }


        // Resets the player for the page that is being left, before the adapter data changes.
        resetPlayer(null, this.mPosition);
        if (mAdapter == null) {
            return;
        }
        if (mLayoutManager != null) {
            mLayoutManager.onReset();
        }
        if (mAdapter != null) {
            // The adapter is cleared first and then refilled, so every page is rebound even when
            // the same list is passed again.
            mAdapter.setNewData(null, "");
        }
        mAdapter.setNewData(dataBeans, picurl);
        mPosition = position;
        if (mLayoutManager != null) {
            // Out-of-range positions fall back to the first page: with 10 episodes, position 12
            // scrolls to 0 while mPosition still keeps 12.
            mLayoutManager.scrollToPositionWithOffset((dataBeans.size() <= position ? 0 : position), 0);
        }
    }

    @Override
    public void showCollect(Collectbean collectbean) {
        // Commits the optimistic collect: the flag is set and the count grows by one on the cached
        // bean.
        videoListArrayBean.getData().setCollect(true);
        videoListArrayBean.getData().setCollectCount(videoListArrayBean.getData().getCollectCount() + 1);

        // Counts above 1000 use formatBigNum, while smaller ones show the plain number; for
        // example 1000 plus one gives 1001, which is formatted.
        if (videoListArrayBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(videoListArrayBean.getData().getCollectCount() + "");
        }

    }

    @Override
    public void showCollectError(Errorbean errorbean) {
        // The collect failed, so the icon goes back to empty and the server message is shown.
        binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        SysUtils.Toast(this, errorbean.getMsg());
    }

    @Override
    public void showUnCollect(Collectbean collectbean) {
        // Commits the uncollect by clearing the flag and lowering the cached count by one.
        videoListArrayBean.getData().setCollect(false);
        videoListArrayBean.getData().setCollectCount(videoListArrayBean.getData().getCollectCount() - 1);
        if (videoListArrayBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(videoListArrayBean.getData().getCollectCount() + "");
        }
    }

    @Override
    public void showUnCollectError(Errorbean errorbean) {
        // The uncollect failed, so the filled icon is restored.
        binding.mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
        SysUtils.Toast(this, errorbean.getMsg());
    }

    @Override
    public void showZan(Zanbean zanbean) {
        // Commits the like on the cached bean, with the same 1000 threshold for formatting as the
        // collect count.
        videoListArrayBean.getData().setLike(true);
        videoListArrayBean.getData().setLikeCount(videoListArrayBean.getData().getLikeCount() + 1);
        if (videoListArrayBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(videoListArrayBean.getData().getLikeCount() + "");
        }

    }

    @Override
    public void showZanError(Errorbean errorbean) {
        // The like failed, so the empty heart is restored.
        binding.mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        SysUtils.Toast(this, errorbean.getMsg());
    }

    @Override
    public void showUnZan(Zanbean zanbean) {
        // Commits the unlike and lowers the cached like count by one.
        videoListArrayBean.getData().setLike(false);
        videoListArrayBean.getData().setLikeCount(videoListArrayBean.getData().getLikeCount() - 1);
        if (videoListArrayBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(videoListArrayBean.getData().getLikeCount() + "");
        }
    }

    @Override
    public void showUnZanError(Errorbean errorbean) {
        // The unlike failed, so the filled heart is restored.
        binding.mVideoZan.setImageResource(R.mipmap.heartfilled_true);
        SysUtils.Toast(this, errorbean.getMsg());
    }

    @Override
    public void showPassVideo(Passvideobean passvideobean) {

        Log.e("pass3", mPosition + "");
        // Plays the URL and subtitle returned for the episode at mPosition. The page must already
        // be laid out at that position for startPlayer to act.
        startPlayer(mPosition, 1, passvideobean.getData().getPlayUrl(), passvideobean.getData().getSrt());
    }

    /**
     * Set to 1 only in onActivityResult after a purchase result, and cleared by startPlayer or by
     * the next pass error.
     */
    int vipType = 0;

    @Override
    public void showPassError(PassErrorbean errorbean) {
        Log.e("pass2", mPosition + "");
        // A pass error right after a purchase result does not open the VIP screen again. It
        // rebuilds the pager at the last started episode instead.
        if (vipType == 1) {
            vipType = 0;
            navigationPlayer(arrayList, currentItemCounts, picurl);
        } else {
            Log.e("pass4", mPosition + "");
            Eventreport.seriveId(this, Eventreport.short_id_episdeslist_recharge_show, seriesId + "", arrayList.get(mPosition).getVideoId(), serName);
            //支付统计
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent("EVENT_NAME_ADDED_TO_WISHLIST");
            // Opens VipActivity with type "1001" and the series id under request code 1, which
            // onActivityResult checks.
            Intent mIntent = new Intent(this, VipActivity.class);
            mIntent.putExtra("type", "1001");
            mIntent.putExtra("seriesId", seriesId + "");
            startActivityForResult(mIntent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收 VipActivity 返回的结果
        if (requestCode == 1 && resultCode == 1) {
            // Only request 1 with result code 1 counts as a purchase. The flag is set before the
            // URL is requested again, so showPassError can tell this retry apart.
            vipType = 1;
            Log.e("pass1", mPosition + "");
            shortspresenter.loadDataVideourl(arrayList.get(mPosition).getVideoId(), seriesId);
        }
    }

    @Override
    public void showPassVideoError(Errorbean errorbean) {
        // A failed URL request only shows the message, and the current page stays without a
        // player.
        SysUtils.Toast(this, errorbean.getMsg());
    }

    private VideoCountsTitleAdapter videoCountsTitleAdapter;
    private VideoCountsListAdapter videoCountsListAdapter;
    /**
     * Tab labels such as "1-36", rebuilt each time the picker opens.
     */
    private ArrayList<String> video_title = new ArrayList<>();
    /**
     * Episodes of the selected tab. The grid adapter holds this same list, so it is cleared and
     * refilled in place and then notified.
     */
    private ArrayList<ListVideoBean.DataBeanX.DataBean> video_list = new ArrayList<>();

    /**
     * position is a 1-based episode index (typeTitleposition) and chooses the tab and episode
     * slice shown first.
     */
    private void showBottomDialog(ListVideoBean countsbean, int position) {
        Dialog bottomDialog = new Dialog(this, R.style.DialogTheme);
        View contentView = View.inflate(this, R.layout.list_pop_layout, null);

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog sits at the bottom with a fixed height of 484 dp converted to pixels.
        window.setLayout(contentView.getLayoutParams().width, AppUtils.dp2px(this, 484));
        bottomDialog.show();
        video_title.clear();
        mVideo_list_img = contentView.findViewById(R.id.mVideo_list_img);
        mVideo_list_title = contentView.findViewById(R.id.mVideo_list_title);
        mVideo_list_title.setText(countsbean.getData().getData().size() + getResources().getString(R.string.js)); //n episodes
        mVideo_counts_list = contentView.findViewById(R.id.mVideo_counts_list);
        mPop_content = contentView.findViewById(R.id.mPop_content);
        mPop_content.setText(countsbean.getData().getDescription() + "");
        // The series description starts collapsed to three lines in the read-more view.
        mPop_content.setMaxLines(3);
        mVideo_counts = contentView.findViewById(R.id.mVideo_counts);
        // Episodes show six per row, and the range tabs scroll horizontally above them.
        GridLayoutManager mVideo_countsLayoutManager = new GridLayoutManager(this, 6);
        mVideo_counts.setLayoutManager(mVideo_countsLayoutManager);
        LinearLayoutManager mVideo_counts_listLayoutManager = new LinearLayoutManager(this);
        mVideo_counts_listLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mVideo_counts_list.setLayoutManager(mVideo_counts_listLayoutManager);

        videoCountsListAdapter = new VideoCountsListAdapter(video_list, this);
        mVideo_counts.setAdapter(videoCountsListAdapter);
        videoCountsListAdapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int position) {
                // Grid positions are relative to the tab, so the tapped episode is matched by
                // video id in arrayList to get the pager position. Only the first match is used.
                for (int j = 0; j < arrayList.size(); j++) {
                    if (video_list.get(position).getVideoId() == arrayList.get(j).getVideoId()) {
                        navigationPlayer(mAdapter.getData(), j, countsbean.getData().getCover());
                        Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episdeslist_no, seriesId + "", arrayList.get(j).getVideoId(), serName);
                        bottomDialog.dismiss();
                        break;
                    }

                }
            }
        });
        // 每 36 集为一组，按当前集数选中对应分组
        if (position >= 1 && position <= 36) {
            // Example: episode 40 falls in 37-72, so titleGroup is 1. An index of 0 or above 252
            // matches no range and keeps the titleGroup left from earlier.
            titleGroup = 0;
        } else if (37 <= position && position <= 72) {
            titleGroup = 1;

        } else if (73 <= position && position <= 108) {
            titleGroup = 2;

        } else if (109 <= position && position <= 144) {
            titleGroup = 3;

        } else if (145 <= position && position <= 180) {
            titleGroup = 4;

        } else if (181 <= position && position <= 216) {
            titleGroup = 5;

        } else if (217 <= position && position <= 252) {
            titleGroup = 6;

        }
        // Fills video_list with the slice for titleGroup: group 1 takes list indices 36 to 71,
        // which are episodes 37 to 72. Slices past the end of the list come out short or empty.
        if (countsbean.getData().getData().size() > 0) {
            video_list.clear();
            if (titleGroup == 0) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 0 && j < 36) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 1) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 36 && j < 72) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 2) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 72 && j < 108) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 3) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 108 && j < 144) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 4) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 144 && j < 180) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 5) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 180 && j < 216) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup == 6) {
                for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                    if (j >= 216 && j < 252) {
                        video_list.add(countsbean.getData().getData().get(j));
                    }
                }
            } else if (titleGroup > 6) {
                // This branch copies from the start of the last partial group to the end of the
                // list: 100 episodes give 2 full groups, so indices 72 to 99 are copied.
                int fullGroups = countsbean.getData().getData().size() / 36;
                if (fullGroups == 1) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 36 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 2) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 72 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 3) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 108 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 4) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 144 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 5) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 180 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 6) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 216 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }
                if (fullGroups == 7) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 252 && j < countsbean.getData().getData().size() + 1) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                }

            }
            // The grid adapter already holds video_list, so a notify is enough to redraw it.
            videoCountsListAdapter.notifyDataSetChanged();
            int tsize = countsbean.getData().getData().size();
            // fullGroups is the count of full 36-episode groups and remainder is what is left
            // over. Example: 80 episodes gives 2 full groups and 8 left, so the tabs are "1-36",
            // "37-72" and "73-80". A total under 36 gives 0 full groups, so no tab is added.
            int fullGroups = countsbean.getData().getData().size() / 36;
            int remainder = countsbean.getData().getData().size() % 36;
            if (fullGroups == 1) {
                video_title.add("1-" + 36);
                if (remainder > 0) {
                    video_title.add(37 + "-" + tsize);
                }
            } else if (fullGroups == 2) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                if (remainder > 0) {
                    video_title.add(73 + "-" + tsize);
                }
            } else if (fullGroups == 3) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                video_title.add(73 + "-" + 108);
                if (remainder > 0) {
                    video_title.add(109 + "-" + tsize);
                }
            } else if (fullGroups == 4) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                video_title.add(73 + "-" + 108);
                video_title.add(109 + "-" + 144);
                if (remainder > 0) {
                    video_title.add(145 + "-" + tsize);
                }
            } else if (fullGroups == 5) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                video_title.add(73 + "-" + 108);
                video_title.add(109 + "-" + 144);
                video_title.add(145 + "-" + 180);
                if (remainder > 0) {
                    video_title.add(181 + "-" + tsize);
                }
            } else if (fullGroups == 6) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                video_title.add(73 + "-" + 108);
                video_title.add(109 + "-" + 144);
                video_title.add(145 + "-" + 180);
                video_title.add(181 + "-" + 216);
                if (remainder > 0) {
                    video_title.add(217 + "-" + tsize);
                }
            } else if (fullGroups == 7) {
                video_title.add("1-" + 36);
                video_title.add(37 + "-" + 72);
                video_title.add(73 + "-" + 108);
                video_title.add(109 + "-" + 144);
                video_title.add(145 + "-" + 180);
                video_title.add(181 + "-" + 216);
                video_title.add(217 + "-" + 252);
                if (remainder > 0) {
                    video_title.add(253 + "-" + tsize);
                }
            }
        }

        Log.e("askgfhdsgfhd1", titleGroup + "");
        // The title adapter is created with titleGroup so the tab matching the current episode
        // starts highlighted.
        videoCountsTitleAdapter = new VideoCountsTitleAdapter(video_title, titleGroup, this);
        mVideo_counts_list.setAdapter(videoCountsTitleAdapter);
        videoCountsTitleAdapter.setVideoCountsClick(new VideoCountsTitleAdapter.VideoCountsClick() {
            @Override
            public void VideoCountsClick(int position) {
                // Highlights the tapped tab and sends the report with an empty video id, since no
                // episode has been chosen yet.
                videoCountsTitleAdapter.setDefSelect(position);
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episdeslist_no, seriesId + "", "", serName);

                video_list.clear();
                // Tabs are matched by their label text in order, so full ranges are checked before
                // the last partial tab.
                if (video_title.get(position).contains("1-" + 36)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 0 && j < 36) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }
                    }
                } else if (video_title.get(position).contains(37 + "-" + 72)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 36 && j < 72) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(73 + "-" + 108)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 72 && j < 108) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(109 + "-" + 144)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 108 && j < 144) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(145 + "-" + 180)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 144 && j < 180) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(181 + "-" + 216)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 180 && j < 216) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(217 + "-" + 252)) {
                    for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                        if (j >= 216 && j < 252) {
                            video_list.add(countsbean.getData().getData().get(j));
                        }

                    }
                } else if (video_title.get(position).contains(countsbean.getData().getData().size() + "")) {
                    // The partial tab is found because its label ends with the total: with 80
                    // episodes "73-80" contains "80", fullGroups is 2, and indices 72 to 79 are
                    // copied.
                    int fullGroups = countsbean.getData().getData().size() / 36;
                    if (fullGroups == 1) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 36 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 2) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 72 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 3) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 108 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 4) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 144 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 5) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 180 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 6) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 216 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                    if (fullGroups == 7) {
                        for (int j = 0; j < countsbean.getData().getData().size(); j++) {
                            if (j >= 252 && j < countsbean.getData().getData().size() + 1) {
                                video_list.add(countsbean.getData().getData().get(j));
                            }
                        }
                    }
                }
                // Redraws the grid with the new slice; the dialog stays open until an episode or
                // the close button is tapped.
                videoCountsListAdapter.notifyDataSetChanged();
            }
        });
        mVideo_list_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(PlayListActivity.this, Eventreport.short_id_episdeslist_back);
                // Closing the picker only dismisses the dialog; playback and the pager position
                // stay unchanged.
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Kept as a field, so a picker opened for an episode outside 1 to 252 reuses the group from
     * the previous dialog.
     */
    private int titleGroup;

    /**
     * The series request is started from initView, so this hook does nothing.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Recommendation and history results are not used on this screen, so these callbacks are left
     * empty.
     */
    @Override
    public void showShortData(Recommendbean shortsbean) {

    }

    @Override
    public void showShortError(Errorbean errorbean) {

    }

    @Override
    public void showUpdata(HisUpdatabean hisUpdatabean) {

    }

    @Override
    public void showUpdataError(Errorbean errorbean) {

    }

    @Override
    public void showVideoDataError(Errorbean errorbean) {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last native player when the screen is destroyed.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback when the activity comes back after being stopped, for example on return
        // from VipActivity. A pause without a stop gets no restart here.
        if (mVideoPlayer != null) {
            mVideoPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the activity leaves the foreground, so a player is only running while
        // this screen is visible.
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }
    }
}
