/*
 * Bundles a list of message ids with a sender id, a page id and an int status, all passed to the
 * constructor and changeable through setters. Nothing is validated, so null ids or an empty list
 * pass through unchanged.
 */
package com.lorveza.bot.Models;

import java.util.ArrayList;

public class UpdateMessageStatusModel {

    private ArrayList<String> messageIds;
    private String senderId;
    private String pageId;
    private int status;

    public UpdateMessageStatusModel(ArrayList<String> messageIds,
                                    String senderId,
                                    String pageId,
                                    int status) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up through getMessageIds.
        this.messageIds = messageIds;
        this.senderId = senderId;
        this.pageId = pageId;
        this.status = status;
    }

    public ArrayList<String> getMessageIds() {
        return messageIds;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getStatus() {
        return status;
    }

    public void setMessageIds(ArrayList<String> messageIds) {
        this.messageIds = messageIds;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
