/* Stand-in: an address form's field policy (payment SDK class, renamed; not in the first commit).
 * app/address/FullAddress only holds one. */
package app.policy;

public class ViewTreeTraversal {
}
