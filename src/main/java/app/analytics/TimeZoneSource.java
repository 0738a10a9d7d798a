/*
 * Adds no members to SourceBase; callers use its shared INSTANCE singleton.
 */
package app.analytics;

public final class TimeZoneSource extends SourceBase {
    public static final TimeZoneSource INSTANCE = new TimeZoneSource();
}
