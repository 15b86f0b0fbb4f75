/*
 * Holds the shorts feed as a list of series entries, each with an id, title, cover, play URL,
 * episode count and like and collect flags with their counts. The class only stores values. The
 * setters for the flags and counts let tap handlers change an entry in place, and the caller, not
 * this class, keeps each flag and its count in step.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the shorts feed request. like, collect and their counts are also changed locally when
 * the user taps.
 */
public class Recommendbean {

    private List<DataBean> data;

    /**
     * Returns the list object held here, not a copy, so changes made through it change this reply.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private long seriesId;
        private String title;
        private String cover;
        private String playTempUrl;
        private int videoCount;
        /**
         * Nothing links a flag to its count: setting like to true does not add one to likeCount,
         * so a tap must update both, for example 10 likes becoming 11.
         */
        private boolean like;
        private int likeCount;
        private boolean collect;
        private int collectCount;

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPlayTempUrl() {
            return playTempUrl;
        }

        public void setPlayTempUrl(String playTempUrl) {
            this.playTempUrl = playTempUrl;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }
    }
}
