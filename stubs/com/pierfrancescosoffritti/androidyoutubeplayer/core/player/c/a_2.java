/* Stand-in for the YouTube player library's listener base under the shrunk names of another build: f is told the player is ready. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c;

public abstract class a_2 {
    public void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2 player) {
    }
}
