/*
 * Holds a successful scan outcome as a value: two instances are equal exactly when their cards are
 * equal, and the hash follows the card's hash.
 */
package app.cardscan;

public final class ScanCompleted implements ScanResult {
    public final CardScanResult card;

    public ScanCompleted(final CardScanResult card) {
        this.card = card;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ScanCompleted) {
            final ScanCompleted scanCompleted = (ScanCompleted) other;
            // Card must not be null, or equals and hashCode throw NullPointerException.
            return this.card.equals(scanCompleted.card);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public String toString() {
        return "Completed(scannedCard=" + this.card + ')';
    }
}
