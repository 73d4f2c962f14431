package com.quaveto.bosshr.bean;

/**
 * Reply of getLaborForceList as the contract form reads it (fastjson): the labour-force people, by id
 * and name (the shape and nested types of NationBena).
 */
public class ContractBean extends NationBena {
}
