package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the labour statistics at county and town level (getLaborArchiveList, getCountyNameList,
 * getTownLaborList, getTownNameList), read with fastjson: the total and one row per town or village
 * with its count of people.
 */
public class StatisSeatBean extends ReplyBean<List<StatisSeatBean.ResultobjectBean>> {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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
