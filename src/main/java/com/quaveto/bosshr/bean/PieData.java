package com.quaveto.bosshr.bean;

/**
 * One slice of MyPieView: its value, its colour, and the angle the view works out for it.
 */
public class PieData {
    private float value;
    private int color;
    private float angle;

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
