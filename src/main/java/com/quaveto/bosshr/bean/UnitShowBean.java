package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getAppDeptList (read with fastjson): the units shown in the unit grid.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","companyName"}]}.
 */
public class UnitShowBean extends ReplyBean<List<UnitShowBean.ResultobjectBean>> {

    /**
     * One unit.
     */
    public static class ResultobjectBean {
        private String id;
        private String companyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
