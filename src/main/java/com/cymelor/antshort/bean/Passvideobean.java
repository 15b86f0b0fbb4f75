/*
 * Wraps the play reply in one data object whose two URL strings are stored as received, with no
 * parsing or checking.
 */
package com.cymelor.antshort.bean;

/**
 * Reply to the play request: the episode URL and its subtitle URL.
 */
public class Passvideobean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both URLs stay null when the reply omits them.
         */
        private String playUrl;
        private String srt;

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getSrt() {
            return srt;
        }

        public void setSrt(String srt) {
            this.srt = srt;
        }
    }
}
