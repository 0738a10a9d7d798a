package app.callbacks;

import android.util.Log;

/**
 * A delayed task; the case picks what runs: 8 is UserObserver's retry after a timed-out coupons
 * user request; 10 is SessionUploadScheduler's delayed direct upload of a session.
 */
public final class DelayedTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public DelayedTask(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                // The coupons API has no user request to send again (see karaz.data.network.Apis).
                Log.d("UserHelper", "retry: no coupons user request");
                return;
            case 10:
                ((app.recording.SessionUploadScheduler) this.second).scheduleDirectUpload((android.content.Context) this.third, (String) this.first);
                return;
            default:
                return;
        }
    }
}
