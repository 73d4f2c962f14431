package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getCountyList (Gson; fastjson reads it as CityBean): towns with their villages.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name","list":[{"id","name"}]}]}.
 */
public class CountryBean extends StringReplyBean<List<CountryBean.ResultobjectBean>> {

    /**
     * One town; list holds its villages and may be null.
     */
    public static class ResultobjectBean extends CityShowBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One village of a town.
         */
        public static class ListBean extends CityShowBean {
        }
    }
}
