/*
 * Holds one notice row as three Strings set by whoever builds the list and read back by the list's
 * rows; time is plain text, so sorting or formatting it is left to the caller.
 */
package com.quaveto.bosshr.bean;

/**
 * One row of the issued-records list: a notice's title, text and date.
 */
public class IssuedRecordBean {

    private String recordTitle;
    private String recordContent;
    private String time;

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
