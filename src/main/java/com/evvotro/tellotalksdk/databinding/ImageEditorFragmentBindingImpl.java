/*
 * Binds the image_editor_fragment layout by resolving its views by id, with no expressions to
 * evaluate. The public constructor runs mapBindings once over the root into a 13-slot array, where
 * slot 0 is the root and slots 1 to 12 come from sViewsWithIds. The private constructor casts each
 * slot and forwards it in the superclass parameter order. invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings clears it.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

public class ImageEditorFragmentBindingImpl extends ImageEditorFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order; for example R.id.brush is slot 7 and R.id.undo_icon
        // slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editing_imageView, 1);
        sViewsWithIds.put(R.id.colorSlider_container, 2);
        sViewsWithIds.put(R.id.colorSlider, 3);
        sViewsWithIds.put(R.id.filters_container, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.editor_tools_container, 6);
        sViewsWithIds.put(R.id.brush, 7);
        sViewsWithIds.put(R.id.eraser, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.crop, 10);
        sViewsWithIds.put(R.id.filter, 11);
        sViewsWithIds.put(R.id.undo_icon, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageEditorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve registered ids. Adding a view id means growing this
        // count and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ImageEditorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical superclass order, not slot order: brush (slot 7) comes
        // first and editingImageView (slot 1) comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.evvotro.tellotalksdk.ui.imageEditorLibrary.PhotoEditorView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; hasPendingBindings reports any nonzero value.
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
        boolean variableSet = true;
            // There are no layout variables, so every id is reported as set and the value is not
            // stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
