/*
 * Holds the user info reply as getters and setters around one data object: account id, type,
 * membership days, coins, avatar and nickname. Nothing is checked or converted, and a value the
 * reply leaves out keeps the Java default, 0 for numbers and null for text.
 */
package com.cymelor.antshort.bean;

/**
 * Reply to the user info request. type 1 means logged in.
 */
public class Minebean {

    /**
     * Null until set, so callers check it before reading any user field.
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
         * A long, so ids beyond the int range are kept whole.
         */
        private long userId;
        private int type;
        private int memberExpireDay;
        private int coins;
        private String headImg;
        private String nickName;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMemberExpireDay() {
            return memberExpireDay;
        }

        public void setMemberExpireDay(int memberExpireDay) {
            this.memberExpireDay = memberExpireDay;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
