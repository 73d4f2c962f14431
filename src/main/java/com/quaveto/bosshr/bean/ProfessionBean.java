/*
 * Maps the getProfessionalAppraisalList reply onto a ReplyBean that holds a list of evaluation
 * rows, with resultcode read as an int. Each row pairs a person and a unit with the title sought,
 * the appraisal date and the result, all kept as text.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getProfessionalAppraisalList: the title evaluations of one category (exam or review).
 */
public class ProfessionBean extends ReplyBean<List<ProfessionBean.ResultobjectBean>> {

    public static class ResultobjectBean {
        private String name;
        private String unitName;
        private String professionalTitle;
        private String appraisalDate;
        /**
         * result is kept as the reply's text; this class does not turn it into pass or fail, so
         * any such reading belongs to the caller.
         */
        private String result;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public void setProfessionalTitle(String professionalTitle) {
            this.professionalTitle = professionalTitle;
        }

        public String getAppraisalDate() {
            return appraisalDate;
        }

        public void setAppraisalDate(String appraisalDate) {
            this.appraisalDate = appraisalDate;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
