/*
 * Plain mutable holder for eight string values, each read and written through its own getter and
 * setter pair. No setter validates, trims or converts its argument, and no field depends on
 * another, so the values can be set in any order.
 */
package com.cymelor.antshort.bean;

public class Openbean {

    /**
     * Every field starts as null and stays null until its setter runs; each getter returns exactly
     * the last value stored, whether null, empty or otherwise.
     */
    private String pixelId;
    private String cid;
    private String adtype;
    private String aid;
    private String fbclid;
    private String wbraid;
    private String ttclid;
    private String pid;

    public String getWbraid() {
        return wbraid;
    }

    public void setWbraid(String wbraid) {
        this.wbraid = wbraid;
    }

    public String getTtclid() {
        return ttclid;
    }

    public void setTtclid(String ttclid) {
        this.ttclid = ttclid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getFbclid() {
        return fbclid;
    }

    public void setFbclid(String fbclid) {
        this.fbclid = fbclid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPixelId() {
        return pixelId;
    }

    public void setPixelId(String pixelId) {
        this.pixelId = pixelId;
    }
}
