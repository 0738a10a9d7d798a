/*
 * Sends a task failure's exception and the stored callback to one of two handlers chosen by kind.
 */
package app.analytics;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final TaskCallback callback;

    public FailureHandler(TaskCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final void onFailure(Exception exception) {
        // Kind 0 takes the first handler; any other value, negative included, takes the second.
        switch (kind) {
            case 0:
                com.zalmeza.android.fpjs_pro_internal.s4_2.a(this.callback, exception);
                return;
            default:
                com.zalmeza.android.fpjs_pro_internal.y4_2.a(this.callback, exception);
                return;
        }
    }
}
