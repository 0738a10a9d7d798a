/* Stand-in for the session recorder SDK's registry of screens (renamed). */
package screens;

public class ScreenRegistry {
    public static ScreenRegistry instance;
}
