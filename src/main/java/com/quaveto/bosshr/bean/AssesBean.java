package com.quaveto.bosshr.bean;

/**
 * Reply of getAllEvaluationRole (fastjson): the roles an assessment can be given to, by id and name
 * (the shape and nested types of NationBena).
 */
public class AssesBean extends NationBena {
}
