/*
 * Forwards touch events to TouchDispatcher while the recorder has a current session. onTouch
 * builds the SdkContainer, plus the ServiceProvider and ServiceRegistry singletons it needs, when
 * they are missing. It always returns false, so the view still handles the event itself.
 */
package app.recording;

import android.view.MotionEvent;
import android.view.View;

import provider.ServiceProvider;
import registry.ServiceRegistry;

public final class TouchRecorder implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reuses any ServiceProvider or ServiceRegistry instance that already exists, and creates
        // only the ones that are null.
        if (SdkContainer.instance == null) {
            if (ServiceProvider.instance == null) {
                ServiceProvider.instance = new ServiceProvider(0);
            }
            ServiceProvider serviceProvider = ServiceProvider.instance;
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry();
            }
            ServiceRegistry serviceRegistry = ServiceRegistry.instance;
            SdkContainer.instance = new SdkContainer(serviceProvider, serviceRegistry);
        }
        SdkContainer container = SdkContainer.instance;
        if (container.getRecorder().currentSession != null) {
            TouchDispatcher.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
