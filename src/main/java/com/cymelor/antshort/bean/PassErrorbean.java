package com.cymelor.antshort.bean;

/**
 * Reply to the play request when the episode cannot be played yet (code "FAILEDCONDITIONS").
 * Only its arrival is used; the fields mirror Errorbean.
 */
public class PassErrorbean {

    /**
     * Holds text such as "FAILEDCONDITIONS", so compare it with equals rather than ==.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
