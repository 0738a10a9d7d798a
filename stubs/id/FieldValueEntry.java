/* Stand-in for a form field's value and whether it is complete (the Stripe payment form SDK as the app names it; not served in this form). */
package id;

public final class FieldValueEntry {
    public final String value;
    public final boolean isComplete;

    public FieldValueEntry(String value, boolean isComplete) {
        this.value = value;
        this.isComplete = isComplete;
    }
}
