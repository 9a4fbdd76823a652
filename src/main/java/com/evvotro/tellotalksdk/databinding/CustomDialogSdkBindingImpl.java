/*
 * Concrete binding for custom_dialog_sdk that maps views only, since the layout has no variables
 * or binding expressions. Construction maps the tree once, passes the views up and sets the dirty
 * flag. Each later executeBindings just clears that flag, so rebinding never touches a view.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evvotro.tellotalksdk.R;

public class CustomDialogSdkBindingImpl extends CustomDialogSdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the id-mapped views, and slot 0 is the root.
        sViewsWithIds.put(R.id.hard_coded_txt_1, 1);
        sViewsWithIds.put(R.id.hard_coded_txt_2, 2);
        sViewsWithIds.put(R.id.hard_coded_txt_3, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.select_btn, 5);
        sViewsWithIds.put(R.id.change_loc, 6);
    }
    /**
     * Fully dirty at first, and invalidateAll then sets only 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomDialogSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots in all, which matches the highest index cast below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomDialogSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are needed, so the local field count is zero.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout is held only so its layout tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, whose only effect is clearing mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change requests a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        // Binding does nothing beyond clearing the flag, after which hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
