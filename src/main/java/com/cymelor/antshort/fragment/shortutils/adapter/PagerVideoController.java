/*
 * One page of a swipeable video pager. It shows a cover image, a loading view, a play-icon overlay
 * and a container that holds the player view. initMediaData fills the page with a Recommendbean
 * item and resets the overlays. The player calls onStateChanged, which records the state in
 * mState, forwards it to an optional Change listener and hides or shows the cover and play icon. A
 * tap reads mState to pause or resume the player found as the first child of the container.
 * onRelease empties that container.
 */
package com.cymelor.antshort.fragment.shortutils.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.cicada.player.utils.Logger;
import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.weight.AliyunRenderView;
import com.cymelor.antshort.weight.base.BaseViewPager;
import com.cymelor.antshort.weight.utils.GlideModel;

public class PagerVideoController extends BaseViewPager implements IPlayer.OnInfoListener,
        IPlayer.OnStateChangedListener {

    private View mLoading;
    private ImageView mImageView;
    private FrameLayout mPlayerContainer;
    private Recommendbean.DataBean mMediaInfo;
    private SeekBar mSeekBar;
    /**
     * Last player state received in onStateChanged. Taps only act when it equals IPlayer.started
     * or IPlayer.paused, so they do nothing before the first such callback.
     */
    private int mState = 0;
    private ImageView video_start;
    /**
     * Optional listener that gets every player state change. It may be null.
     */
    public Change change;

    public PagerVideoController(Context context) {
        super(context);
    }

    public PagerVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerVideoController(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover);
        mLoading = findViewById(R.id.pager_loading);
        mSeekBar = findViewById(R.id.video_bottom_progress);
        // The progress bar is hidden here and not shown again anywhere in this class.
        mSeekBar.setVisibility(View.GONE);
        video_start = findViewById(R.id.video_start);

        Log.d("================pppppp", "initViews-->" + getPositionStr());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChildAt(0) returns null for an empty container, which the checks below
                // handle. Any child at index 0 must be an AliyunRenderView or the cast throws.
                AliyunRenderView mPlayer = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                // 3: started, 4: paused
                if (mState == IPlayer.started) {
                    if (mPlayer != null) {
                        mPlayer.pause();
                    }
                    // The play icon is changed right away on tap, and again by onStateChanged once
                    // the player reports the new state.
                    video_start.setVisibility(VISIBLE);
                } else if (mState == IPlayer.paused) {
                    if (mPlayer != null) {
                        mPlayer.start();
                    }
                    video_start.setVisibility(GONE);
                }
            }
        });
    }

    public void initMediaData(Recommendbean.DataBean mediaInfo, int position) {
        // mPosition is inherited and set before anything else, so getPositionStr in later log
        // lines reflects this item.
        mPosition = position;
        mMediaInfo = mediaInfo;
        if (mMediaInfo != null) {
            // The cover is shown again and the loading and play overlays are cleared each time a
            // new item is bound. With a null item the previous item's views are left unchanged.
            mImageView.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);
            video_start.setVisibility(GONE);
            GlideModel.getInstance().loadImage(mImageView, mediaInfo.getCover());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_pager_layout;
    }

    public ViewGroup getPlayerContainer() {
        // The container is looked up once and cached for later calls.
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.pager_player_container);
        }
        return mPlayerContainer;
    }

    public Recommendbean.DataBean getVideoData() {
        return mMediaInfo;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        Logger.d("================pppppp", "stop-->" + getPositionStr());
    }

    @Override
    public void error() {
        Logger.d("================pppppp", "error-->" + getPositionStr());
    }

    @Override
    public void resume() {
    }

    @Override
    public void onRelease() {
        Logger.d("================pppppp", "onRelease-->" + getPositionStr());
        ViewGroup container = getPlayerContainer();
        if (container != null) {
            // Removing every child detaches the player view, so later taps find no player and do
            // nothing.
            container.removeAllViews();
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            infoBean.getExtraValue();
        }
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            infoBean.getExtraValue();
        }
    }

    public void setChange(Change change) {
        this.change = change;
    }

    @Override
    public void onStateChanged(int newState) {
        Log.e("asjhfdsgfhds", "" + newState);
        // mState is stored before the listener and the switch run, so a tap made during the
        // callback already sees the new state.
        mState = newState;
        if (change != null) {
            change.Change(newState);
        }

        switch (newState) {
            // prepared
            case IPlayer.prepared:
                AliyunRenderView mPlayer = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (mPlayer != null) {
                    mPlayer.getDuration();
                }
                break;
            // started
            case IPlayer.started:
                // Once playback starts, the cover, loading view and play icon are all hidden to
                // show the video underneath.
                mImageView.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
                video_start.setVisibility(GONE);
                break;
            // paused
            case IPlayer.paused:
                video_start.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface Change {
        void Change(int i);
    }
}
