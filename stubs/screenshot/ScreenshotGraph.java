/* Stand-in: the SDK's screenshot component graph (session-recorder SDK internal, not served; the
 * capture is not rebuilt). Only the members app/recording calls: the windows are drawn as they are. */
package screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import windows.CaptureWindow;

public final class ScreenshotGraph {
    public static final ScreenshotGraph instance = new ScreenshotGraph();
    private final Component component = new Component();

    public Component getScreenshotComponent() {
        return component;
    }

    public static final class Component {
        public CaptureAdapter captureAdapter(Activity activity) {
            return new CaptureAdapter();
        }
    }

    public static final class CaptureAdapter {
        /** The bitmap (none for a geometry-only capture), the screen name and how to give the bitmap back. */
        public Triple<Bitmap, String, Function1<Bitmap, Unit>> c(Activity activity, List<CaptureWindow> windows, int width,
                int height, String savePath, String createdAt, String uploadUrl, Long sessionOffset, boolean geometryOnly) {
            String name = activity.getClass().getSimpleName();
            if (geometryOnly || width <= 0 || height <= 0) return new Triple<>(null, name, null);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (CaptureWindow window : windows) window.view.draw(canvas);
            return new Triple<>(bitmap, name, b -> {
                b.recycle();
                return Unit.INSTANCE;
            });
        }
    }
}
