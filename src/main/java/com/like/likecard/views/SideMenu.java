package com.like.likecard.views;

import android.app.Activity;

/**
 * The side menu of a G2 screen. The screens ask whether it is closed, and close it before back
 * leaves the screen.
 */
public class SideMenu {
    protected final Activity activity;
    protected boolean open;

    public SideMenu(Activity activity) {
        this.activity = activity;
    }

    /** Joins the menu to its screen (AppHelper.setupSideMenu). */
    public void attach(Activity activity) {
    }

    /** Brings the menus of a screen up to date after a change of user or language. */
    public static void refresh(Activity activity) {
    }

    public boolean isClosed() {
        return !open;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }

    public void open() {
        open = true;
    }

    public void toggle() {
        open = !open;
    }

    /** The screen is the store home; the G2 screens with this menu are pushed over it. */
    public boolean isHome() {
        return false;
    }

    public void goHome() {
        close();
        activity.finish();
    }

    public boolean isMenuClosed() {
        return isClosed();
    }

    public void openMenu() {
        open();
    }

    public boolean isMenuOpen() {
        return isOpen();
    }

    public void closeMenu() {
        close();
    }

    public void toggleMenu() {
        toggle();
    }
}
