/* Stand-in for the session recorder SDK's listener of its settings response (renamed). */
package listeners;

public interface SettingsListener {
}
