/*
 * Episode page that stacks a cover image, a loading view, a play icon and an empty container for
 * the player view. initMediaData resets the page to the cover on bind. When the page is registered
 * as the player's listener, onStateChanged hides the cover once playback starts and shows the play
 * icon on pause. A tap pauses or resumes the player in the container, based on the last state
 * reported, and onRelease empties the container when the page leaves the screen.
 */
package com.cymelor.antshort.weight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.cymelor.antshort.R;
import com.cymelor.antshort.weight.AliyunRenderView;
import com.cymelor.antshort.weight.base.BaseViewPager;
import com.cymelor.antshort.weight.utils.GlideModel;

/**
 * One episode page of the series player: shows the series cover until the episode starts and hosts
 * the player view, which is added to and removed from its container from outside. Player states
 * go on to Change and player info to InfoClick.
 */
public class PagerVideoController extends BaseViewPager implements IPlayer.OnInfoListener,
        IPlayer.OnStateChangedListener {

    private View mLoading;
    private ImageView mImageView;
    private FrameLayout mPlayerContainer;
    private SeekBar mSeekBar;
    /**
     * Last player state from onStateChanged; a tap toggles only in states 3 and 4.
     */
    private int mState = IPlayer.idle;
    private ImageView video_start;
    /**
     * Both listeners are optional; while either is null, its events are handled only on this page.
     */
    private Change change;
    private InfoClick infoClick;

    public PagerVideoController(Context context) {
        super(context);
    }

    public PagerVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover1);
        mLoading = findViewById(R.id.pager_loading1);
        mSeekBar = findViewById(R.id.video_bottom_progress1);
        // The progress bar starts hidden.
        mSeekBar.setVisibility(View.GONE);
        video_start = findViewById(R.id.video_start1);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player view is expected to be the container's first child. With an empty
                // container, getChildAt returns null and only the play icon changes.
                AliyunRenderView mPlayer = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                // 3: started, 4: paused
                if (mState == IPlayer.started) {
                    if (mPlayer != null) {
                        mPlayer.pause();
                    }
                    // The icon shows at once, and onStateChanged shows it again when the paused
                    // state arrives.
                    video_start.setVisibility(VISIBLE);
                } else if (mState == IPlayer.paused) {
                    if (mPlayer != null) {
                        mPlayer.start();
                    }
                    // The icon hides at once instead of waiting for the started state to be
                    // reported.
                    video_start.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Resets the page to the cover before its episode plays.
     */
    public void initMediaData(int position, String cover) {
        // Stored in the base field that getPositionStr reports.
        mPosition = position;
        // Cover on, loading view and play icon off, since a recycled page may still show the state
        // of an earlier episode.
        mImageView.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        video_start.setVisibility(GONE);
        GlideModel.getInstance().loadImage(mImageView, cover);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_pager_layout1;
    }

    public ViewGroup getPlayerContainer() {
        if (mPlayerContainer == null) {
            // Looked up on first use and cached afterwards.
            mPlayerContainer = findViewById(R.id.pager_player_container1);
        }
        return mPlayerContainer;
    }

    /**
     * The base page's lifecycle hooks do nothing here; playback is driven through the player view
     * and the tap handler.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void error() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void onRelease() {
        // Removing the player view detaches it from this page.
        ViewGroup container = getPlayerContainer();
        if (container != null) {
            // This only removes the view; the player inside is neither paused nor released here.
            container.removeAllViews();
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Every info event is forwarded unchanged, and it is dropped when no InfoClick is set.
        if (infoClick != null) {
            infoClick.InfoClick(infoBean);
        }
    }

    public void setChange(Change change) {
        this.change = change;
    }

    public void setInfoClick(InfoClick infoClick) {
        this.infoClick = infoClick;
    }

    @Override
    public void onStateChanged(int newState) {
        // Recorded first, because the tap handler reads it to choose between pause and start.
        mState = newState;
        // The listener hears every state, including the ones this page ignores.
        if (change != null) {
            change.Change(newState);
        }
        // States other than started and paused leave the views as they are, so a stop or an error
        // keeps whatever was showing.
        switch (newState) {
            // started
            case IPlayer.started:
                // Once playback starts, the cover and loading view give way to the video and the
                // play icon hides.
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

    /**
     * Receives each player state number, the same value passed to onStateChanged.
     */
    public interface Change {
        void Change(int state);
    }

    public interface InfoClick {
        void InfoClick(InfoBean infoBean);
    }
}
