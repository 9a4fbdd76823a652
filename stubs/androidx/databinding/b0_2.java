// Stand-in for androidx.databinding.ViewDataBinding under its shrunk name, for bindings that extend it.
package androidx.databinding;

import android.view.View;

public abstract class b0_2 extends ViewDataBinding {
    protected b0_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
