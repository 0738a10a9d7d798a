/*
 * Serializable holder for a list of RewardsProductItem draws, null until assigned.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardDrawsListItem implements Serializable {
    public ArrayList<RewardsProductItem> draws;
}
