package com.quaveto.bosshr.bean;

/**
 * Reply of getTrainingCategoryList as the notice form reads it with fastjson (the shape and nested
 * types of TrainCategoryBean).
 */
public class PeType extends TrainCategoryBean {
}
