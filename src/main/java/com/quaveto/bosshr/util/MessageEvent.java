package com.quaveto.bosshr.util;

/**
 * An EventBus message between screens, e.g. "666" after the avatar changed, "finish", "check".
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
