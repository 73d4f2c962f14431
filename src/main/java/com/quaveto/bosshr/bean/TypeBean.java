package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the HR statistics (employment, doubleRetail, OtherOffice), read with fastjson: an int
 * code (0 = done) and one entry per group with its count as text.
 */
public class TypeBean extends ReplyBean<List<TypeBean.ResultobjectBean>> {

    /**
     * One group: its name and how many people fall in it.
     */
    public static class ResultobjectBean {
        private String name;
        private String data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
