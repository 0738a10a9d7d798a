package app.callbacks;

import android.util.Log;

/**
 * A delayed task; the case picks what runs: 8 is UserObserver's retry after a timed-out coupons
 * user request; 10 is SessionUploadScheduler's delayed direct upload of a session.
 */
public final class DelayedTask implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public DelayedTask(Object a, int b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 8:
                // The coupons API has no user request to send again (see karaz.data.network.Apis).
                Log.d("UserHelper", "retry: no coupons user request");
                return;
            case 10:
                ((app.recording.SessionUploadScheduler) this.c).scheduleDirectUpload((android.content.Context) this.d, (String) this.a);
                return;
            default:
                return;
        }
    }
}
