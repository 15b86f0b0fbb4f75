// Stand-in for the video player SDK (not served here): the player's states, scale modes and listeners.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;

public interface IPlayer {

    /** Released, or not yet given a source. */
    int idle = 0;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    /** Played to the end. */
    int completion = 6;

    /**
     * Only one of the SDK's scale modes is defined here.
     */
    enum ScaleMode {
        SCALE_ASPECT_FILL
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSubtitleDisplayListener {
        void onSubtitleExtAdded(int trackIndex, String url);

        void onSubtitleShow(int trackIndex, long id, String data);

        void onSubtitleHide(int trackIndex, long id);

        void onSubtitleHeader(int trackIndex, String header);
    }
}
