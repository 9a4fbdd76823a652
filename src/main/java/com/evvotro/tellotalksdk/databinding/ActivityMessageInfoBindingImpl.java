/*
 * Builds ActivityMessageInfoBinding from an inflated tree. mapBindings walks the tree once into a
 * fifteen-slot array: slot 0 holds the ConstraintLayout root and slots 1 to 14 hold the views
 * whose ids are mapped below. The constructor then hands the slots to the parent in the parent's
 * parameter order. There are no variables or observables, so binding only sets and clears
 * mDirtyFlags.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

public class ActivityMessageInfoBindingImpl extends ActivityMessageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // Slots are numbered in the order the ids appear in this map, not in field order. For
        // example, delivered_icon gets slot 12 while its field comes fifth in the parent.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.action_bar_item, 2);
        sViewsWithIds.put(R.id.back_btn_icon, 3);
        sViewsWithIds.put(R.id.actionbar_title_panel, 4);
        sViewsWithIds.put(R.id.action_bar_title, 5);
        sViewsWithIds.put(R.id.messages_view, 6);
        sViewsWithIds.put(R.id.p2p_card, 7);
        sViewsWithIds.put(R.id.seen_icon, 8);
        sViewsWithIds.put(R.id.seen_text, 9);
        sViewsWithIds.put(R.id.read_time, 10);
        sViewsWithIds.put(R.id.devider, 11);
        sViewsWithIds.put(R.id.delivered_icon, 12);
        sViewsWithIds.put(R.id.delivered_text, 13);
        sViewsWithIds.put(R.id.delivered_time, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one root slot plus the fourteen ids, so any new id needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot named for that parent parameter. The first argument,
        // actionBarItem, comes from slot 2, deliveredIcon from slot 12, and the last, toolbar,
        // from slot 1. Swapping two indices of different types fails the cast, and swapping two of
        // the same type binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the ConstraintLayout root, kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag through which mapBindings found the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and 1 means the whole layout is stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags to zero is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
