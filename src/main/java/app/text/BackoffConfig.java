/*
 * Holds backoff settings and turns them into a delay: computeDelay adds a factor term, the base
 * delay from getBaseDelay and the caller's delay, substituting defaults when factor or baseDelay
 * is zero.
 */
package app.text;

import app.util.StringJoins;

import text.StringDecoder;

public class BackoffConfig {
    public int maxDelay = Integer.MAX_VALUE;

    /**
     * The base delay; 0 selects the default of 333.
     */
    public int baseDelay = 0;

    public int factor;
    public int level;
    public long startTime = 0;

    /**
     * With all defaults and a delay of 100, factor 166 gives 664, plus base 333, plus 100,
     * returning 1097.
     */
    public long computeDelay(final long delay) {
        int base = getBaseDelay();
        int effectiveFactor = this.factor == 0
                ? 166
                : this.factor;
        // Math.max keeps the factor term at 1 or more when a negative factor is set.
        return Math.max(effectiveFactor * 4, 1) + base + delay;
    }

    public int getBaseDelay() {
        return baseDelay == 0
                ? 333
                : baseDelay;
    }

    @Override
    public String toString() {

        return StringJoins.appendTextAndNumber(new StringBuilder()
                .append(StringDecoder.xorDecodeString("", 785, 15, 90))
                .append(maxDelay)
                .append(StringDecoder.xorDecodeString("", 800, 16, 68))
                .append(baseDelay)
                .append(StringDecoder.xorDecodeString("", 816, 10, 45))
                .append(factor)
                .append(StringDecoder.xorDecodeString("", 826, 14, 53)), "", level);
    }
}
