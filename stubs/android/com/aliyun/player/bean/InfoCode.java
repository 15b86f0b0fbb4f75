// Stand-in for the video player SDK (not served here): the kinds of info a player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    BufferedPosition,
    SwitchToSoftwareVideoDecoder
}
