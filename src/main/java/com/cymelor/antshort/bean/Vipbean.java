/*
 * Holds the pay menu reply: one data object with two lists, coinsList and vipList. VipListBean
 * extends CoinsListBean and adds nothing, so both lists share one item layout and code written for
 * CoinsListBean accepts either. Each item has a product key, price text, display strings, a check
 * flag and an optional limitedJson block with colors, a time limit and a gradient. All values are
 * stored as received, and txt has a setter so the menu can overwrite it in place.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the pay menu request: coin packs and subscriptions. key is the store product id; txt is
 * replaced with the store price when one is found.
 */
public class Vipbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either list is null when the reply omits it; the two are independent and may differ in
         * length.
         */
        private List<CoinsListBean> coinsList;
        private List<VipListBean> vipList;

        public List<CoinsListBean> getCoinsList() {
            return coinsList;
        }

        public void setCoinsList(List<CoinsListBean> coinsList) {
            this.coinsList = coinsList;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        /**
         * The base item type. Its fields are private, so VipListBean reaches them only through
         * these getters and setters.
         */
        public static class CoinsListBean {

            private String key;
            /**
             * A String, not a number, so a localized store price string can replace it directly.
             */
            private String txt;
            private String show;
            private String description;
            /**
             * A boolean that defaults to false; this class marks no item as selected by itself.
             */
            private boolean check;
            /**
             * Null when the item has no limited offer, so read it only after a null check.
             */
            private LimitedJsonBean limitedJson;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public LimitedJsonBean getLimitedJson() {
                return limitedJson;
            }

            public void setLimitedJson(LimitedJsonBean limitedJson) {
                this.limitedJson = limitedJson;
            }

            public static class LimitedJsonBean {

                /**
                 * Colors are kept as strings; turning them into color values is left to the code
                 * that draws the item.
                 */
                private String priceColor;
                private String descriptionColor;
                private String borderColor;
                /**
                 * An int kept beside timeShow; this class does not relate the two or count
                 * anything down.
                 */
                private int timeLimited;
                private String timeBgColor;
                private String timeShow;
                private SuggestShowBean suggestShow;

                public String getPriceColor() {
                    return priceColor;
                }

                public void setPriceColor(String priceColor) {
                    this.priceColor = priceColor;
                }

                public String getDescriptionColor() {
                    return descriptionColor;
                }

                public void setDescriptionColor(String descriptionColor) {
                    this.descriptionColor = descriptionColor;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public int getTimeLimited() {
                    return timeLimited;
                }

                public void setTimeLimited(int timeLimited) {
                    this.timeLimited = timeLimited;
                }

                public String getTimeBgColor() {
                    return timeBgColor;
                }

                public void setTimeBgColor(String timeBgColor) {
                    this.timeBgColor = timeBgColor;
                }

                public String getTimeShow() {
                    return timeShow;
                }

                public void setTimeShow(String timeShow) {
                    this.timeShow = timeShow;
                }

                public SuggestShowBean getSuggestShow() {
                    return suggestShow;
                }

                public void setSuggestShow(SuggestShowBean suggestShow) {
                    this.suggestShow = suggestShow;
                }

                /**
                 * Holds startColor, endColor and an int deg, all stored unchanged; deg reads as 0
                 * when the reply leaves it out.
                 */
                public static class SuggestShowBean {

                    private String startColor;
                    private String endColor;
                    private int deg;

                    public String getStartColor() {
                        return startColor;
                    }

                    public void setStartColor(String startColor) {
                        this.startColor = startColor;
                    }

                    public String getEndColor() {
                        return endColor;
                    }

                    public void setEndColor(String endColor) {
                        this.endColor = endColor;
                    }

                    public int getDeg() {
                        return deg;
                    }

                    public void setDeg(int deg) {
                        this.deg = deg;
                    }
                }
            }
        }

        /** A VIP plan has the same fields as a coin pack. */
        public static class VipListBean extends CoinsListBean {
        }
    }
}
