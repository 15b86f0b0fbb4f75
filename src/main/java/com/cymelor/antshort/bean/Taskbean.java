/*
 * Holds one page of task reward history as a list of entries and an int recordCount, both copied
 * from the reply unchanged.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the task reward history request, one page at a time.
 */
public class Taskbean {

    /**
     * Stays null if the reply carries no list, so check it before looping over entries.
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

        private String eventName;
        /**
         * Coin amount per task entry as an int; when absent it reads as 0.
         */
        private int changeCoin;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public int getChangeCoin() {
            return changeCoin;
        }

        public void setChangeCoin(int changeCoin) {
            this.changeCoin = changeCoin;
        }
    }
}
