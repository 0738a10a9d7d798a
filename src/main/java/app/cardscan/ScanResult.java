/*
 * Memberless marker type shared by the ScanCompleted and ScanFailed outcomes.
 */
package app.cardscan;

public interface ScanResult {
}
