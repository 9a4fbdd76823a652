/*
 * Binds a screen made of a root ConstraintLayout, a MaterialToolbar, an included SearchBarBinding
 * and a FragmentContainerView. Each model setter, and setVariable for id 71, does four things: it
 * stores the model, registers the model for change notices under its own local field slot, sets
 * one dirty bit and asks for a rebind. onFieldChange later sets the matching bit when a registered
 * model reports a change. executeBindings takes and clears the dirty word under the lock, hands
 * each changed model to the included binding and colours the toolbar from the source model. It
 * then runs the included binding's own pending work.
 */
package app.onboarding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.m_2;
import androidx.databinding.v_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.toolbar.SearchBarBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.brisaza.onboarding.R;

public final class NavHostLayoutBinding extends FragmentBindingBase {

    public static final v_2 includedLayouts = new v_2(4);
    /**
     * Maps view ids that have no binding expression to their slot in the mapped array; here only
     * the nav host container, at slot 3.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        String[] sArray = new String[]{"toolbar"};
        // Records the common toolbar layout against slot 2, the same slot the private constructor
        // casts to SearchBarBinding; the 4 given to this table matches the slot count passed to
        // mapBindings.
        includedLayouts.a(1, new int[]{2}, new int[]{com.brisaza.common.R.layout.toolbar}, sArray);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_nav_host_fragment, 3);
    }

    /**
     * Bit set of pending updates, always read and written under synchronized(this). Slot n of
     * onFieldChange maps to bit 1<<n, for example 0x10 for iconModel. 0x20000 is the full-rebind
     * bit: invalidateAll sets it, and every mask that executeBindings tests includes it. The -1
     * start value is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public NavHostLayoutBinding(DataBindingComponent bindingComponent, View rootNode) {
        // mapBindings walks rootNode once and fills a 4-slot array: 0 is the root
        // ConstraintLayout, 1 the toolbar, 2 the included SearchBarBinding and 3 the nav host
        // container, as the casts in the private constructor expect.
        this(bindingComponent, rootNode, ViewDataBinding.mapBindings(bindingComponent, rootNode, 4, includedLayouts, viewsWithIds));
    }

    private NavHostLayoutBinding(DataBindingComponent bindingComponent, View rootNode, Object[] objectArray) {
        // Slots 2 and 1 go to the base constructor; if the slot order in the static block changes,
        // these casts fail with ClassCastException.
        super(bindingComponent, rootNode, (SearchBarBinding) objectArray[2], (MaterialToolbar) objectArray[1]);

        FragmentContainerView myNavHostFragmentContainer = (FragmentContainerView) objectArray[3];
        // Registers the included binding as a child of this one; invalidateAll, hasPendingBindings
        // and setLifecycleOwner below also forward to it explicitly.
        this.setContainedBinding(this.includedBinding);

        ((ConstraintLayout) objectArray[0]).setTag(null);

        // Data binding locates bound views through view tags during mapBindings; once mapping is
        // done, the tags on the root and toolbar are no longer needed and are cleared.
        this.toolbar.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        this.setRootTag(rootNode);
        // Schedules the first full bind; it runs after the child binding is wired, so the included
        // binding exists when invalidateAll forwards to it.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20000 alone is enough because every mask in
            // executeBindings contains it, so the next pass rebinds every model and the toolbar
            // colour.
            dirtyFlags = 131072;
        }
        // The included binding is invalidated too so its own views refresh; requestRebind only
        // schedules executeBindings and does not run it now.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the included binding outside it, so a pending
        // child update also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for each id listed below, including 16 and 40, which are accepted but
        // change nothing; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (16 == variableId) {
            // Accepted without being bound.
        } else if (71 == variableId) {
            // Id 71 is handled inline instead of through a setter: the model is registered under
            // slot 1 and marked with bit 0x2, which executeBindings uses for the toolbar colour
            // and bindElevation.
            l_2 SourceModel = (l_2) variable;
            // updateRegistration drops the listener on whatever model slot 1 held before and
            // listens to the new one, so replacing a model leaves only one observed per slot.
            updateRegistration(1, SourceModel);
            this.sourceModel = SourceModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        } else if (57 == variableId) {
            // Every other id goes through its setter after a cast; a value of the wrong type
            // throws ClassCastException here, while null passes the cast.
            setActionModel((l_2) variable);
        } else if (50 == variableId) {
            setSubtitleModel((l_2) variable);
        } else if (41 == variableId) {
            setIconModel((l_2) variable);
        } else if (45 == variableId) {
            setLabelModel((l_2) variable);
        } else if (38 == variableId) {
            setFooterModel((m_2) variable);
        } else if (48 == variableId) {
            setCardModel((l_2) variable);
        } else if (49 == variableId) {
            setTitleModel((l_2) variable);
        } else if (43 == variableId) {
            setHintModel((l_2) variable);
        } else if (62 == variableId) {
            setBadgeModel((l_2) variable);
        } else if (6 == variableId) {
            setPrimaryModel((l_2) variable);
        } else if (44 == variableId) {
            setButtonModel((m_2) variable);
        } else if (61 == variableId) {
            setCounterModel((m_2) variable);
        } else if (47 == variableId) {
            setContentModel((l_2) variable);
        } else if (40 == variableId) {
            // Accepted without being bound.
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter below follows this sequence: register under its slot, store, set its bit under
     * the lock, notify its property id, request a rebind. Example: setActionModel(m) leaves 0x4
     * set, which matches mask 0x20004 in executeBindings and calls bindScroll(m).
     */
    public final void setActionModel(l_2 ActionModel) {
        updateRegistration(2, ActionModel);
        this.actionModel = ActionModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public final void setSubtitleModel(l_2 SubtitleModel) {
        updateRegistration(3, SubtitleModel);
        this.subtitleModel = SubtitleModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Slot 4, bit 0x10; executeBindings passes this model to bindHint.
     */
    public final void setIconModel(l_2 IconModel) {
        updateRegistration(4, IconModel);
        this.iconModel = IconModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public final void setLabelModel(l_2 LabelModel) {
        updateRegistration(5, LabelModel);
        this.labelModel = LabelModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Slot 6, bit 0x40; executeBindings passes the model to bindBackground after reading its l
     * field as a String.
     */
    public final void setFooterModel(m_2 FooterModel) {
        updateRegistration(6, FooterModel);
        this.footerModel = FooterModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public final void setCardModel(l_2 CardModel) {
        updateRegistration(7, CardModel);
        this.cardModel = CardModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final void setTitleModel(l_2 TitleModel) {
        updateRegistration(8, TitleModel);
        this.titleModel = TitleModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public final void setHintModel(l_2 HintModel) {
        updateRegistration(9, HintModel);
        this.hintModel = HintModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public final void setBadgeModel(l_2 BadgeModel) {
        updateRegistration(10, BadgeModel);
        this.badgeModel = BadgeModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Slot 12 and bit 0x1000 follow slot 10 directly; slot 11 and bit 0x800 are used only by
     * onFieldChange for the included binding.
     */
    public final void setPrimaryModel(l_2 PrimaryModel) {
        updateRegistration(12, PrimaryModel);
        this.primaryModel = PrimaryModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public final void setButtonModel(m_2 ButtonModel) {
        updateRegistration(13, ButtonModel);
        this.buttonModel = ButtonModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Slot 14, bit 0x4000; executeBindings passes the model to bindIcon.
     */
    public final void setCounterModel(m_2 CounterModel) {
        updateRegistration(14, CounterModel);
        this.counterModel = CounterModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public final void setContentModel(l_2 ContentModel) {
        updateRegistration(15, ContentModel);
        this.contentModel = ContentModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so observable data it binds follows
        // the same lifecycle as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1<<slot,
        // for example slot 3 gives 0x8. A change counts only when fieldId is 0, the data binding
        // id for a change to the whole object; a true result makes data binding schedule a rebind,
        // while false does not.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onSecondaryTextChanged(fieldId);
            case 2:
                return onActionChanged(fieldId);
            case 3:
                return onDividerChanged(fieldId);
            case 4:
                return onIconChanged(fieldId);
            case 5:
                return onLabelChanged(fieldId);
            case 6:
                return onFooterChanged(fieldId);
            case 7:
                return onBackgroundChanged(fieldId);
            case 8:
                return onBorderChanged(fieldId);
            case 9:
                return onHintChanged(fieldId);
            case 10:
                return onBadgeChanged(fieldId);
            case 11:
                return onIncludedBindingChanged(fieldId);
            case 12:
                return onPrimaryTextChanged(fieldId);
            case 13:
                return onButtonChanged(fieldId);
            case 14:
                return onCounterChanged(fieldId);
            case 15:
                return onColorChanged(fieldId);
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles slot 0, which no setter here registers, and sets bit 0x1.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onButtonChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 15, where setContentModel registers, so a change reaches bindSelected through
     * bit 0x8000.
     */
    public final boolean onColorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBackgroundChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBorderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCounterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 11 and sets bit 0x800, a bit that no setter uses.
     */
    public final boolean onIncludedBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPrimaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, where setVariable(71) registers sourceModel, so a change on it reruns the
     * toolbar colour and bindElevation through bit 0x2.
     */
    public final boolean onSecondaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDividerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onActionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change arriving during this pass sets
        // fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String footerModelText = null;
        String buttonModelText = null;
        String counterModelText = null;
        // Models are copied into locals once, so every bind call in this pass sees the same set
        // even if a setter runs meanwhile.
        l_2 sourceModel = this.sourceModel;
        l_2 actionModel = this.actionModel;
        l_2 subtitleModel = this.subtitleModel;
        l_2 iconModel = this.iconModel;
        l_2 labelModel = this.labelModel;
        m_2 footerModel = this.footerModel;
        l_2 cardModel = this.cardModel;
        m_2 buttonModel = this.buttonModel;
        l_2 hintModel = this.hintModel;
        l_2 badgeModel = this.badgeModel;
        l_2 primaryModel = this.primaryModel;
        l_2 titleModel = this.titleModel;
        m_2 counterModel = this.counterModel;
        l_2 contentModel = this.contentModel;
        int androidColorTransparentToolbarColorColorPrimary = 0;
        boolean backgroundModelL = false;

        // Example: after setVariable(71, m) with m.l true, bit 0x2 matches and the toolbar gets
        // the transparent colour; with m null or m.l false it gets colorPrimary. After
        // invalidateAll, bit 0x20000 matches this test and every later one.
        if ((dirtyFlags & 0x20002L) != 0) {
            if (sourceModel != null) {
                backgroundModelL = sourceModel.l;
            }
            if ((dirtyFlags & 0x20002L) != 0) {
                if (backgroundModelL) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (backgroundModelL) {
                // The colour is resolved through the toolbar's own context at bind time, so it
                // follows that context's resources.
                androidColorTransparentToolbarColorColorPrimary = getColorFromResource(toolbar, com.brisaza.common.R.color.transparent);
            } else {
                androidColorTransparentToolbarColorColorPrimary = getColorFromResource(toolbar, com.brisaza.common.R.color.colorPrimary);
            }
        }

        // These values are read but not bound.
        if ((dirtyFlags & 0x20040L) != 0) {
            if (footerModel != null) {
                footerModelText = (String) footerModel.l;
            }
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            if (buttonModel != null) {
                buttonModelText = (String) buttonModel.l;
            }
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            if (counterModel != null) {
                counterModelText = (String) counterModel.l;
            }
        }

        // Each mask pairs one model's bit with 0x20000, so a model is rebound when it alone
        // changed or after invalidateAll. The pairing is set by the code, not by the names: for
        // example primaryModel goes to bindTitle and hintModel to bindCount.
        if ((dirtyFlags & 0x21000L) != 0) {
            this.includedBinding.bindTitle(primaryModel);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.includedBinding.bindHint(iconModel);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.includedBinding.bindBackground(footerModel);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.includedBinding.bindCount(hintModel);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.includedBinding.bindTint(buttonModel);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            this.includedBinding.bindVisible(labelModel);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.includedBinding.bindFocus(cardModel);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.includedBinding.bindScroll(actionModel);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            this.includedBinding.bindProgress(titleModel);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.includedBinding.bindSelected(contentModel);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.includedBinding.bindIcon(counterModel);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.includedBinding.bindMargin(badgeModel);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            this.includedBinding.bindElevation(sourceModel);
            // View.setBackground exists only from API 16, hence the check; below that the colour
            // is computed but not applied.
            if (getBuildSdkInt() >= 16) {
                toolbar.setBackground(new ColorDrawable(androidColorTransparentToolbarColorColorPrimary));
            }
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            this.includedBinding.bindChecked(subtitleModel);
        }
        // Runs the included binding's pending bindings after it has received every new model, so
        // its views update in this same pass.
        executeBindingsOn(includedBinding);
    }
}
