/* Stand-in: the tracking settings the sensor hub reads (session-recorder SDK internal, not served). Only the members app/recording calls. */
package tracking;

public class TrackingProvider {
}
