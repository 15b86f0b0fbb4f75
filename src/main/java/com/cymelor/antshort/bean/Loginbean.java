package com.cymelor.antshort.bean;

/**
 * Reply to the login request; data.token becomes the Authorization header and msg is shown to the user.
 */
public class Loginbean {

    private String msg;
    /**
     * Null until setData runs, so a reply without a data object gives getData() null and no token
     * to read.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
