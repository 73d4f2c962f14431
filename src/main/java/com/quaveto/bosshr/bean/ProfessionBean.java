package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getProfessionalAppraisalList: the title evaluations of one category (exam or review).
 */
public class ProfessionBean extends ReplyBean<List<ProfessionBean.ResultobjectBean>> {

    public static class ResultobjectBean {
        private String id;
        private String name;
        private String appraisalType;
        private String unitName;
        private String professionalTitle;
        private String appraisalDate;
        private String result;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAppraisalType() {
            return appraisalType;
        }

        public void setAppraisalType(String appraisalType) {
            this.appraisalType = appraisalType;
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
