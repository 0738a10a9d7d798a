/* Stand-in for the YouTube player library's listener base (shrunk name): d is told the player is ready. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.o;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.m;

public abstract class a_2 {
    public void d(m player) {
    }
}
