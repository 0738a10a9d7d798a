/*
 * Declares callbacks for opening, starting, erroring, cancelling and dismissing a scan.
 */
package app.cardscan;

public interface ScanListener {
    void onOpened();

    void onLaunchError(Throwable error);

    void onStarted();

    void onScanError(Throwable error);

    void onCancelled();

    void onDismissed();
}
