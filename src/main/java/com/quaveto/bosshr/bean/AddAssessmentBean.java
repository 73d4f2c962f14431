package com.quaveto.bosshr.bean;

/**
 * One project row of a new assessment as typed: its title, full score and content.
 */
public class AddAssessmentBean {
    private String title = "";
    private String score = "";
    private String message = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
