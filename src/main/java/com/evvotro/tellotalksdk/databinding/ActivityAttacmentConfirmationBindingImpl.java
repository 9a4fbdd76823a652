/*
 * Implements the attachment confirmation binding by turning seven language buttons into calls to
 * onLanguageClick on the bound activity. The public constructor maps the layout's views into a
 * 22-slot array and hands the slots to the parent constructor by index. It also creates seven
 * click callbacks, numbered 1 to 7. Those callbacks are attached to the buttons in
 * executeBindings, but only when the 0x2 dirty bit is set, and only invalidateAll sets that bit. A
 * click comes back through _internalCallbackOnClick, which forwards the callback number minus one
 * as the language index. mDirtyFlags is shared between setters and executeBindings and is guarded
 * by synchronizing on this.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets every OnClickListener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityAttacmentConfirmationBindingImpl extends ActivityAttacmentConfirmationBinding implements OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 21 of the bindings array. Slots 0 to 7, the root and the seven
     * language buttons, are not listed here and are found another way; they are the views whose
     * tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_toolbar, 8);
        sViewsWithIds.put(R.id.action_bar_item, 9);
        sViewsWithIds.put(R.id.back_action_button, 10);
        sViewsWithIds.put(R.id.back_btn_icon, 11);
        sViewsWithIds.put(R.id.action_bar_image, 12);
        sViewsWithIds.put(R.id.attachment_pager, 13);
        sViewsWithIds.put(R.id.attachments_list_container, 14);
        sViewsWithIds.put(R.id.text_container, 15);
        sViewsWithIds.put(R.id.languages_container, 16);
        sViewsWithIds.put(R.id.back_keyboard_btn, 17);
        sViewsWithIds.put(R.id.emoji_keyboard_btn, 18);
        sViewsWithIds.put(R.id.add_caption, 19);
        sViewsWithIds.put(R.id.confirmSendAttachment, 20);
        sViewsWithIds.put(R.id.emoji_stickers_container, 21);
    }

    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * The field names do not match the source ids. For example, mCallback23 carries id 7 and ends
     * up on balochiKeyboardBtn.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    public ActivityAttacmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-element array, indexed by slot, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityAttacmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parent constructor parameter, in parameter order.
        // For example, slot 0 becomes mainLayout, slot 1 englishKeyboardIcon and slot 7
        // balochiKeyboardBtn. Changing the slot numbers in sViewsWithIds or in this list without
        // changing the other would bind the wrong views.
        super(bindingComponent, root, 0, (com.facebook.drawee.view.SimpleDraweeView) bindings[12], (android.widget.LinearLayout) bindings[9], (com.evvotro.tellotalksdk.ui.customviews.EditMessage) bindings[19], (com.evvotro.tellotalksdk.ui.customviews.NonScrollableViewPager) bindings[13], (androidx.appcompat.widget.Toolbar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageButton) bindings[17], (android.widget.ImageButton) bindings[7], (android.widget.ImageButton) bindings[20], (android.widget.ImageButton) bindings[18], (android.widget.FrameLayout) bindings[21], (android.widget.ImageButton) bindings[1], (android.widget.LinearLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageButton) bindings[5], (android.widget.ImageButton) bindings[3], (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[6], (androidx.cardview.widget.CardView) bindings[15], (android.widget.ImageButton) bindings[2]
        );
        // Clears the tags on the eight views held in slots 0 to 7, once they have been found.
        this.balochiKeyboardBtn.setTag(null);
        this.englishKeyboardIcon.setTag(null);
        this.mainLayout.setTag(null);
        this.pashtoKeyboardIcon.setTag(null);
        this.punjabiKeyboardIcon.setTag(null);
        this.sindhiKeyboardBtn.setTag(null);
        this.siraikiKeyboardBtn.setTag(null);
        this.urduKeyboardIcon.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // The second argument is the source id passed back on every click. Id n leads to
        // onLanguageClick(n - 1).
        mCallback23 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 2);
        // Runs only after all callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it. This replaces the initial all-ones value,
            // and any pending 0x1 bit, with just the bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts as pending work, including 0x1, even though executeBindings
            // does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails at the cast with a ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity Activity) {
        // The click handlers read mActivity directly, so a new activity, or null, applies from the
        // next click without waiting for executeBindings.
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed. executeBindings never tests it, because the
            // listeners do not depend on which activity is set.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that BR.activity changed. The next call then schedules a
        // rebind, which only clears the flags.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since the local field count is 0, so it never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot of the flags and clearing them under the lock means that bits set
            // by a concurrent setter during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final objects, so attaching them once per full invalidation is enough.
        // For example, after setActivity alone dirtyFlags is 0x1, this test fails, and the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.balochiKeyboardBtn.setOnClickListener(mCallback23);
            this.englishKeyboardIcon.setOnClickListener(mCallback17);
            this.pashtoKeyboardIcon.setOnClickListener(mCallback21);
            this.punjabiKeyboardIcon.setOnClickListener(mCallback19);
            this.sindhiKeyboardBtn.setOnClickListener(mCallback20);
            this.siraikiKeyboardBtn.setOnClickListener(mCallback22);
            this.urduKeyboardIcon.setOnClickListener(mCallback18);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Maps each source id to a language index as follows: 1 english→0, 2 urdu→1, 3 punjabi→2,
        // 4 sindhi→3, 5 pashto→4, 6 siraiki→5, 7 balochi→6. Any other id falls through and does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // With no activity bound, the click is dropped without error.
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onLanguageClick(6);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
