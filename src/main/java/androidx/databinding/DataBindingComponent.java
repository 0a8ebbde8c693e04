package androidx.databinding;

/**
 * The data-binding compiler generates this interface for an app; its bindings here use no binding
 * adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
