package androidx.databinding;

/**
 * Empty: this app declares no binding adapters that need a component.
 */
public interface DataBindingComponent {
}
