/* Stand-in: the session recorder SDK's test of whether a file is a bundle (obfuscated name; session-recorder SDK
 * internal, not served): SessionFileRouter's matcher for the BUNDLE folder. */
package com.uxcam.internals;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class ij_2 implements Function1<Object, Object> {
    public static final ij_2 a = new ij_2();

    @Override
    public Object invoke(Object file) {
        return xv.BUNDLE.a(((File) file).getName());
    }
}
