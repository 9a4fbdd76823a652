// Stand-in for androidx.databinding.DataBindingUtil's default component under its shrunk name: b is the
// component that bindings inflate with when the caller names none; the app sets none, so it is null.
package androidx.databinding;

public final class h_2 {
    public static final Object b = null;

    private h_2() {
    }
}
