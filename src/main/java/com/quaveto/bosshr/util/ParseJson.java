/*
 * Pulls a readable message out of a JSON reply that carries a top-level resultcode and
 * resultmessage.
 */
package com.quaveto.bosshr.util;

import org.json.JSONObject;

public class ParseJson {

    public static String parse(String json){
        String msg = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code =  jsonObject.getInt("resultcode");
            String resultmessage = jsonObject.getString("resultmessage");
            // A code of 0 takes the message from the nested resultobject; any other code returns
            // the top-level message.
            if(code == 0){
                JSONObject resultobject = jsonObject.getJSONObject("resultobject");
                // The value is discarded, but a missing nested resultcode still throws, so "" is
                // returned.
                resultobject.getString("resultcode");
                msg = resultobject.getString("resultmessage");
            }else{
                msg = resultmessage;
            }

        } catch (Exception e) {
            // Malformed JSON or any missing key leaves msg as "", which is then returned.
            e.printStackTrace();
        }
        return msg;
    }
}
