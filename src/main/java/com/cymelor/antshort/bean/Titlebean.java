/*
 * Holds the category tabs as a list of entries, each a classId and a title, both plain strings.
 */
package com.cymelor.antshort.bean;

import java.util.List;

/**
 * Reply to the class list request: the tabs of the category screen.
 */
public class Titlebean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, not a number, so it can be passed back as received without conversion.
         */
        private String classId;
        private String title;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
