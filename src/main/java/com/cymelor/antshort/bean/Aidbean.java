package com.cymelor.antshort.bean;

/**
 * Decoded aid from the install bind data: sid is stored for requests, data.seriesid is the series
 * to open.
 */
public class Aidbean {

    private String sid;
    private DataBean data;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All lower case, unlike seriesId in the other replies; it stays 0 if the reply does not
         * set it.
         */
        private long seriesid;

        public long getSeriesid() {
            return seriesid;
        }

        public void setSeriesid(long seriesid) {
            this.seriesid = seriesid;
        }
    }
}
