/*
 * Empty abstract base type with no members of its own.
 */
package app.recording;

public abstract class SessionTask {
}
