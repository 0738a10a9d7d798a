/*
 * Stand-in for an obfuscated name inside kotlinx-coroutines: m0_2.a is the Default dispatcher
 * (ScreenVideoController runs runBlocking(Dispatchers.Default) where ScreenVideoController2 uses m0_2.a).
 */
package kotlinx.coroutines;

import dispatch.CoroutineContextProvider;

public final class m0_2 {
    public static final CoroutineContextProvider a = new CoroutineContextProvider(Dispatchers.getDefault());

    private m0_2() {
    }
}
