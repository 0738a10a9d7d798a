/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package company.tap.gosellapi.open.controllers;

public final class SDKSession {
}
