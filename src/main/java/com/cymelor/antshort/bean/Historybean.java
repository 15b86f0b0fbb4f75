/*
 * Holds one page of series for the history, liked or collected lists, with the total across pages
 * kept beside the page's entries.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the watch history, liked and collected series lists, one page at a time; recordCount is
 * the total.
 */
public class Historybean {

    private List<DataBean> data;
    /**
     * Counts entries across all pages, while data holds only the current page, so the two differ
     * whenever there is more than one page.
     */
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
         * A long, matching the seriesId type in the other series replies.
         */
        private long seriesId;
        private String title;
        private String description;
        private String cover;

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
    }
}
