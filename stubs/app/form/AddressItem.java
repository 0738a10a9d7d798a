/* Stand-in: an address that an address form holds (payment SDK class, renamed; not in the first
 * commit). app/address Form and Initialize only hold one. */
package app.form;

public class AddressItem {
}
