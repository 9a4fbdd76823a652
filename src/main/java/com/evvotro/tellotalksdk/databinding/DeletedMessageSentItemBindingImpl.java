/*
 * Connects the sent deleted-message row to an adapter and a TTMessage by passing both into the
 * included message_footer_sent binding, and binds nothing else on the row to data. Setters store
 * the value, set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those
 * bits under the lock, forwards only what changed, then runs the footer's bindings at once. Bit
 * 0x1 is the footer, 0x2 the adapter, 0x4 the message and 0x8 a full invalidation; local ids 0, 1
 * and 2 name the same three sources.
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

public class DeletedMessageSentItemBindingImpl extends DeletedMessageSentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the footer container, holds the message_footer_sent include, whose binding goes
        // to slot 2 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"message_footer_sent"},
                new int[]{2},
                new int[]{R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_box, 3);
        sViewsWithIds.put(R.id.delete_img, 4);
        sViewsWithIds.put(R.id.message_body, 5);
    }
    /**
     * All bits set at first; invalidateAll in the constructor then reduces this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DeletedMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 footer container, 2 included footer binding, 3 message box, 4 delete
        // image, 5 message body.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeletedMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched local fields; argument order follows the superclass constructor, not slot
        // order, e.g. slot 4 comes first.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[2]
        );
        footerContainer.setTag(null);
        mainContainer.setTag(null);
        // Registers the footer as a child, so it is rebound as part of this row.
        setContainedBinding(this.msgSentFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both forwarding masks, so a full pass sends adapter and message to
            // the footer.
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
        // Reports pending work if either this row or the footer has bits left to apply.
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Local field 1 now watches this adapter, and the previous one is no longer watched.
        updateRegistration(1, adapter);
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setMessage(TTMessage message) {
        // Local field 2 now watches this message, so whole-object changes later set bit 0x4.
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
        // Keeps the footer's observed data on the same lifecycle as the row.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots: 0 footer, 1 adapter, 2 message; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeMsgSentFooter((MessageFooterSentBinding) object, fieldId);
            case 1:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 2:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
        // Marks bit 0x1 only for a whole-object change of the footer binding.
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
            // Reading and clearing together under the lock means a concurrent setter's bit
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        // 0xc = message bit 0x4 plus invalidate bit 0x8; after invalidateAll (0x8) the result is
        // 0x8, non-zero.
        long temp_mDirtyFlags = dirtyFlags & 0xcL;

        // 0xa = adapter bit 0x2 plus invalidate bit 0x8; a lone message change (0x4) skips this
        // branch.
        if ((dirtyFlags & 0xaL) != 0) {
            this.msgSentFooter.setAdapter(adapter);
        }

        if (temp_mDirtyFlags != 0L) {
            this.msgSentFooter.setMessage(message);
        }
        // Executes the footer's pending bindings immediately, in this same pass.
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }
}
