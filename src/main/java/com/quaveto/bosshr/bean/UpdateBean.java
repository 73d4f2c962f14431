package com.quaveto.bosshr.bean;

/**
 * Reply of getAandroidVersion (read with fastjson): the newest version of the app.
 * {"resultcode":"0","resultmessage":"..","resultobject":{"version","url","forceUpdate"("0"/"1"),"remarks"}}.
 */
public class UpdateBean extends StringReplyBean<UpdateBean.ResultobjectBean> {

    /**
     * The version record: its number, the package's address, whether the update is forced and
     * what it brings.
     */
    public static class ResultobjectBean {
        private String version;
        private String url;
        private String forceUpdate;
        private String remarks;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
