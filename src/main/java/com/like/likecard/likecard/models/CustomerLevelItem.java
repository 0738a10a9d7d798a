/*
 * Holds a customer level as public mutable fields with no constructor or methods. Unset strings
 * and the profileRoutes list stay null, and the counts and percentage start at 0.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerLevelItem implements Serializable {
     public String levelId;
         public  String title;
        public String description;
        public String curLevelDesc;
           public String detailsLink;
           public  String nextLevelLink;
                public int pointsCount;
                          public int nextLevelPointsCount;
                             public float nextLevelPercentage;
                                public  String nextLevelDesc;

                   public ArrayList<AccountDeeplinkItem> profileRoutes    ;

}
