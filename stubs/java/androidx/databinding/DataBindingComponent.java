// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which the
// registry does not serve: the interface that generated bindings take; this project binds no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
