package com.quaveto.bosshr.bean;

/**
 * Reply of getCountyList read with fastjson: towns, each with its villages in "list" (the shape and
 * nested types of CountryBean).
 */
public class CityBean extends CountryBean {
}
