/* Stand-in: a push SDK's logger type (renamed; not in the first commit). app/push/PushHandler holds
 * one and logs through Logger2. */
package logging;

public interface LogSource {
}
