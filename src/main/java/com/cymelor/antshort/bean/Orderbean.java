package com.cymelor.antshort.bean;

/**
 * Reply to the order request; orderNo is reported back when the purchase finishes.
 */
public class Orderbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as received, since the same text goes back when the purchase finishes; nothing here
         * trims or changes it.
         */
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
