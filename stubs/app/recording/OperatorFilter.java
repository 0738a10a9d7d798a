/* Stand-in: the base of the session recorder's rule filters (SDK class, renamed; not in the first
 * commit): the operators a filter allows and its kind. */
package app.recording;

import java.util.Set;

public abstract class OperatorFilter {
    public final Set<Operator> operators;
    public final int kind;

    protected OperatorFilter(Set<Operator> operators, int kind) {
        this.operators = operators;
        this.kind = kind;
    }

    public boolean allows(Operator operator) {
        return operators.contains(operator);
    }
}
