/*
 * Binds a TTMessage's text into the intimation layout's message view, using a bit set of pending
 * changes to decide when to redraw. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes message.getMessage() through TextBindingAdapter.setText. Bit 0x1 marks an adapter change,
 * 0x2 a new message object, 0x4 a change to its message property, and 0x8 a full invalidation.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

import textbinding.TextBindingAdapter;

public class IntimationMessageLayoutBindingImpl extends IntimationMessageLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public IntimationMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped from the layout tags: slot 0 is the root container and slot 1 is
        // the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,  root,  2, sIncludes, sViewsWithIds));
    }
    private IntimationMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (adapter) and 1 (message), matching the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers once the views are captured;
        // setRootTag then lets bind find this instance from the root view.
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setMessage(TTMessage Message) {
        // Registers the message in slot 1 so its property changes reach onFieldChange and set bit
        // 0x2 or 0x4.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during binding sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String messageMessage = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        // Mask 0xe covers 0x2, 0x4 and 0x8, so an adapter-only change (0x1) leaves the text alone;
        // a null message yields null text.
        if ((dirtyFlags & 0xeL) != 0) {


                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.messageBody, messageMessage);
        }
    }
}
