/*
 * Concrete binding for the left toolbar layout with no variables and no observed fields, so it
 * only maps views and tracks a single refresh bit. The constructor finds the ten views, with the
 * toolbar as the root in slot 0. invalidateAll then schedules a pass whose executeBindings only
 * clears the flag.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public class ActivityConversationLeftBindingImpl extends ActivityConversationLeftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 1 to 9; slot 0 is the root toolbar, which gives the 10 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar_item, 1);
        sViewsWithIds.put(R.id.back_action_button, 2);
        sViewsWithIds.put(R.id.back_btn_icon, 3);
        sViewsWithIds.put(R.id.action_bar_image, 4);
        sViewsWithIds.put(R.id.actionbar_title_panel, 5);
        sViewsWithIds.put(R.id.action_bar_title, 6);
        sViewsWithIds.put(R.id.action_bar_subtitle, 7);
        sViewsWithIds.put(R.id.lay_endchat, 8);
        sViewsWithIds.put(R.id.action_bar_endchat, 9);
    }

    private long mDirtyFlags;

    public ActivityConversationLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConversationLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; the argument order must match the abstract constructor, e.g.
        // slot 9 goes to actionBarEndchat.
        super(bindingComponent, root, 0, (TextView)bindings[9], (SimpleDraweeView)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[2], (ImageView)bindings[3], (Toolbar)bindings[0], (LinearLayout)bindings[8]);
        this.mDirtyFlags = -1L;
        this.conversationToolbar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings reports true until executeBindings clears this bit.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observed slots, no change notice ever asks for a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
