package com.quaveto.bosshr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getselfevaluationList and getfinalevaluationList (Gson): the assessments waiting for
 * the user's self or final evaluation, each with its projects. Scores are "" or whole numbers.
 */
public class AssessmentBean extends ReplyBean<List<AssessmentBean.ResultobjectBean>> {

    /**
     * One assessment sheet; it travels to the evaluation screens as an intent extra.
     */
    public static class ResultobjectBean implements Serializable {
        private String id;
        private String assessmenttitle;
        private String assessment_range;
        private String start_date;
        private String end_date;
        private List<EvaluationTaskListBean> evaluationTaskList;

        public String getId() {
            return id;
        }

        public String getAssessmenttitle() {
            return assessmenttitle;
        }

        public String getAssessment_range() {
            return assessment_range;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public List<EvaluationTaskListBean> getEvaluationTaskList() {
            return evaluationTaskList;
        }

        /**
         * One project of the sheet: its full score, the self score and the final score.
         */
        public static class EvaluationTaskListBean implements Serializable {
            private String evaluationTsakId;
            private String projectname;
            private String projectcontent;
            private String score;
            private String selfscore;
            private String finalscore;

            public String getEvaluationTsakId() {
                return evaluationTsakId;
            }

            public String getProjectname() {
                return projectname;
            }

            public String getProjectcontent() {
                return projectcontent;
            }

            public String getScore() {
                return score;
            }

            public String getSelfscore() {
                return selfscore;
            }

            public String getFinalscore() {
                return finalscore;
            }

            public void setFinalscore(String finalscore) {
                this.finalscore = finalscore;
            }
        }
    }
}
