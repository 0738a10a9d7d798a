/*
 * Adds no members to SourceBase; callers use its shared INSTANCE singleton.
 */
package app.analytics;

public final class DeviceIdSource extends SourceBase {
    public static final DeviceIdSource INSTANCE = new DeviceIdSource();
}
