/*
 * Binding for a layout with a ConstraintLayout root, a ComposeView and a FragmentContainerView; it
 * binds no variables, so its work is only tracking a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.brisaza.fleet.R;

public final class NavHostBinding extends ComposeViewBinding {

    /**
     * Maps view ids to slots in the array filled by mapBindings, so toolbar lands in bindings[1]
     * and nav_host_container in bindings[2].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_container, 2);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public NavHostBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the untagged root, plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id toolbar is the one cast to ComposeView and handed to the base class.
        super(bindingComponent, root, (ComposeView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        FragmentContainerView navHostContainer = (FragmentContainerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when writing
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
            // Returns true for any variable id and does not store the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
