/* Stand-in: the base of the session recorder's token states (SDK class, renamed; not in the first
 * commit). ValidTokens and ExpiredTokens add their own fields. */
package app.recording;

public abstract class TokenStatus {
}
