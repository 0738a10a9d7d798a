/* Stand-in: the base of an address form's states (a payment SDK's sealed class, renamed; not in the
 * first commit). app/address/FullAddress extends it and adds its own values. */
package app.address;

public abstract class WindowOcclusions {
}
