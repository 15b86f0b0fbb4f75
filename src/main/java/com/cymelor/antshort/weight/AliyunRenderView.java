/*
 * Wraps one Aliyun player together with the views it draws into: an optional cover image and a
 * TextureView whose surface is passed to the player. A caller builds the view, calls
 * setSurfaceType to create the surface, sets the source and listeners, then calls prepare and
 * start. The remaining methods forward straight to the player. The cover always sits beneath the
 * texture view in the child order.
 */
package com.cymelor.antshort.weight;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * The view a video plays in: a FrameLayout holding the picture's surface, with the player that
 * draws into it. Each instance has its own player; release() ends it.
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * The single value is the kind of surface setSurfaceType builds.
     */
    public enum SurfaceType {
        TEXTURE_VIEW
    }

    private final AliPlayer mAliPlayer;
    private ImageView mCoverView;

    public AliyunRenderView(Context context) {
        super(context);
        // The player is built from the application context, so it holds no reference to the
        // activity that created the view.
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    /**
     * TEXTURE_VIEW draws the picture into a TextureView, which moves, scales and clips with its
     * parents like any other view.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each time the texture becomes available, a new Surface wraps it and goes to the
                // player, so a texture recreated after the view was detached is picked up again.
                mAliPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player drops its surface before the texture goes away. Returning true lets
                // the TextureView release the SurfaceTexture itself.
                mAliPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // This clears any earlier texture view and re-adds the cover first, so the cover stays
        // below the new texture view. Calling this method again replaces the surface.
        removeAllViews();
        if (mCoverView != null) {
            addView(mCoverView);
        }
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The picture shown beneath the video's surface until the video draws over it. */
    public void setCover(String cover) {
        // The cover view is created once and reused. Index 0 places it under any texture view
        // already added.
        if (mCoverView == null) {
            mCoverView = new ImageView(getContext());
            mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(mCoverView, 0);
        }
        // A later call loads the new image into the same view.
        Glide.with(getContext()).load(cover).into(mCoverView);
    }

    public void setMute(boolean mute) {
        mAliPlayer.setMute(mute);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        mAliPlayer.setScaleMode(scaleMode);
    }

    public void setLoop(boolean loop) {
        mAliPlayer.setLoop(loop);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliPlayer.setConfig(playerConfig);
    }

    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void reload() {
        mAliPlayer.reload();
    }

    public void release() {
        // mAliPlayer is final, so this view never gets a new player after release.
        mAliPlayer.release();
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    public void enableHardwareDecoder(boolean enable) {
        mAliPlayer.enableHardwareDecoder(enable);
    }

    public void addExtSubtitle(String url) {
        mAliPlayer.addExtSubtitle(url);
    }

    public void selectExtSubtitle(int trackIndex, boolean select) {
        mAliPlayer.selectExtSubtitle(trackIndex, select);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener listener) {
        mAliPlayer.setOnSubtitleDisplayListener(listener);
    }
}
