package app.recording;

import com.uxcam.internals.jh_2;

import java.util.Set;

/**
 * <p>
 * This class represents a filter for comparison operators: EQUALS, NOT_EQUALS, GT, GTEQ, LT, LTEQ and BETWEEN.<br>
 * The COMPARISON_OPS instance is built from a set of these operators.
 * </p>
 */
public final class ComparisonFilter extends Cursor2 {

    /**
     * A shared filter over the seven comparison operators. The 2 is passed as maxSize.
     */
    public static final ComparisonFilter COMPARISON_OPS = new ComparisonFilter(
            kotlin.collections.w_2.f0(new jh_2[]{jh_2.EQUALS, jh_2.NOT_EQUALS, jh_2.GT, jh_2.GTEQ, jh_2.LT, jh_2.LTEQ, jh_2.BETWEEN}),
            2);

    public ComparisonFilter(Set fieldFilter, int maxSize) {
        super(fieldFilter, maxSize);
    }

}
