// Stand-in for androidx.databinding.DataBindingComponent (not served): the generated interface that
// carries instance binding adapters; this app's bindings pass it through.
package androidx.databinding;

public interface DataBindingComponent {
}
