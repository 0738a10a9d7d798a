/*
 * Provides one shared OperatorFilter limited to EQUALS and NOT_EQUALS, with 3 passed as its kind.
 */
package app.recording;

import app.recording.Operator;

import java.util.Set;

/**
 * equality filters.
 */
public final class EqualityFilter extends OperatorFilter {

    public EqualityFilter(Set<Operator> operators, int kind) {
        super(operators, kind);
    }

    /**
     * Kind 3 keeps this filter apart from the comparison (1) and contains (4) instances.
     */
    public static final EqualityFilter INSTANCE =
            new EqualityFilter(
                    kotlin.collections.w_2.f0(
                            new Operator[]{Operator.EQUALS, Operator.NOT_EQUALS}
                    ),
                    3);
}
