/*
 * Binds the conversation screen to a ConversationActivity and an optional View, and nests two
 * included toolbar bindings. Setters and observable change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the lock, then
 * updates the reply preview and the language button listeners. Bit 1 marks the activity, bit 2 its
 * reply message, bit 4 the view and bit 8 a full refresh. Clicks on the seven language buttons
 * return through _internalCallbackOnClick, which forwards an index to the activity, and each pass
 * also runs both included bindings.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk.ui.recordview.RecordButton;
import com.evvotro.tellotalksdk.ui.recordview.RecordView;

/**
 * Implements OnClickListener.Listener so that each click callback created in the constructor
 * reports back to this object with its own source id.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 48 binding slots: slot 1 includes activity_conversation_left with its
        // binding placed in slot 15, and slot 2 includes activity_conversation_right into slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        String[] layouts = new String[]{"activity_conversation_left"};
        sIncludes.setIncludes(1, layouts, new int[]{15}, new int[]{R.layout.activity_conversation_left});
        layouts = new String[]{"activity_conversation_right"};
        sIncludes.setIncludes(2, layouts, new int[]{16}, new int[]{R.layout.activity_conversation_right});
        // Maps view ids to slots 17 to 47 of the bindings array; the private constructor reads
        // these slots back by index, so both places must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 17);
        sViewsWithIds.put(R.id.messages_view, 18);
        sViewsWithIds.put(R.id.add_block_container, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.add_contact, 21);
        sViewsWithIds.put(R.id.block_contact, 22);
        sViewsWithIds.put(R.id.include, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
        sViewsWithIds.put(R.id.left_view, 25);
        sViewsWithIds.put(R.id.cancel_reply_btn, 26);
        sViewsWithIds.put(R.id.extra_options_container, 27);
        sViewsWithIds.put(R.id.languages_container, 28);
        sViewsWithIds.put(R.id.back_keyboard_btn, 29);
        sViewsWithIds.put(R.id.attachments_container, 30);
        sViewsWithIds.put(R.id.more_options_btn, 31);
        sViewsWithIds.put(R.id.options_container, 32);
        sViewsWithIds.put(R.id.attach_image_btn, 33);
        sViewsWithIds.put(R.id.attach_camera_btn, 34);
        sViewsWithIds.put(R.id.attach_file_btn, 35);
        sViewsWithIds.put(R.id.attach_location_btn, 36);
        sViewsWithIds.put(R.id.attach_contact_btn, 37);
        sViewsWithIds.put(R.id.attach_keyboard_btn, 38);
        sViewsWithIds.put(R.id.remainig_view, 39);
        sViewsWithIds.put(R.id.record_audio_view, 40);
        sViewsWithIds.put(R.id.text_container, 41);
        sViewsWithIds.put(R.id.emoji_keyboard_btn, 42);
        sViewsWithIds.put(R.id.editMessage, 43);
        sViewsWithIds.put(R.id.record_audio_btn, 44);
        sViewsWithIds.put(R.id.sendMessageBtn, 45);
        sViewsWithIds.put(R.id.scrollDown_btn, 46);
        sViewsWithIds.put(R.id.unread_message_count, 47);
    }

    private final ConstraintLayout mboundView0;
    private final ActivityConversationLeftBinding mboundView1;
    private final ActivityConversationRightBinding mboundView2;
    /**
     * Click listeners for the seven language buttons, each carrying the source id that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    /**
     * Every read and write of these bits happens inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks root and fills a 48-slot array using sIncludes and sViewsWithIds, which
     * the private constructor then unpacks.
     */
    public ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observed slot for the activity (0) and one for
        // its reply message (1); the casts fix which slot feeds which field.
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[19], (TextView)bindings[21], (ImageButton)bindings[34], (ImageButton)bindings[37], (ImageButton)bindings[35], (ImageButton)bindings[33], (ImageButton)bindings[38], (ImageButton)bindings[36], (ConstraintLayout)bindings[30], (ImageButton)bindings[29], (ImageButton)bindings[14], (TextView)bindings[22], (LinearLayout)bindings[24], (ImageButton)bindings[26], (EditMessage)bindings[43], (ImageButton)bindings[42], (ImageButton)bindings[8], (LinearLayout)bindings[27], (CardView)bindings[23], (ConstraintLayout)bindings[3], (LinearLayout)bindings[28], (LinearLayout)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[17], (View)bindings[25], (RecyclerView)bindings[18], (ImageButton)bindings[31], (LinearLayout)bindings[32], (ImageButton)bindings[12], (ImageButton)bindings[10], (RecordButton)bindings[44], (RecordView)bindings[40], (View)bindings[39], (ImageView)bindings[6], (SimpleDraweeView)bindings[5], (TextView)bindings[7], (ImageButton)bindings[46], (ImageButton)bindings[45], (TextView)bindings[4], (ImageButton)bindings[11], (ImageButton)bindings[13], (LinearLayout)bindings[41], (TextView)bindings[47], (ImageButton)bindings[9], (View)bindings[20]);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Fails at construction if no binding component is present, because executeBindings calls
        // getMessageBindingAdapter on it.
        this.ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Resets the tags of the views this binding drives once they have been mapped.
        this.balochiKeyboardBtn.setTag((Object)null);
        this.englishKeyboardIcon.setTag((Object)null);
        this.innerReplyContainer.setTag((Object)null);
        this.layLeft.setTag((Object)null);
        this.layRight.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ActivityConversationLeftBinding)bindings[15];
        // Attaches the included binding as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (ActivityConversationRightBinding)bindings[16];
        this.setContainedBinding(this.mboundView2);
        this.pashtoKeyboardIcon.setTag((Object)null);
        this.punjabiKeyboardIcon.setTag((Object)null);
        this.replyMicImg.setTag((Object)null);
        this.replyMsgImg.setTag((Object)null);
        this.replyMsgTxt.setTag((Object)null);
        this.senderName.setTag((Object)null);
        this.sindhiKeyboardBtn.setTag((Object)null);
        this.siraikiKeyboardBtn.setTag((Object)null);
        this.urduKeyboardIcon.setTag((Object)null);
        this.setRootTag(root);
        // Source ids 1 to 7 become language indexes 0 to 6 in _internalCallbackOnClick; the field
        // numbers do not follow the ids, e.g. mCallback15 carries id 7.
        this.mCallback15 = new OnClickListener(this, 7);
        this.mCallback11 = new OnClickListener(this, 3);
        this.mCallback12 = new OnClickListener(this, 4);
        this.mCallback9 = new OnClickListener(this, 1);
        this.mCallback13 = new OnClickListener(this, 5);
        this.mCallback14 = new OnClickListener(this, 6);
        this.mCallback10 = new OnClickListener(this, 2);
        // Schedules the first full pass, so the first executeBindings sets the listeners and the
        // reply preview.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 8 lies inside both masks that executeBindings tests (11
            // and 15), so every binding reruns and earlier bits are not needed.
            this.mDirtyFlags = 8L;
        }

        // The includes keep their own dirty flags, so they are invalidated separately.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return this.mboundView2.hasPendingBindings();
        }
    }

    /**
     * Routes a value by its BR id and returns false for any other id, so the caller knows it was
     * not taken; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.view == variableId) {
            this.setView((View)variable);
        } else {
            if (BR.activity != variableId) {
                return false;
            }

            this.setActivity((ConversationActivity)variable);
        }

        return true;
    }

    /**
     * The view is a plain variable with no observer, so only bit 4 is set here and nothing is
     * registered.
     */
    public void setView(View view) {
        this.mView = view;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setActivity(ConversationActivity activity) {
        // Registers the activity as observed slot 0, replacing any earlier one, so its property
        // changes reach onChangeActivity.
        this.updateRegistration(0, activity);
        this.mActivity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Gives both includes the same owner, so they observe with the same lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change notices by observed slot: 0 is the activity, 1 the reply message
     * registered in executeBindings; returning true asks for a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeActivity((ConversationActivity)object, fieldId);
            case 1:
                return this.onChangeActivityReplyMessage((TTMessage)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change of all activity properties marks bit 1, while a change of replyMessage alone marks
     * bit 2, which reruns only the reply bindings; other properties return false.
     */
    private boolean onChangeActivity(ConversationActivity Activity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            if (fieldId == BR.replyMessage) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Only a whole-object change on the reply message counts; notices about single properties
     * return false and leave the flags alone.
     */
    private boolean onChangeActivityReplyMessage(TTMessage ActivityReplyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Passes sourceId minus one to onLanguageClick, and does nothing while no activity is set.
     * Example: source id 4, from sindhiKeyboardBtn, calls onLanguageClick(3).
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConversationActivity activity;
        switch(sourceId) {
            case 1:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(0);
                }
                break;
            case 2:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(1);
                }
                break;
            case 3:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(2);
                }
                break;
            case 4:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(3);
                }
                break;
            case 5:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(4);
                }
                break;
            case 6:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(5);
                }
                break;
            case 7:
                activity = this.mActivity;
                if (activity != null) {
                    activity.onLanguageClick(6);
                }
        }

    }

    public void executeBindings() {
        long dirtyFlags;
        View view;
        ConversationActivity activity;
        TTMessage activityReplyMessage;
        // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        view = this.mView;
        activity = this.mActivity;
        // Mask 15 covers all four bits; the reply message is read only when something changed, and
        // it is null whenever no activity is set.
        if ((dirtyFlags & 15L) != 0L) {
            if (activity != null) {
                activityReplyMessage = activity.getReplyMessage();
            } else {
                activityReplyMessage = null;
            }

            // Moves observed slot 1 to the current reply message and drops the old one, so later
            // changes on it reach onChangeActivityReplyMessage.
            this.updateRegistration(1, activityReplyMessage);
            boolean ActivityReplyMsgNull = activityReplyMessage == null;
            long l = dirtyFlags & 11L;
            if (l != 0L) {
                if (ActivityReplyMsgNull) {
                    l = dirtyFlags | 32L;
                } else {
                    l = dirtyFlags | 16L;
                }

                dirtyFlags = l;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the reply container shows only when a reply
            // message exists.
            int p = 0;
            if (ActivityReplyMsgNull) {
                p = 8;
            }

            // Runs on the activity, reply or full-refresh bits but not on the view bit alone.
            // Example: after only setView the flags are 4; 4 & 11 is 0, so these calls are
            // skipped, while 4 & 15 is nonzero, so setSenderName still reruns.
            if ((dirtyFlags & 11L) != 0L) {
                this.innerReplyContainer.setVisibility(p);
                this.mBindingComponent.getMessageBindingAdapter().setReplyAudioIcon(this.replyMicImg, activityReplyMessage);
                this.mBindingComponent.getMessageBindingAdapter().setReplyMessageImage(this.replyMsgImg, activityReplyMessage);
                this.mBindingComponent.getMessageBindingAdapter().setReplyMessageText(this.replyMsgTxt, activityReplyMessage);
            }

            if ((dirtyFlags & 15L) != 0L) {
                // The sender name is the one reply binding that also depends on the view, which is
                // why it is tested with the wider mask.
                this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, activityReplyMessage, view);
            }
        }

        // Listeners are attached only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 8L) != 0L) {
            this.balochiKeyboardBtn.setOnClickListener(this.mCallback15);
            this.englishKeyboardIcon.setOnClickListener(this.mCallback9);
            this.pashtoKeyboardIcon.setOnClickListener(this.mCallback13);
            this.punjabiKeyboardIcon.setOnClickListener(this.mCallback11);
            this.sindhiKeyboardBtn.setOnClickListener(this.mCallback12);
            this.siraikiKeyboardBtn.setOnClickListener(this.mCallback14);
            this.urduKeyboardIcon.setOnClickListener(this.mCallback10);
        }

        // The includes are bound on every pass, after this binding's own views.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }
}
