/*
 * An empty final class with no fields or methods.
 */
package app.upload;

final public class CacheStub {
}
