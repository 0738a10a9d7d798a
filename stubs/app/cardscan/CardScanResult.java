/* Stand-in: the scanned card that a card-scan SDK hands back (renamed; not in the first commit).
 * ScanCompleted only holds it and compares it. */
package app.cardscan;

public class CardScanResult {
}
