/*
 * Holds one option of the distance filter and whether it is selected; isSelector has a setter but
 * no getter here.
 */
package com.landavo.account.data;

/**
 * One distance option of the nearby-people filter; dis is its label.
 */
public class DistanceBean {

    private String dis;
    private boolean isSelector;

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
