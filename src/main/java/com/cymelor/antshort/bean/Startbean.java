/*
 * Wraps the appInit reply in one data object of nine string fields. Even the time values are text,
 * so nothing is parsed or converted here, and each value can be stored and sent back exactly as
 * received.
 */
package com.cymelor.antshort.bean;

/**
 * Reply to appInit. Every value in data is stored as text and sent back later as a request header.
 */
public class Startbean {

    /**
     * Null until set, so callers check that the reply carried data before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * time, currentTime and expireTime are strings, not numbers; any comparison or arithmetic
         * on them needs parsing first, and a value the reply omits stays null.
         */
        private String time;
        private String radomId;
        private String dataKey;
        private String tickData;
        private String adsRule;
        private String appId;
        private String currentTime;
        private String expireTime;
        /**
         * This token is kept apart from the login token; nothing in this class relates the two.
         */
        private String token;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRadomId() {
            return radomId;
        }

        public void setRadomId(String radomId) {
            this.radomId = radomId;
        }

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        public String getTickData() {
            return tickData;
        }

        public void setTickData(String tickData) {
            this.tickData = tickData;
        }

        public String getAdsRule() {
            return adsRule;
        }

        public void setAdsRule(String adsRule) {
            this.adsRule = adsRule;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
