/*
 * Models the contract detail reply: the generic parent is bound to the nested ResultobjectBean, so
 * a parser fills one contract object whose fields match the JSON keys by name, including
 * underscore forms such as contract_code and signed_date. Every value, dates included, is kept as
 * a String exactly as received, and this class does no parsing or checking.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getcontractdetail (fastjson): one contract with the person who signed it; attachment
 * holds the addresses of its pictures, comma-separated ("" when none).
 */
public class ContractInfoBean extends ReplyBean<ContractInfoBean.ResultobjectBean> {

    /**
     * Nine String fields with matching getters and setters; a key absent from the reply leaves its
     * field at the Java default of null, not an empty string.
     */
    public static class ResultobjectBean {
        private String contract_code;
        private String contract_name;
        private String signed_name;
        private String idCard;
        private String job;
        private String signed_date;
        /**
         * The deadline and the warning time are separate strings; nothing here relates one to the
         * other or checks their date format.
         */
        private String contract_deadline;
        private String warning_time;
        /**
         * To list the pictures, callers split this value on commas; String.split on "" returns one
         * empty element rather than none, so test for an empty value before splitting.
         */
        private String attachment;

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public String getSigned_name() {
            return signed_name;
        }

        public void setSigned_name(String signed_name) {
            this.signed_name = signed_name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getSigned_date() {
            return signed_date;
        }

        public void setSigned_date(String signed_date) {
            this.signed_date = signed_date;
        }

        public String getContract_deadline() {
            return contract_deadline;
        }

        public void setContract_deadline(String contract_deadline) {
            this.contract_deadline = contract_deadline;
        }

        public String getWarning_time() {
            return warning_time;
        }

        public void setWarning_time(String warning_time) {
            this.warning_time = warning_time;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }
    }
}
