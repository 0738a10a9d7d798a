/* Stand-in for the session recorder SDK's occlusion settings (obfuscated name): which views and
 * screens are hidden in the recording. */
package com.uxcam.screenshot.occlusion;

import java.util.ArrayList;
import java.util.List;

public class k {
    public final List<Object> rules = new ArrayList<>();

    /** Adds the rules of one configured occlusion. */
    public void d(List<Object> list) {
        rules.addAll(list);
    }
}
