/*
 * Countdown split into days, hours, minutes and seconds, each kept as a string.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class RewardsProductTimeRemainingItem implements Serializable {
    public String days;
    public String hours;
    public String minutes;
    public String seconds;
}
