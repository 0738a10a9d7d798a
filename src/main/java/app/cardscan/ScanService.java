/*
 * Memberless marker; CardScanController casts it to WalletScanService in order to call recognize.
 */
package app.cardscan;

public interface ScanService {
}
