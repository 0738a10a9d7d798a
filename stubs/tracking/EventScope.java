/* Stand-in for the Stripe SDK's coroutine scope its analytics run in (renamed). */
package tracking;

public class EventScope {
}
