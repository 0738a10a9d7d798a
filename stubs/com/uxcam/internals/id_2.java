/* Stand-in: the session recorder SDK's test of whether a file is a video (obfuscated name; session-recorder SDK
 * internal, not served): SessionFileRouter's matcher for the VIDEO folder. */
package com.uxcam.internals;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class id_2 implements Function1<Object, Object> {
    public static final id_2 a = new id_2();

    @Override
    public Object invoke(Object file) {
        return xv.VIDEO.a(((File) file).getName());
    }
}
