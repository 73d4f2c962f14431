package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the labour statistics at county and town level (getLaborArchiveList, getCountyNameList,
 * getTownLaborList, getTownNameList), read with fastjson: the total and one row per town or village
 * with its count of people.
 */
public class StatisSeatBean {
    private int resultcode;
    private String resultmessage;
    private int totalCount;
    private List<ResultobjectBean> resultobject;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * One town or village: its id, name and the number of people counted there.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String count;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
