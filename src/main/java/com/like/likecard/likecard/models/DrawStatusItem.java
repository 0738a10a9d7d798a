/*
 * Public mutable draw status fields; the counts start at 0 and select at false.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class DrawStatusItem implements Serializable {
    public  int  statusId;
    public  String statusImage;
    public  String statusTitle;
    public  int drawsCount;
    public    boolean  select   ;

}
