/*
 * Models the finished-assessments reply as a list of sheets, each carrying its own totals plus a
 * list of per-project scores; the generic parent is bound to List<ResultobjectBean>. Both nested
 * classes implement Serializable, so a whole sheet, with its project list, can be put into an
 * intent and rebuilt on the next screen.
 */
package com.quaveto.bosshr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getevaluationList (Gson): the finished assessment sheets, each with the person assessed,
 * the totals and every project's scores. A sheet travels to its detail screen as an intent extra.
 */
public class InsepctionRecordBean extends ReplyBean<List<InsepctionRecordBean.ResultobjectBean>> {

    /**
     * Only getters are defined, so the values come solely from the parser and this class never
     * changes them after reading.
     */
    public static class ResultobjectBean implements Serializable {
        private String id;
        private String userName;
        private String assessmenttitle;
        private String assessment_range;
        private String start_date;
        private String end_date;
        /**
         * The sheet-level selfscore and finalscore are kept apart from the per-project scores;
         * nothing here sums the projects to produce them.
         */
        private String selfscore;
        private String finalscore;
        /**
         * For the intent extra to work, every element of this list must be Serializable, so any
         * type stored here has to implement it too.
         */
        private List<EvaluationTaskListBean> evaluationTaskList;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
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

        public String getSelfscore() {
            return selfscore;
        }

        public String getFinalscore() {
            return finalscore;
        }

        public List<EvaluationTaskListBean> getEvaluationTaskList() {
            return evaluationTaskList;
        }

        public static class EvaluationTaskListBean implements Serializable {
            private String projectname;
            private String projectcontent;
            private String score;
            private String selfscore;
            private String finalscore;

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
        }
    }
}
