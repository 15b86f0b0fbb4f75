// Stand-in for the video player SDK (not served here): a player that decodes nothing. It keeps its
// source and state, reports each state change to its listeners on the main thread as the SDK does,
// and ends playback only when a test calls playToEnd().
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

public class AliPlayer {

    private static AliPlayer lastStarted;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private final List<String> subtitles = new ArrayList<>();
    private int state = IPlayer.idle;
    private boolean loop;
    private boolean autoPlay;
    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnSubtitleDisplayListener onSubtitleDisplayListener;

    AliPlayer() {
    }

    /** For tests: the player that started playing last, or null. */
    public static AliPlayer lastStarted() {
        return lastStarted;
    }

    /** For tests: the URL of the source being played, or null. */
    public String playingUrl() {
        return source == null ? null : source.getUri();
    }

    /** For tests: the video reaches its end, as if it had played through. */
    public void playToEnd() {
        if (state != IPlayer.started) {
            return;
        }
        if (loop) {
            return;
        }
        setState(IPlayer.completion);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    /**
     * No frames are drawn here; the surface is ignored.
     */
    public void setSurface(Surface surface) {
    }

    public void setDataSource(UrlSource urlSource) {
        source = urlSource;
    }

    /** With auto-play on, a prepared source starts at once. */
    public void prepare() {
        if (source != null) {
            setState(IPlayer.prepared);
            if (autoPlay) {
                start();
            }
        }
    }

    public void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion) {
            lastStarted = this;
            setState(IPlayer.started);
        }
    }

    public void pause() {
        if (state == IPlayer.started) {
            setState(IPlayer.paused);
        }
    }

    /**
     * Goes to idle without telling the state listener, whereas the SDK reports a stopped state.
     */
    public void stop() {
        state = IPlayer.idle;
    }

    /** Loads the same source again from its start. */
    public void reload() {
        if (source != null) {
            setState(IPlayer.prepared);
        }
    }

    /** After this the player reports nothing more. */
    public void release() {
        onStateChangedListener = null;
        onCompletionListener = null;
        onSubtitleDisplayListener = null;
        source = null;
        state = IPlayer.idle;
        if (lastStarted == this) {
            lastStarted = null;
        }
    }

    /** Nothing is decoded, so no duration is known. */
    public long getDuration() {
        return 0;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Nothing is decoded, so there is no sound to mute. */
    public void setMute(boolean mute) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    /** Adds a subtitle track and reports its index once it is added. */
    public void addExtSubtitle(final String url) {
        subtitles.add(url);
        final int trackIndex = subtitles.size() - 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSubtitleDisplayListener != null) {
                    onSubtitleDisplayListener.onSubtitleExtAdded(trackIndex, url);
                }
            }
        });
    }

    /**
     * Selecting a track changes nothing here, and onSubtitleShow and onSubtitleHide are never
     * called, though the SDK reports each line as it plays.
     */
    public void selectExtSubtitle(int trackIndex, boolean select) {
    }

    /** Nothing is decoded, so there is no position or buffer info to report. */
    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener listener) {
        onSubtitleDisplayListener = listener;
    }

    private void setState(final int newState) {
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(newState);
                }
            }
        });
    }
}
