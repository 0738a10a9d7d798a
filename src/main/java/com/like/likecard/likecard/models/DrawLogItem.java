/*
 * Holds two public lists, draw statuses and draw products, left null until assigned.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

	public class DrawLogItem implements Serializable {

     public ArrayList<DrawStatusItem> statuses;
    public ArrayList<RewardsProductItem> draws;

}
