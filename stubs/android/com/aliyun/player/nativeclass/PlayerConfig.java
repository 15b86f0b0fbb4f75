// Stand-in for the video player SDK (not served here): a player's settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Keep played media in a local cache. */
    public boolean mEnableLocalCache;
}
