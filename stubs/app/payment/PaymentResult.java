/* Stand-in: the result type of a payment SDK's flow (renamed; not in the first commit).
 * app/payment/ErrorResult is its failure case. */
package app.payment;

public interface PaymentResult {
}
