package com.quaveto.bosshr.adapter;

/**
 * Adapter type of SigUpActivity's county and town fields, which the screen never builds; nothing
 * calls any member of it.
 */
public class SignUpAdapter {
}
