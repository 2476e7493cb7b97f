// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime), not served by any registry.
// The build generates it per app with getters for instance binding adapters; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
