/*
 * Empty abstract base type; it declares no fields or methods for subclasses to inherit.
 */
package app.recording;

public abstract class AbstractMarker {
}
