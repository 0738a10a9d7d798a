package app.state;

import java.util.Set;

/**
 * The views hidden in a screen recording.
 */
public final class MaskSet {
    public final Set views;

    public MaskSet(Set views) {
        this.views = views;
    }
}
