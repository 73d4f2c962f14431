/*
 * Parses an HTML string with Jsoup and gives every img element an inline width tied to the view
 * width, then returns the whole reserialised document.
 */
package com.quaveto.bosshr.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlFormat {
    public static String getNewContent(String htmltext, int viewWidth){
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Replaces any existing style attribute; for example, viewWidth 400 gives
            // "width:320px;height:auto;", so the height follows the image's aspect ratio.
            element.attr("style","width:" + (viewWidth-80) + "px;height:auto;");
        }

        return doc.toString();
    }
}
