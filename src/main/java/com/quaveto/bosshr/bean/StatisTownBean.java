/*
 * Declares an empty type with no fields or methods, so its instances carry no state.
 */
package com.quaveto.bosshr.bean;

public class StatisTownBean {}
