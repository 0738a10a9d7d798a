package com.like.likecard.views;

import android.app.Activity;

/** SideMenu under the name the oldest screens use, with the names they call it by. */
public class DrawerController extends SideMenu {
    public DrawerController(Activity activity) {
        super(activity);
    }

    public boolean isDrawerOpen() {
        return isOpen();
    }

    public void closeDrawer() {
        close();
    }

    /** Away from the home, back leads there. */
    public void showExitPrompt() {
        goHome();
    }

    public boolean isDrawerClosed() {
        return isClosed();
    }

    public boolean isShowing() {
        return isOpen();
    }

    public void show() {
        open();
    }

    public void toggleDrawer() {
        toggle();
    }
}
