/*
 * Carries two strings, state and SlotFillingState, as plain values; both start null, and nothing
 * here checks or limits what they hold.
 */
package com.lorveza.bot.Models;

public class ConnectCubeVideoCallModel {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;

    }

    private String SlotFillingState;

    public String getSlotFillingState() {
        return SlotFillingState;
    }

    public void setSlotFillingState(String SlotFillingState) {
        this.SlotFillingState = SlotFillingState;
    }
}
