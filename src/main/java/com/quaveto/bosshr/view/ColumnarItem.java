package com.quaveto.bosshr.view;

/**
 * One column of VerticalColumnarGraphView: its colour, its height as a share of the full scale
 * (0..1), the label drawn under it and the value drawn above it.
 */
public class ColumnarItem {

    private int color;
    private float ratio;
    private String label;
    private String value;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
