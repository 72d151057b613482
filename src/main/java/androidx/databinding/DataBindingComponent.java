package androidx.databinding;

/**
 * The component that the generated bindings receive and hand on to binding adapters. The app's
 * adapters are static methods, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
