/*
 * Exposes one shared instance of an AbstractSingleton subclass that adds no members.
 */
package app.recording;

public final class NoOpInstance extends AbstractSingleton {

   public static final NoOpInstance INSTANCE = new NoOpInstance();
}
