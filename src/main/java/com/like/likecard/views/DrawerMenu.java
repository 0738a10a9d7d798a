package com.like.likecard.views;

import android.app.Activity;

/** The side menu under the name the notifications screen uses. */
public class DrawerMenu extends SideMenu {
    public DrawerMenu(Activity activity) {
        super(activity);
    }
}
