/*
 * Models the home page as three nested levels: modules, the classes within each module, and the
 * series within each class. Each level is a list, so rendering walks data, then each module's
 * data, then each class's dataList. These types only hold decoded values; nothing here orders,
 * filters or validates them.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the home page request: one entry per module, each named by templateId and holding
 * classes of series. recordCount is the total number of modules.
 */
public class Homebean {

    private List<DataBeanX> data;
    /**
     * Counts modules, not series: 3 modules of 2 classes with 6 series each give recordCount 3 but
     * 36 series in all.
     */
    private int recordCount;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public static class DataBeanX {

        private String templateId;
        /**
         * The classes inside this module; the field name data also appears one level up, so code
         * calls getData twice to reach a class.
         */
        private List<DataBean> data;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One class inside a module, with its series in dataList.
         */
        public static class DataBean {

            private String classId;
            private String className;
            /**
             * The series shown under this class, in the order received.
             */
            private List<DataListBean> dataList;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * A single series card; seriesId is a long like the ids in the other series replies.
             */
            public static class DataListBean {

                private long seriesId;
                private String title;
                private String description;
                private String cover;
                /**
                 * A separate address from cover, kept as received; this class neither fetches nor
                 * checks it.
                 */
                private String playTempUrl;
                /**
                 * viewCount and videoCount are ints, so the reply's values must fit within
                 * 2147483647.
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

                public String getPlayTempUrl() {
                    return playTempUrl;
                }

                public void setPlayTempUrl(String playTempUrl) {
                    this.playTempUrl = playTempUrl;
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
    }
}
