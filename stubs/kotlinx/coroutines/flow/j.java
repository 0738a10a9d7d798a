/* Stand-in for an obfuscated name inside kotlinx-coroutines: j.b(replay, extraBufferCapacity,
 * onBufferOverflow, mask) is MutableSharedFlow with its default arguments (a null overflow suspends). */
package kotlinx.coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class j {
    private j() {
    }

    public static p2 b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return new p2(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND));
    }
}
