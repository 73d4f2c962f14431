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

    public void setValue(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
