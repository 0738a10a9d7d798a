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

    /** The buffered mask items kept with the views; none unless given. */
    public java.util.Collection items = java.util.Collections.emptyList();

    public MaskSet(Set views, java.util.Collection items) {
        this(views);
        this.items = items;
    }
}
