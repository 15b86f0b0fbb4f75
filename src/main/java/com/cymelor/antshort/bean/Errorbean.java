package com.cymelor.antshort.bean;

/**
 * Reply whose decrypted text does not count as success; code holds the error word and msg the
 * message that some screens show as a toast.
 */
public class Errorbean {

    private String code;
    private String msg;

    /** The error of a request that got no readable reply: its failure's message. */
    public static Errorbean of(Throwable e) {
        Errorbean errorbean = new Errorbean();
        // Some failures carry no message; toString then gives at least the class name, so the
        // toast is never empty. The code stays null.
        errorbean.setMsg(e.getMessage() != null ? e.getMessage() : e.toString());
        return errorbean;
    }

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
