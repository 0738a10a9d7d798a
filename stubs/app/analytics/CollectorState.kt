/* Stand-in: a device-fingerprint collector's state (SDK class, renamed; not in the first commit): the
 * values and timestamps that its setters (FlagTimestampSetter, IntStateSetter …) store. */
package app.analytics

class CollectorState {
    @JvmField var flagTimestamp: Long = 0L
    @JvmField var secondTimestamp: Long = 0L
    @JvmField var stateTimestamp: Long = 0L
    @JvmField var intState: Int = 0
    @JvmField var intStateTimestamp: Long = 0L
}
