package com.quaveto.bosshr.bean;

/**
 * One row of the single-choice town, village or office lists (TestCheckOneAdapter): a name and its id.
 */
public class CityShowBean {

    private String id;
    private String name;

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
}
