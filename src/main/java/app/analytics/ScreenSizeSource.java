/*
 * Adds no members to SourceBase; callers use its shared INSTANCE singleton.
 */
package app.analytics;

public final class ScreenSizeSource extends SourceBase {
    public static final ScreenSizeSource INSTANCE = new ScreenSizeSource();
}
