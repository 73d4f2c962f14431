/*
 * Maps the warning-list reply onto StringReplyBean, whose result code arrives as text. It holds a
 * list of warning rows with a top-level totalPage string beside it.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of alarm/sysAlarm/getAppAlarmList read with fastjson: contract and retirement warnings.
 * {"resultcode":"0","resultmessage":"..","totalPage":"1","resultobject":[{"id","laborId","name","idCard",
 * "type"("合同" or "退休"),"contractName","warningTime","state"}]}.
 */
public class WarningBean extends StringReplyBean<List<WarningBean.ResultobjectBean>> {

    /**
     * A page count held as text, for example "1". It must be parsed before it is compared with a
     * page number, and a missing key leaves it null.
     */
    private String totalPage;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One warning; type "合同" is a contract about to end, any other type a retirement.
     */
    public static class ResultobjectBean {
        /**
         * laborId points to the person. The documented id key of each warning has no field here,
         * so it is not bound.
         */
        private String laborId;
        private String name;
        private String idCard;
        /**
         * Holds the raw label. A test against it must use equals on the exact Chinese text, and
         * null must be handled before equals is called on it.
         */
        private String type;
        private String contractName;
        private String warningTime;
        private String state;

        public String getLaborId() {
            return laborId;
        }

        public void setLaborId(String laborId) {
            this.laborId = laborId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getWarningTime() {
            return warningTime;
        }

        public void setWarningTime(String warningTime) {
            this.warningTime = warningTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
