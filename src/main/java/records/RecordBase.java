package records;

import java.util.Objects;

/** Base of the app's value records (tokens, tickets, transactions): the step their hashCode methods chain. */
public abstract class RecordBase {
    public RecordBase(int kind) {
    }

    /** One field's step of a record hash: (hash + the field's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object field) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }
}
