/* Stand-in: the session recorder SDK's test of whether a file is an icon (obfuscated name; session-recorder SDK
 * internal, not served): SessionFileRouter's matcher for the ICON folder. */
package com.uxcam.internals;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class if_ implements Function1<Object, Object> {
    public static final if_ a = new if_();

    @Override
    public Object invoke(Object file) {
        return xv.ICON.a(((File) file).getName());
    }
}
