/*
 * Plain holder for a chart description: x values, x labels, y values, a title, a type string, a
 * description and a list of point entries. Each field is set and read through a getter and setter
 * with no checks, and the lists stay null until set.
 */
package com.lorveza.bot.ChartFragmentss;

import java.util.List;

public class ChartDataModel {

    /**
     * X data
     */

    private List<String> xData;
    private List<String> xLabels;
    /**
     * Held apart from xData and xLabels; nothing here keeps the lengths of these lists equal.
     */
    private List<Float> yData;
    private String title;
    private String type;
    private String description;
    private List<EntriesBean> entries;

    public String getDescription() {
        return description;
    }

    public List<EntriesBean> getEntries() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<String> getXData() {
        return xData;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public List<Float> getYData() {
        return yData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public void setXLabels(List<String> xLabels) {
        this.xLabels = xLabels;
    }

    public void setYData(List<Float> yData) {
        this.yData = yData;
    }

    /**
     * A point with an x value, two further x values and a y value. The constructor starts all
     * three x fields at -55555 while y starts at 0, so an x field that was never set reads -55555
     * rather than 0.
     */
    public static class EntriesBean {
        private float x;
        private float x1;
        private float x2;
        private float y;



        public EntriesBean(){
            x1 = -55555;
            x2 = -55555;
            x  = -55555;
        }

        public float getX() {
            return x;
        }

        public float getX1() {
            return x1;
        }

        public float getX2() {
            return x2;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setX1(float x1) {
            this.x1 = x1;
        }

        public void setX2(float x2) {
            this.x2 = x2;
        }

        public void setY(float y) {
            this.y = y;
        }
    }
}
