/*
 * Adds no members to SourceBase; callers use its shared INSTANCE singleton.
 */
package app.analytics;

public final class LocaleSource extends SourceBase {
    public static final LocaleSource INSTANCE = new LocaleSource();
}
