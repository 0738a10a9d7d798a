/* Stand-in: the base of the session recorder's shared no-op instances (SDK class, renamed; not in the
 * first commit). NoOpInstance adds nothing to it. */
package app.recording;

public abstract class AbstractSingleton {
}
