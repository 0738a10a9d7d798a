package com.like.likecard.likecard.activities;

/**
 * Values kept together for a later task; each user reads the fields it set (TaskDispatcher case
 * 10: the bank screen, bank and transfer details; the recorder's batch upload: its flag, uploader
 * and executor; the smiley morph: its curve points and eyes).
 */
public final class SensitiveViewRegistryImpl {
    public Object activity;
    public Object viewsMap;
    public Object attachedViews;
    public Object occlusionMap;
    public Object listenedViews;
    public Object groups;
    public Object handler;
}
