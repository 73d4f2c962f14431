package com.quaveto.bosshr.bean;

/**
 * Reply of getPublicWelfareJobApplicationList (read with fastjson): the public-welfare job applications,
 * in the shape of WelFraeBean; type "1" special post, "2" dedicated post, else a general public-welfare post.
 */
public class WelfareBean extends WelFraeBean {
}
