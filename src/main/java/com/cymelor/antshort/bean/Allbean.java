/*
 * Holds one page of a class's series listing: the entries on that page plus the total across all
 * pages, which shows whether more pages remain.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the series-by-class request, one page at a time; recordCount is the total.
 */
public class Allbean {

    /**
     * Only the current page: after a first page of 10 entries with recordCount 45, another 35
     * entries are on later pages.
     */
    private List<DataBean> data;
    private int recordCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public static class DataBean {

        /**
         * Kept as long, so ids above the int limit of 2147483647 still fit.
         */
        private long seriesId;
        private String title;
        private String description;
        private String cover;
        /**
         * viewCount and videoCount are plain ints read from the reply; nothing here formats or
         * checks them.
         */
        private int viewCount;
        private int videoCount;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }
}
