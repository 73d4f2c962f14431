package com.quaveto.bosshr.bean;

/**
 * EventBus message from the warning search screen: the name, ID card and contract name searched,
 * the state ("0" active, "1" historical, "" any) and the tag of the lists it is for ("warn").
 */
public class WarningMessageBean {
    private String name;
    private String card;
    private String contract;
    private String state;
    private String tag;

    public WarningMessageBean(String name, String card, String contract, String state, String tag) {
        this.name = name;
        this.card = card;
        this.contract = contract;
        this.state = state;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getContract() {
        return contract;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }
}
