/* Stand-in: the session recorder SDK's test of whether a file is a debug log (obfuscated name; session-recorder SDK
 * internal, not served): SessionFileRouter's matcher for the DEBUG_LOG folder. */
package com.uxcam.internals;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class ih implements Function1<Object, Object> {
    public static final ih a = new ih();

    @Override
    public Object invoke(Object file) {
        return xv.DEBUG_LOG.a(((File) file).getName());
    }
}
