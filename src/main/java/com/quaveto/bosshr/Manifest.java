/*
 * Holds the string name of the app's custom push-message permission.
 */
package com.quaveto.bosshr;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.quaveto.bosshr.permission.JPUSH_MESSAGE" ;
  }
}
