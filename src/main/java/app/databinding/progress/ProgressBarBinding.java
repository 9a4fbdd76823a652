/*
 * Binding for a progress bar layout that has no variables and no observed fields. Binding
 * therefore only clears its dirty flags, and any variable id is accepted and ignored.
 */
package app.databinding.progress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaza.core.R;

public final class ProgressBarBinding extends DataBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // text_progress_bar is looked up by id into index 1 of the two-element binding array. Only
        // the root at index 0 is used here.
        sparseIntArray.put(R.id.text_progress_bar, 1);
    }

    public ProgressBarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Zero observable slots, matching onFieldChange always returning false.
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds);
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id although nothing is stored, so setting any variable appears to
        // succeed.
        return true;
    }
}
