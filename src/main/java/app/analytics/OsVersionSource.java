/*
 * Adds no members to SourceBase; callers use its shared INSTANCE singleton.
 */
package app.analytics;

public final class OsVersionSource extends SourceBase {
    public static final OsVersionSource INSTANCE = new OsVersionSource();
}
