package com.quaveto.bosshr.bean;

/**
 * Reply of getTrainDetail (Gson): one training notice with its HTML detail and picture.
 */
public class ActivitingDetailBean extends ReplyBean<ActivitingDetailBean.ResultobjectBean> {

    /**
     * The training as the detail screen shows it; views is the number of times it was opened.
     */
    public static class ResultobjectBean {
        private String id;
        private String title;
        private String views;
        private String trainCategory;
        private String trainSubject;
        private String trainTimeInterval;
        private String address;
        private String detail;
        private String pictureurl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return views;
        }

        public String getTrainCategory() {
            return trainCategory;
        }

        public String getTrainSubject() {
            return trainSubject;
        }

        public String getTrainTimeInterval() {
            return trainTimeInterval;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }

        public String getPictureurl() {
            return pictureurl;
        }
    }
}
