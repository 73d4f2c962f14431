package com.quaveto.bosshr.bean;

/**
 * EventBus message a search screen posts back to its list screen: name is the searched name (or a
 * keyword such as "ok_finish"), courty_id the chosen area id, message the sender's key ("lab",
 * "cs", "double", "area") or a filter text, and tag a further filter or the tab index.
 */
public class MessageNewEvent {
    private String name;
    private String courty_id;
    private String message;
    private String tag;

    public MessageNewEvent(String name, String courty_id, String message, String tag) {
        this.name = name;
        this.courty_id = courty_id;
        this.message = message;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getCourty_id() {
        return courty_id;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }
}
