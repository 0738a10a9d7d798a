/* Stand-in: the session recorder's rule operators (SDK enum, renamed; not in the first commit), the
 * ones its operator filters name. */
package app.recording;

public enum Operator {
    EQUALS, NOT_EQUALS, GT, GTEQ, LT, LTEQ, BETWEEN, CONTAINS, NOT_CONTAINS
}
