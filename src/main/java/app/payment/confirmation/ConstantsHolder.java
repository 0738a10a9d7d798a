/*
 * Declares one integer constant, DEFAULT_VALUE, fixed at zero for implementers.
 */
package app.payment.confirmation;

public interface ConstantsHolder {
    int DEFAULT_VALUE = 0;
}
