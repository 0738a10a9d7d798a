/*
 * Provides one shared OperatorFilter built from the two substring operators, CONTAINS and
 * NOT_CONTAINS, with 4 passed as its kind.
 */
package app.recording;

import app.recording.Operator;

import java.util.Set;

/**
 * string-contains filters.
 */
public final class ContainsFilter extends OperatorFilter {

    public ContainsFilter(Set<Operator> operators, int kind) {
        super(operators, kind);
    }

    /**
     * The operator array goes through f0 to become the Set the superclass takes; kind 4 is
     * distinct from the comparison (1) and equality (3) instances.
     */
    public static final ContainsFilter INSTANCE =
            new ContainsFilter(
                    kotlin.collections.w_2.f0(
                            new Operator[]{
                                    Operator.CONTAINS,
                                    Operator.NOT_CONTAINS
                            }
                    ),
                    4);
}
