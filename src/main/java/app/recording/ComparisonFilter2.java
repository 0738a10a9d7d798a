/*
 * Provides one shared OperatorFilter built from the seven comparison operators (equals,
 * not-equals, the four orderings and between), with 1 passed as its kind.
 */
package app.recording;

import app.recording.Operator;

import java.util.Set;

/**
 * comparison filters.
 */
public final class ComparisonFilter2 extends OperatorFilter {

    public ComparisonFilter2(Set<Operator> operators, int kind) {
        super(operators, kind);
    }

    /**
     * f0 turns the operator array into the Set the constructor takes; kind 1 separates this
     * instance from the equality (3) and contains (4) filters.
     */
    public static final ComparisonFilter2 INSTANCE =
            new ComparisonFilter2(
                    kotlin.collections.w_2.f0(
                            new Operator[]{
                                    Operator.EQUALS, Operator.NOT_EQUALS, Operator.GT, Operator.GTEQ,
                                    Operator.LT, Operator.LTEQ, Operator.BETWEEN
                            }
                    ),
                    1);
}
