/* Stand-in: the session recorder SDK's test of whether a file is a data file (obfuscated name; session-recorder SDK
 * internal, not served): SessionFileRouter's matcher for the DATA folder. */
package com.uxcam.internals;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class ib_2 implements Function1<Object, Object> {
    public static final ib_2 a = new ib_2();

    @Override
    public Object invoke(Object file) {
        return xv.DATA.a(((File) file).getName());
    }
}
