/* Stand-in server routes of the start: app settings, route check, app grid, banners. */
package standin;

public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register() {
    }
}
