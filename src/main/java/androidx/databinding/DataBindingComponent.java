package androidx.databinding;

/**
 * The binding component the data-binding compiler makes for an app; the app has no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
