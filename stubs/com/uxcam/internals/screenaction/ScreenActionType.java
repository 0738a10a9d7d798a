/* Stand-in for the session recorder SDK's kinds of touched views. */
package com.uxcam.internals.screenaction;

public enum ScreenActionType { BUTTON, TEXT, EDIT_TEXT, IMAGE, SWITCH, RADIO_BUTTON, SEEK_BAR }
