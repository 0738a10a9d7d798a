/* Stand-in for the session recorder SDK's provider of the screen being captured; closed with the pipeline. */
package app.recording;

public interface ScreenContextProvider extends java.io.Closeable {
    void onScreenTransitionStart(String from, String to);

    void onScreenTransitionComplete(Screen screen, android.app.Activity activity);

    ScreenContext currentScreenContext();
}
