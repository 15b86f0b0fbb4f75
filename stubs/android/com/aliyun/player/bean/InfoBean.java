// Stand-in for the video player SDK (not served here): one info report (a code and its value).
package com.aliyun.player.bean;

public class InfoBean {

    /**
     * Nothing sets this here, so getCode() gives null.
     */
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
