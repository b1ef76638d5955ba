/*
 * Holds one PointsAdapter entry: the points value, its display text, a right/wrong marker and
 * whether it is the current entry.
 */
package com.valderex.laspotech.KBG;

public class PointsModel {
    public String points;
    public String pointsView;
    /**
     * Null means unmarked; the adapter writes "1" for right and "0" for wrong.
     */
    public String isRight = null;
    public boolean isCurrent = false;

    public PointsModel(String points, String pointsView, String isRight, boolean isCurrent) {
        this.points = points;
        this.pointsView = pointsView;
        this.isRight = isRight;
        this.isCurrent = isCurrent;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Reads the same field as getIsRight; setRight and setIsRight both write it.
     */
    public String isRight() {
        return isRight;
    }

    public String getPointsView() {
        return pointsView;
    }

    public void setPointsView(String pointsView) {
        this.pointsView = pointsView;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setRight(String right) {
        isRight = right;
    }
}
