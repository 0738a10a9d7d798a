/*
 * Builds a table from Environment ordinals to switch case numbers: RELEASE maps to 1, BETA to 2
 * and ALPHA to 3.
 */
package app.recording;

import com.uxcam.env.Environment;

public abstract class EnvironmentOrdinals {
    // Maps Environment ordinals to switch case indices
    public static final int[] $SwitchMap$com$uxcam$env$Environment;

    static {
        // The array is sized to the enum, so any constant not set below keeps 0.
        int[] ordinals = new int[Environment.values().length];
        // Each assignment has its own guard, so a missing enum constant leaves only its own slot
        // at 0.
        try {
            ordinals[Environment.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Environment.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Environment.ALPHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$uxcam$env$Environment = ordinals;
    }
}
