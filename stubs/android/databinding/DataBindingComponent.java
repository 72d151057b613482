// Stand-in for android.databinding.DataBindingComponent (old data binding runtime, not served).
// The generated bindings only pass it through; no adapter instance getter is called on it.
package android.databinding;

public interface DataBindingComponent {
}
