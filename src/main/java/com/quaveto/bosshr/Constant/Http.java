package com.quaveto.bosshr.Constant;

public class Http {

    // The portal's host:port; the setting "portal.server" (a system property) points it elsewhere.
    private static String SERVERIP = System.getProperty("portal.server", "hr-portal.example:8080");
    public static String BASE_URL = "http://" + SERVERIP + "/a/";
    public static String IP= "http://" + SERVERIP + "/";


}
