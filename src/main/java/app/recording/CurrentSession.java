/*
 * Holds one shared, initially empty atomic reference that any thread may swap.
 */
package app.recording;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentSession {
	public static final AtomicReference current = new AtomicReference<>();
}
