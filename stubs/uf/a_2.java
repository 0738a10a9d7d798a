/* Stand-in for the Customer.io SDK's data-centre region (the SDK is not served). */
package uf;

public enum a_2 {
    a, b
}
