/*
 * Models one series with its episode list. The outer data holds the title, cover, description,
 * like and collect flags with their counts, and viewIndex. Its own data list holds one entry per
 * episode with a video id, a number and a lock flag. Nothing here checks that the list is ordered
 * by index or that the counts match the flags.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the series detail request: the series with its episodes in data.data. index is the
 * 1-based episode number and locked 0 means unlocked.
 */
public class ListVideoBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String cover;
        private String title;
        private String description;
        /**
         * A plain int passed through as received; no link to the episodes' index values is checked
         * here.
         */
        private int viewIndex;
        /**
         * Each flag and its count are separate fields, so changing one does not update the other.
         */
        private boolean like;
        private int likeCount;
        private boolean collect;
        private int collectCount;
        /**
         * With index 1-based, the entry whose index is 1 is episode one; its position in this list
         * is not checked to be index - 1.
         */
        private List<DataBean> data;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getViewIndex() {
            return viewIndex;
        }

        public void setViewIndex(int viewIndex) {
            this.viewIndex = viewIndex;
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * A String id, unlike the long series ids in the other replies.
             */
            private String videoId;
            private int index;
            /**
             * Stored as an int rather than a boolean.
             */
            private int locked;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getLocked() {
                return locked;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }
        }
    }
}
