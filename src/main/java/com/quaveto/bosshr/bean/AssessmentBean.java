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

        public void setId(String id) {
            this.id = id;
        }

        public String getAssessmenttitle() {
            return assessmenttitle;
        }

        public void setAssessmenttitle(String assessmenttitle) {
            this.assessmenttitle = assessmenttitle;
        }

        public String getAssessment_range() {
            return assessment_range;
        }

        public void setAssessment_range(String assessment_range) {
            this.assessment_range = assessment_range;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<EvaluationTaskListBean> getEvaluationTaskList() {
            return evaluationTaskList;
        }

        public void setEvaluationTaskList(List<EvaluationTaskListBean> evaluationTaskList) {
            this.evaluationTaskList = evaluationTaskList;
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

            public void setEvaluationTsakId(String evaluationTsakId) {
                this.evaluationTsakId = evaluationTsakId;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public String getProjectcontent() {
                return projectcontent;
            }

            public void setProjectcontent(String projectcontent) {
                this.projectcontent = projectcontent;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSelfscore() {
                return selfscore;
            }

            public void setSelfscore(String selfscore) {
                this.selfscore = selfscore;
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
