/* Stand-in for the session recorder SDK's screen capture settings (renamed). */
package capture;

public class CaptureSettings {
}
