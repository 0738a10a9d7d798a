/*
 * Final subclass of Config that adds no fields or methods.
 */
package app.recording;

public final class DefaultState extends Config {
}
