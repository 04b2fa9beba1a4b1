package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component interface (databinding-runtime is not served
 * here). The layouts of this app use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
