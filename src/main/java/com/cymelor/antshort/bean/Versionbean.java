/*
 * Wraps the version check reply: the latest version name, its update text and the forceUpgrande
 * flag.
 */
package com.cymelor.antshort.bean;

/**
 * Reply to the version check. forceUpgrande 0 lets the user dismiss the update dialog; any other
 * value forces the update.
 */
public class Versionbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, so comparing it with the installed version is left to the caller.
         */
        private String lastVersion;
        private String content;
        /**
         * An int flag; a reply that omits it reads as 0, which falls on the dismissible side.
         */
        private int forceUpgrande;

        public String getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(String lastVersion) {
            this.lastVersion = lastVersion;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getForceUpgrande() {
            return forceUpgrande;
        }

        public void setForceUpgrande(int forceUpgrande) {
            this.forceUpgrande = forceUpgrande;
        }
    }
}
