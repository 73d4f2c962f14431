package com.quaveto.bosshr.bean;

/**
 * Reply of sys/user/updateUserPhoto (read with fastjson): the address of the new avatar.
 * {"resultcode":"0","resultmessage":"..","resultobject":"http://.../files/.."}.
 */
public class AvatrBean extends StringReplyBean<String> {
}
