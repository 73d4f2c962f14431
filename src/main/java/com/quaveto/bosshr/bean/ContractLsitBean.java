/*
 * Holds a response envelope made of a text message, an integer code and a list of contract
 * entries, each entry being a group of String fields. Every member is a private field with one
 * getter and one setter that return or store it unchanged, so nothing is parsed, checked or
 * defaulted beyond Java's own defaults.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

public class ContractLsitBean {


    private String resultmessage;
    /**
     * A primitive int, so it reads 0 until setResultcode is called, and a 0 cannot be told apart
     * from a code that was never set.
     */
    private int resultcode;
    /**
     * Null until set. The setter keeps the caller's list reference, and the getter hands back that
     * same list, so changes made through either side show in both.
     */
    private List<ResultobjectBean> resultobject;

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * A static nested class, so entries can be created without an outer envelope. The sibling
     * beans in this package declare their own ResultobjectBean, and each of those is a separate
     * class.
     */
    public static class ResultobjectBean {
        private String contract_code;
        /**
         * The time and date values are kept as raw text with no format enforced, so comparing or
         * sorting them needs parsing by the caller.
         */
        private String warning_time;
        private String contract_deadline;
        private String signed_date;
        private String contract_name;
        private String id;

        private String signed_name;

        public String getSigned_name() {
            return signed_name;
        }

        public void setSigned_name(String signed_name) {
            this.signed_name = signed_name;
        }

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getWarning_time() {
            return warning_time;
        }

        public void setWarning_time(String warning_time) {
            this.warning_time = warning_time;
        }

        public String getContract_deadline() {
            return contract_deadline;
        }

        public void setContract_deadline(String contract_deadline) {
            this.contract_deadline = contract_deadline;
        }

        public String getSigned_date() {
            return signed_date;
        }

        public void setSigned_date(String signed_date) {
            this.signed_date = signed_date;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
