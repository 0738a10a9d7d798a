/*
 * Starts payment-card recognition through the scanner and holds a state flow created from
 * Boolean.FALSE. The constructor sends one request straight away, using FrameData callbacks
 * numbered 2 and 3. startScan sends one more request, with callbacks numbered 0 and 1, but only
 * the first time it is called.
 */
package app.cardscan;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import kotlinx.coroutines.flow.k2;
import kotlinx.coroutines.flow.x2_2;

public final class CardScanController {
    public final ActivityOptionsCompat options;
    public final ScanListener listener;
    /**
     * The constructor and startScan both cast this to WalletScanService, so any other ScanService
     * implementation throws ClassCastException.
     */
    public final ScanService scanner;

    public final x2_2 mutableState;
    /**
     * startScan sets this before it sends its request, so later calls return without requesting
     * again.
     */
    public boolean launched;


    public final k2 state;
    public ManagedActivityResultLauncher launcher;

    public CardScanController(
            final Context context,
            final ActivityOptionsCompat options,
            final ScanListener listener,
            final ScanService scanner
    ) {
        this.options = options;
        this.listener = listener;
        this.scanner = scanner;
        x2_2 flow = kotlinx.coroutines.flow.j.c(Boolean.FALSE);
        this.mutableState = flow;
        this.state = new k2(flow);
        ((WalletScanService) this.scanner).recognize(context, new FrameData(this, 2), new FrameData(this, 3));
    }
    public final void startScan(final Context context) {
        if (!this.launched) {
            this.launched = true;
            ((WalletScanService) this.scanner).recognize(context, new FrameData(this, 0), new FrameData(this, 1));
        }
    }

}
