package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * One unit's subsidy row: the unit, date, amount and state ("0" not issued, "1" issued), whether
 * the row is being edited, and the people under it.
 */
public class UnitManagerSubManageBean {
    private String unitName;
    private String time;
    private String amount;
    private String state;
    private boolean edit;
    private List<ChildControlsBean> bean;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public List<ChildControlsBean> getBean() {
        return bean;
    }

    public void setBean(List<ChildControlsBean> bean) {
        this.bean = bean;
    }

    /**
     * One person under the unit: the name and the kind of service.
     */
    public static class ChildControlsBean {
        private String name;
        private String serviceType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
