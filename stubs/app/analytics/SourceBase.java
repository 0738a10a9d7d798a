/* Stand-in: the base of the device-signal sources (an analytics SDK's class, renamed; not in the first
 * commit). The sources (DeviceIdSource, LocaleSource …) add nothing to it, so it holds nothing. */
package app.analytics;

public abstract class SourceBase {
}
