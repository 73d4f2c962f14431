package com.quaveto.bosshr.bean;

/**
 * Reply of getPublicWelfareJobApplicationDetail (read with fastjson): one public-welfare job application,
 * {"resultcode":0,"resultmessage":"..","resultobject":{"companyName","type","content"}}; content is HTML.
 * Read as WelInfoBean, whose record has these fields (and the unit applications' remarks and attachments).
 */
public class welfareInfo extends WelInfoBean {
}
