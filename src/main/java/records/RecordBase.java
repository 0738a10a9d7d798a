package records;

/** The value classes' base, with their hash step (the same as common.ErrorLogger's). */
public class RecordBase extends common.ErrorLogger {

    public RecordBase(int unused) {
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }
}
