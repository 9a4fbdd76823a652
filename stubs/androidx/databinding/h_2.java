// Stand-in for androidx.databinding.DataBindingUtil's default component under its shrunk name: b is the
// component that bindings inflate with when the caller names none; the app sets none, so it is null.
package androidx.databinding;

public final class h_2 {
    public static final Object b = null;

    /** DataBindingUtil.inflate with the component the caller hands in. */
    public static <T extends ViewDataBinding> T b(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    private h_2() {
    }
}
