/*
 * Holds one process-wide coroutine scope in a static field, created once when the class loads.
 */
package app.recording;

/**
 * Application-level coroutine scope.
 */
public abstract class AppScope {
	public static final kotlinx.coroutines.internal.d scope = kotlinx.coroutines.d0_2.c(
			com.facebook.appevents.cloudbridge.d.k(kotlinx.coroutines.internal.m.a, kotlinx.coroutines.d0_2.f()));
}
