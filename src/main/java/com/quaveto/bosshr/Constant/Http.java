package com.quaveto.bosshr.Constant;

public class Http {

    private static String SERVERIP = "hr-portal.example:8080";
    public static String BASE_URL = "http://" + SERVERIP + "/a/";
    public static String IP= "http://" + SERVERIP + "/";


}
