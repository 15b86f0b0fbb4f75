package com.cymelor.antshort.bean;

/**
 * Reply whose decrypted text does not count as success; code holds the error word and msg the
 * message that some screens show as a toast.
 */
public class Errorbean {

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
