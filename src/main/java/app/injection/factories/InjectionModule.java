/*
 * Empty final class; the shown factory constructors accept an instance and do not store it.
 */
package app.injection.factories;

public final class InjectionModule {
}
