/*
 * Two audio payload kinds, each carrying a fixed integer code returned by getType.
 */
package com.lorveza.bot.Others;

public enum LorvezaAudioType {
    URL(1),
    BASE64(2);
    private int type;

    private LorvezaAudioType(int num) {
        type = num;
    }

    public int getType() {
        return type;
    }
}
