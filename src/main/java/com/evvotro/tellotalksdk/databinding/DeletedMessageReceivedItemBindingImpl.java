/*
 * Binds the received deleted-message row to an adapter and a TTMessage, and its only data work is
 * to pass both values into the included message_footer binding. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, forwards only the changed values to the footer, then runs the footer's
 * bindings in the same pass. Bit 0x1 is the footer, 0x2 the adapter, 0x4 the message and 0x8 a
 * full invalidation, while local field ids 0, 1 and 2 name footer, adapter and message in
 * onFieldChange.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public class DeletedMessageReceivedItemBindingImpl extends DeletedMessageReceivedItemBinding {

    /**
     * The include sits inside slot 1, the footer container, and its message_footer binding is
     * stored in slot 2 of the six-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag, each with its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"message_footer"},
                new int[]{2},
                new int[]{R.layout.message_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_box, 3);
        sViewsWithIds.put(R.id.delete_img, 4);
        sViewsWithIds.put(R.id.message_body, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DeletedMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills six slots: 0 root, 1 footer
        // container, 2 included footer binding, 3 to 5 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeletedMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched local fields (footer, adapter, message); each cast throws
        // ClassCastException if the layout's view types differ.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        footerContainer.setTag(null);
        mainContainer.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        // Schedules a first full pass so the footer gets the current adapter and message, which
        // are null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is in both masks 0xa and 0xc, so the next pass pushes
            // both values.
            mDirtyFlags = 8;
        }
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than adapter and message; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(BaseMessageAdapter adapter) {
        // Moves the listener for local field 1 to the new adapter, so its later changes reach
        // onFieldChange if it is observable.
        updateRegistration(1, adapter);
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        // Only schedules work; the adapter reaches the footer when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setMessage(TTMessage message) {
        updateRegistration(2, message);
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so observed data inside the footer follows the same lifecycle as this row.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMsgSentFooter((MessageFooterBinding) object, fieldId);
            case 1:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 2:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterBinding MsgSentFooter, int fieldId) {
        // Only a whole-object change, BR._all, marks the source dirty; single-property changes
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running meanwhile sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        long temp_mDirtyFlags = dirtyFlags & 0xcL;

        // Example: after only setMessage the flags are 0x4, so 0x4 & 0xa is 0 and the adapter is
        // not pushed, while 0x4 & 0xc is 0x4 and the message is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.msgSentFooter.setAdapter(adapter);
        }

        if (temp_mDirtyFlags != 0L) {
            this.msgSentFooter.setMessage(message);
        }
        // Runs the footer's bindings now rather than in a separate pass, so row and footer update
        // together.
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }
}
