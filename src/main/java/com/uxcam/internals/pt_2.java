package com.uxcam.internals;

import app.recording.ScreenVideoController;

import kotlin.jvm.functions.Function0;

/** The recorder's merged lambda that makes the screen video controller ScreenVideoController2 loads. */
public final class pt_2 implements Function0<Object> {
    public static final pt_2 a = new pt_2();

    @Override
    public Object invoke() {
        return new ScreenVideoController();
    }
}
