/*
 * Holds four period values as strings: both halves and both extra-time periods.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Periods  implements Serializable {

    /**
     * There are no setters, so the class itself never assigns these fields, and each getter
     * returns null until something fills them.
     */
    private String extraTime1;
    private String extraTime2;
    private String firstHalf;
    private String secondHalf;

    public String getExtraTime1() {
        return extraTime1;
    }

    public String getExtraTime2() {
        return extraTime2;
    }

    public String getFirstHalf() {
        return firstHalf;
    }

    public String getSecondHalf() {
        return secondHalf;
    }
}
