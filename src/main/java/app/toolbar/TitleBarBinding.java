/*
 * Keeps a title bar's views in step with twenty-two observable booleans and string fields. Each
 * bind method subscribes to one observable in a numbered slot, stores it, sets that slot's bit in
 * mDirtyFlags and asks for a rebind. A later change in the observable reaches onFieldChange, which
 * sets the same bit through a mark method. executeBindings then takes and clears the flags under
 * the object's lock and updates only the views whose bits, or the all-views bit 0x400000, are set.
 * setVariable routes numeric variable ids to the matching bind methods.
 */
package app.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.common.R;

import textbinding.TextBindingAdapter;

import ledger.ui.BidVehicleCardsKt;

import androidx.appcompat.content.res.AppCompatResources;

public final class TitleBarBinding
extends SearchBarBinding {
    /**
     * Views with no binding expression that mapBindings must still locate, keyed by resource id
     * and mapped to their slots (23 to 25) in the 26-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds one bit for each observable slot 0 to 21 and bit 0x400000, which forces every view to
     * refresh. Every read and write happens under synchronized(this). The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root layout taken from slot 0. executeBindings sets its background color from selectedState.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Taken from slot 10. It is shown or hidden from hintState.
     */
    public final LinearLayout titleContainer;

    static {
        // These indices continue after slots 0 to 22, which hold the tagged views, so the bindings
        // array needs 26 entries.
        sViewsWithIds.put(R.id.title_with_icon_layout, 23);
        sViewsWithIds.put(R.id.call_button, 24);
        sViewsWithIds.put(R.id.search_view, 25);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View view) {
        // Resolves all 26 view slots from the inflated hierarchy, and the private constructor then
        // casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings, indexed by their binding position.
    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view class at that slot. If it does not, inflation fails with a
        // ClassCastException. Slots 0 and 10 are not passed on and are assigned to this class's
        // own fields below.
        super(bindingComponent, view, (LinearLayout) bindings[12], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[5], (MaterialTextView) bindings[11], (MaterialTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (SearchView) bindings[25],
                (AppCompatTextView) bindings[22], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[2], (LinearLayoutCompat) bindings[23]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // marker does not stay behind as the view's tag.
        this.root.setTag(null);
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.clearIcon.setTag(null);
        this.micIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.sortIcon.setTag(null);
        this.backgroundIcon.setTag(null);
        this.avatarIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.dividerIcon.setTag(null);
        this.leadingIcon.setTag(null);
        // The root layout is kept in this class's own field because executeBindings changes its
        // background.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleContainer = (LinearLayout) bindings[10];
        this.titleContainer.setTag(null);
        this.trailingIcon.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.loadingText.setTag(null);
        this.actionIcon.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        this.setRootTag(view);
        // Sets only the force-all bit, so the first pass writes every view. No observable is bound
        // yet, so each value falls back to false or null. Example: with selectedState null,
        // leadingIcon becomes GONE and the root gets colorPrimary.
        this.invalidateAll();
    }

    /**
     * Called from onFieldChange for slot 4 (checkedState, set by bindChecked). Only field id 0,
     * which a whole-value change of an observable reports, sets bit 0x10, and that bit drives
     * sortIcon. Any other id returns false, so no rebind is scheduled.
     */
    public final boolean markActionDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20 (iconState from bindTint). Bit 0x100000 makes the next pass rewrite titleText's
     * text.
     */
    public final boolean markBackDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 (errorState from bindProgress). Bit 0x10000 makes the next pass show or hide
     * filterIcon.
     */
    public final boolean markBadgeDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (progressState from bindQuery). Bit 2 makes the next pass show or hide the root view.
     */
    public final boolean markCallDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 (marginState from bindEnabled). Bit 0x800 makes the next pass show or hide
     * clearIcon.
     */
    public final boolean markCloseDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 (selectedState from bindElevation). Bit 0x8000 refreshes three things at once:
     * leadingIcon visibility, the back icon's tint and the root background color.
     */
    public final boolean markDividerDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (expandedState from bindScroll). Bit 8 makes the next pass show or hide errorText.
     */
    public final boolean markExpandedDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (visibleState from bindFocus). Bit 0x100 makes the next pass show or hide
     * subtitleText.
     */
    public final boolean markFocusDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 (focusState from bindError). Bit 0x40000 gives trailingIcon and hintText one shared
     * visibility.
     */
    public final boolean markFocusStateDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (alphaState from bindLoading). Bit 1 makes the next pass show or hide backgroundIcon.
     */
    public final boolean markHeaderDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (backgroundState from bindBackground). Bit 0x80 rewrites both loadingText's text and
     * its visibility.
     */
    public final boolean markIconDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (countState from bindMargin). Bit 0x200 makes the next pass show or hide actionIcon.
     */
    public final boolean markLabelDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 (titleState from bindTitle). Bit 0x80000 makes the next pass reload the back icon's
     * drawable.
     */
    public final boolean markLoadingDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17 (hintState from bindCount). Bit 0x20000 makes the next pass show or hide
     * titleContainer.
     */
    public final boolean markMenuDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 (loadingState from bindSelected). Bit 0x400 makes the next pass show or hide
     * micIcon.
     */
    public final boolean markNavDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 (scrollState from bindExpanded). Bit 0x1000 makes the next pass show or hide
     * avatarIcon.
     */
    public final boolean markPhotoDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (elevationState from bindAlpha). Bit 4 makes the next pass show or hide badgeIcon.
     */
    public final boolean markRouteDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 (enabledState from bindSubtitle). Bit 0x2000 sets countText to VISIBLE or GONE.
     */
    public final boolean markSearchDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 (paddingState from bindPadding). Bit 0x4000 makes the next pass show or hide
     * dividerIcon.
     */
    public final boolean markStatusDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (queryState from bindVisible). Bit 0x40 makes the next pass show or hide searchIcon.
     */
    public final boolean markSubtitleDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (subtitleState from bindHint). Bit 0x20 makes the next pass show or hide backIcon.
     */
    public final boolean markTitleDirty(int fieldId) {
        if (fieldId == 0) {
            TitleBarBinding titleBarBinding = this;
            synchronized (titleBarBinding) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Subscribes slot 2 to the new observable in place of any earlier one and keeps it as
     * elevationState. It then marks bit 4 so the next pass shows or hides badgeIcon, and notifies
     * id 55, the id setVariable routes here. The bit is set before requestRebind, so the scheduled
     * pass sees it. A null state makes executeBindings treat the value as false.
     */
    @Override
    public final void bindAlpha(ObservableBoolean state) {
        this.updateRegistration(2, state);
        this.elevationState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Slot 7, stored as backgroundState and marked with bit 0x80, notifying id 38. Its string
     * becomes loadingText's text, and an empty string hides loadingText.
     */
    @Override
    public final void bindBackground(ObservableField<String> state) {
        this.updateRegistration(7, state);
        this.backgroundState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Slot 4, stored as checkedState and marked with bit 0x10, notifying id 50. The value drives
     * sortIcon's visibility.
     */
    @Override
    public final void bindChecked(ObservableBoolean state) {
        this.updateRegistration(4, state);
        this.checkedState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Slot 17, stored as hintState and marked with bit 0x20000, notifying id 43. The value drives
     * titleContainer's visibility.
     */
    @Override
    public final void bindCount(ObservableBoolean state) {
        this.updateRegistration(17, state);
        this.hintState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Slot 15, stored as selectedState and marked with bit 0x8000, notifying id 71. One boolean
     * drives leadingIcon visibility, the back icon's tint and the root's background color.
     */
    @Override
    public final void bindElevation(ObservableBoolean state) {
        this.updateRegistration(15, state);
        this.selectedState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Slot 11, stored as marginState and marked with bit 0x800, notifying id 46. The value drives
     * clearIcon's visibility.
     */
    @Override
    public final void bindEnabled(ObservableBoolean state) {
        this.updateRegistration(11, state);
        this.marginState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Slot 12, stored as scrollState and marked with bit 0x1000, notifying id 52. The value drives
     * avatarIcon's visibility.
     */
    @Override
    public final void bindExpanded(ObservableBoolean state) {
        this.updateRegistration(12, state);
        this.scrollState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Slot 8, stored as visibleState and marked with bit 0x100, notifying id 48. The value drives
     * subtitleText's visibility.
     */
    @Override
    public final void bindFocus(ObservableBoolean state) {
        this.updateRegistration(8, state);
        this.visibleState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Slot 18, stored as focusState and marked with bit 0x40000, notifying id 53. trailingIcon and
     * hintText get the same visibility from it.
     */
    @Override
    public final void bindError(ObservableBoolean state) {
        this.updateRegistration(18, state);
        this.focusState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Slot 5, stored as subtitleState and marked with bit 0x20, notifying id 41. The value drives
     * backIcon's visibility, separately from its drawable.
     */
    @Override
    public final void bindHint(ObservableBoolean state) {
        this.updateRegistration(5, state);
        this.subtitleState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Slot 21, stored as tintState and marked with bit 0x200000, notifying id 61. Its string
     * becomes footerText's text.
     */
    @Override
    public final void bindIcon(ObservableField<String> state) {
        this.updateRegistration(21, state);
        this.tintState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Slot 0, stored as alphaState and marked with bit 1, notifying id 51. The value drives
     * backgroundIcon's visibility.
     */
    @Override
    public final void bindLoading(ObservableBoolean state) {
        this.updateRegistration(0, state);
        this.alphaState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Slot 9, stored as countState and marked with bit 0x200, notifying id 62. The value drives
     * actionIcon's visibility.
     */
    @Override
    public final void bindMargin(ObservableBoolean state) {
        this.updateRegistration(9, state);
        this.countState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Slot 14, stored as paddingState and marked with bit 0x4000, notifying id 56. The value
     * drives dividerIcon's visibility.
     */
    @Override
    public final void bindPadding(ObservableBoolean state) {
        this.updateRegistration(14, state);
        this.paddingState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Slot 16, stored as errorState and marked with bit 0x10000, notifying id 49. The value drives
     * filterIcon's visibility.
     */
    @Override
    public final void bindProgress(ObservableBoolean state) {
        this.updateRegistration(16, state);
        this.errorState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Slot 1, stored as progressState and marked with bit 2, notifying id 42. The value shows or
     * hides the whole root view.
     */
    @Override
    public final void bindQuery(ObservableBoolean state) {
        this.updateRegistration(1, state);
        this.progressState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Slot 3, stored as expandedState and marked with bit 8, notifying id 57. The value drives
     * errorText's visibility.
     */
    @Override
    public final void bindScroll(ObservableBoolean state) {
        this.updateRegistration(3, state);
        this.expandedState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Slot 10, stored as loadingState and marked with bit 0x400, notifying id 47. The value drives
     * micIcon's visibility.
     */
    @Override
    public final void bindSelected(ObservableBoolean state) {
        this.updateRegistration(10, state);
        this.loadingState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Slot 13, stored as enabledState and marked with bit 0x2000, notifying id 19. true gives
     * countText VISIBLE; false or null gives GONE.
     */
    @Override
    public final void bindSubtitle(ObservableBoolean state) {
        this.updateRegistration(13, state);
        this.enabledState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 20, stored as iconState and marked with bit 0x100000, notifying id 44. Its string
     * becomes titleText's text.
     */
    @Override
    public final void bindTint(ObservableField<String> state) {
        this.updateRegistration(20, state);
        this.iconState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Slot 19, stored as titleState and marked with bit 0x80000, notifying id 6. true picks ic_bck
     * for the back icon and false picks ic_hamburger.
     */
    @Override
    public final void bindTitle(ObservableBoolean state) {
        this.updateRegistration(19, state);
        this.titleState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 6, stored as queryState and marked with bit 0x40, notifying id 45. The value drives
     * searchIcon's visibility.
     */
    @Override
    public final void bindVisible(ObservableBoolean state) {
        this.updateRegistration(6, state);
        this.queryState = state;
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Runs one pass: it snapshots and clears the flags, reads only observables whose own bit or
     * 0x400000 is set, and writes only to views guarded by the same mask. Example: with only 0x20
     * pending, it reads subtitleValue and updates backIcon's visibility, and leaves every other
     * view alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a change that arrives mid-pass sets
        // fresh bits. That change is then handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each observable is copied into a local once, so every slot is read from a single object
        // for the whole pass.
        ObservableBoolean alphaState = this.alphaState;
        ObservableBoolean progressState = this.progressState;
        ObservableBoolean elevationState = this.elevationState;
        ObservableBoolean expandedState = this.expandedState;
        ObservableBoolean checkedState = this.checkedState;
        ObservableBoolean subtitleState = this.subtitleState;
        ObservableBoolean queryState = this.queryState;
        ObservableField<String> backgroundState = this.backgroundState;
        ObservableBoolean visibleState = this.visibleState;
        ObservableBoolean countState = this.countState;
        ObservableBoolean loadingState = this.loadingState;
        ObservableBoolean marginState = this.marginState;
        ObservableBoolean scrollState = this.scrollState;
        ObservableBoolean enabledState = this.enabledState;
        ObservableBoolean paddingState = this.paddingState;
        ObservableBoolean selectedState = this.selectedState;
        ObservableBoolean errorState = this.errorState;
        ObservableBoolean hintState = this.hintState;
        ObservableBoolean focusState = this.focusState;
        ObservableBoolean titleState = this.titleState;
        ObservableField<String> iconState = this.iconState;
        ObservableField<String> tintState = this.tintState;
        // A value stays false when its bit is clear, but its view write below uses the same mask,
        // so that default is never applied. If the bit is set and the observable is null, false is
        // applied and the view is hidden.
        boolean alphaValue = (dirtyFlags & 0x400001L) != 0L && alphaState != null ? alphaState.get() : false;
        boolean progressValue = (dirtyFlags & 0x400002L) != 0L && progressState != null ? progressState.get() : false;
        boolean elevationValue = (dirtyFlags & 0x400004L) != 0L && elevationState != null ? elevationState.get() : false;
        boolean expandedValue = (dirtyFlags & 0x400008L) != 0L && expandedState != null ? expandedState.get() : false;
        boolean checkedValue = (dirtyFlags & 0x400010L) != 0L && checkedState != null ? checkedState.get() : false;
        boolean subtitleValue = (dirtyFlags & 0x400020L) != 0L && subtitleState != null ? subtitleState.get() : false;
        boolean queryValue = (dirtyFlags & 0x400040L) != 0L && queryState != null ? queryState.get() : false;
        long backgroundDirty = dirtyFlags & 0x400080L;
        int loadingTextVisibility;
        String backgroundText;
        // A null string does not count as empty, so loadingText stays VISIBLE (0) with null text.
        // Only "" hides it: empty is true and visibility becomes 8 (GONE).
        if (backgroundDirty != 0L) {
            backgroundText = backgroundState != null ? backgroundState.get() : null;
            boolean empty = backgroundText != null ? backgroundText.isEmpty() : false;
            if (backgroundDirty != 0L) {
                // The branch bit is ORed into the local copy only; mDirtyFlags was already cleared
                // above.
                dirtyFlags |= empty ? 67108864L : 33554432L;
            }
            loadingTextVisibility = empty ? 8 : 0;
        } else {
            loadingTextVisibility = 0;
            backgroundText = null;
        }
        boolean visibleValue = (dirtyFlags & 0x400100L) != 0L && visibleState != null ? visibleState.get() : false;
        boolean countValue = (dirtyFlags & 0x400200L) != 0L && countState != null ? countState.get() : false;
        boolean loadingValue = (dirtyFlags & 0x400400L) != 0L && loadingState != null ? loadingState.get() : false;
        boolean marginValue = (dirtyFlags & 0x400800L) != 0L && marginState != null ? marginState.get() : false;
        boolean scrollValue = (dirtyFlags & 0x401000L) != 0L && scrollState != null ? scrollState.get() : false;
        long enabledDirty = dirtyFlags & 0x402000L;
        int countTextVisibility;
        // Unlike the other booleans, enabledState sets a visibility directly. true gives 0
        // (VISIBLE); false or a null observable gives 8 (GONE).
        if (enabledDirty != 0L) {
            boolean enabledValue = enabledState != null ? enabledState.get() : false;
            if (enabledDirty != 0L) {
                dirtyFlags |= enabledValue ? 68719476736L : 34359738368L;
            }
            countTextVisibility = enabledValue ? 0 : 8;
        } else {
            countTextVisibility = 0;
        }
        boolean paddingValue = (dirtyFlags & 0x404000L) != 0L && paddingState != null ? paddingState.get() : false;
        long selectedDirty = dirtyFlags & 0x408000L;
        int rootBackgroundColor;
        int leadingIconVisibility;
        int backIconTint;
        // true gives a transparent root, a visible leadingIcon and a black back-icon tint. false
        // or a null observable gives colorPrimary, GONE and white. Each color is resolved through
        // the view it will be applied to.
        if (selectedDirty != 0L) {
            boolean selectedValue = selectedState != null ? selectedState.get() : false;
            if (selectedDirty != 0L) {
                dirtyFlags |= selectedValue ? 21743271936L : 10871635968L;
            }
            leadingIconVisibility = selectedValue ? 0 : 8;
            rootBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, selectedValue ? R.color.transparent : R.color.colorPrimary);
            backIconTint = ViewDataBinding.getColorFromResource(this.backIcon, selectedValue ? R.color.black : R.color.white);
        } else {
            leadingIconVisibility = 0;
            rootBackgroundColor = 0;
            backIconTint = 0;
        }
        boolean errorValue = (dirtyFlags & 0x410000L) != 0L && errorState != null ? errorState.get() : false;
        boolean hintValue = (dirtyFlags & 0x420000L) != 0L && hintState != null ? hintState.get() : false;
        long focusDirty = dirtyFlags & 0x440000L;
        int trailingVisibility;
        // One visibility serves trailingIcon and hintText together, so they always appear and
        // disappear as a pair. A null focusState hides both.
        if (focusDirty != 0L) {
            boolean focusValue = focusState != null ? focusState.get() : false;
            if (focusDirty != 0L) {
                dirtyFlags |= focusValue ? 16777216L : 8388608L;
            }
            trailingVisibility = focusValue ? 0 : 8;
        } else {
            trailingVisibility = 0;
        }
        long titleDirty = dirtyFlags & 0x480000L;
        Drawable backIconDrawable;
        // The drawable is loaded only when bit 0x80000 or 0x400000 is set. Both branches resolve
        // it through the back icon's own context, so its theme applies.
        if (titleDirty != 0L) {
            boolean titleValue = false;
            if (titleState != null) {
                titleValue = titleState.get();
            }
            if (titleDirty != 0L) {
                dirtyFlags |= titleValue ? 1073741824L : 536870912L;
            }
            Context context;
            int iconRes;
            if (titleValue) {
                context = this.backIcon.getContext();
                iconRes = R.drawable.ic_bck;
            } else {
                context = this.backIcon.getContext();
                iconRes = R.drawable.ic_hamburger;
            }
            backIconDrawable = AppCompatResources.getDrawable(context, iconRes);
        } else {
            backIconDrawable = null;
        }
        // Bit 0x100000 feeds titleText and bit 0x200000 feeds footerText. Each string is read only
        // when its mask matches, and stays null otherwise, when it is also never written.
        long iconDirty = dirtyFlags & 0x500000L;
        String iconText = iconDirty != 0L && iconState != null ? iconState.get() : null;
        long tintDirty = dirtyFlags & 0x600000L;
        String tintText = tintDirty != 0L && tintState != null ? tintState.get() : null;
        if ((dirtyFlags & 0x400002L) != 0L) {
            // progressState toggles the root itself, so false hides the whole bar along with its
            // children.
            BidVehicleCardsKt.setViewVisible(this.root, progressValue);
        }
        if ((dirtyFlags & 0x480000L) != 0L) {
            // The icon is set as the view's background rather than its image, and the background
            // tint below is applied to it.
            this.backIcon.setBackground(backIconDrawable);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.backIcon, subtitleValue);
        }
        if ((dirtyFlags & 0x408000L) != 0L) {
            // Background tint lists need API 21, and a plain setBackground needs 16. Example: a
            // device on API 19 skips the tint but still applies leadingIcon visibility and the
            // ColorDrawable root background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backIcon.setBackgroundTintList(ColorStateList.valueOf(backIconTint));
            }
            this.leadingIcon.setVisibility(leadingIconVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // A new ColorDrawable replaces whatever background the root had before, including
                // any set in the layout.
                this.mboundView0.setBackground(new ColorDrawable(rootBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x400040L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.searchIcon, queryValue);
        }
        if (iconDirty != 0L) {
            // titleText takes its string from iconState, the observable stored by bindTint.
            TextBindingAdapter.setText(this.titleText, iconText);
        }
        if ((dirtyFlags & 0x400100L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.subtitleText, visibleValue);
        }
        if ((dirtyFlags & 0x402000L) != 0L) {
            this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x400800L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.clearIcon, marginValue);
        }
        if ((dirtyFlags & 0x400400L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.micIcon, loadingValue);
        }
        if ((dirtyFlags & 0x410000L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.filterIcon, errorValue);
        }
        if ((dirtyFlags & 0x400010L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.sortIcon, checkedValue);
        }
        if ((dirtyFlags & 0x400001L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.backgroundIcon, alphaValue);
        }
        if ((dirtyFlags & 0x401000L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.avatarIcon, scrollValue);
        }
        if ((dirtyFlags & 0x400004L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.badgeIcon, elevationValue);
        }
        if ((dirtyFlags & 0x404000L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.dividerIcon, paddingValue);
        }
        if ((dirtyFlags & 0x420000L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.titleContainer, hintValue);
        }
        if ((dirtyFlags & 0x440000L) != 0L) {
            this.trailingIcon.setVisibility(trailingVisibility);
            // Shares trailingVisibility with trailingIcon on the line above; both come from
            // focusState.
            this.hintText.setVisibility(trailingVisibility);
        }
        if ((dirtyFlags & 0x400008L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.errorText, expandedValue);
        }
        if ((dirtyFlags & 0x400080L) != 0L) {
            // Text and visibility come from the same backgroundState read, so they always match
            // within one pass.
            TextBindingAdapter.setText(this.loadingText, backgroundText);
            this.loadingText.setVisibility(loadingTextVisibility);
        }
        if ((dirtyFlags & 0x400200L) != 0L) {
            BidVehicleCardsKt.setViewVisible(this.actionIcon, countValue);
        }
        if (tintDirty != 0L) {
            // footerText takes its string from tintState, the observable stored by bindIcon.
            TextBindingAdapter.setText(this.footerText, tintText);
        }
    }

    /**
     * Returns true while any bit is set, including the force-all bit left by invalidateAll before
     * the first pass has run. It takes the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags instead of ORing because 0x400000 alone already covers every slot.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        TitleBarBinding titleBarBinding = this;
        synchronized (titleBarBinding) {
            this.mDirtyFlags = 0x400000L;
        }
        this.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot number a bind method
     * passed to updateRegistration. It returns true only when a bit was set, and that true is what
     * lets a rebind be scheduled. Any slot outside 0 to 21 returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markHeaderDirty(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markCallDirty(fieldId);
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markRouteDirty(fieldId);
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markExpandedDirty(fieldId);
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markActionDirty(fieldId);
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markTitleDirty(fieldId);
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markSubtitleDirty(fieldId);
            }
            case 7: {
                ObservableField<?> observable = (ObservableField<?>) object;
                return this.markIconDirty(fieldId);
            }
            case 8: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markFocusDirty(fieldId);
            }
            case 9: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markLabelDirty(fieldId);
            }
            case 10: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markNavDirty(fieldId);
            }
            case 11: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markCloseDirty(fieldId);
            }
            case 12: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markPhotoDirty(fieldId);
            }
            case 13: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markSearchDirty(fieldId);
            }
            case 14: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markStatusDirty(fieldId);
            }
            case 15: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markDividerDirty(fieldId);
            }
            case 16: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markBadgeDirty(fieldId);
            }
            case 17: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markMenuDirty(fieldId);
            }
            case 18: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markFocusStateDirty(fieldId);
            }
            case 19: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return this.markLoadingDirty(fieldId);
            }
            case 20: {
                ObservableField<?> observable = (ObservableField<?>) object;
                return this.markBackDirty(fieldId);
            }
            case 21: {
                ObservableField<?> observable = (ObservableField<?>) object;
                // Slot 21 (tintState from bindIcon) sets bit 0x200000 here rather than through a
                // mark method. The rule is the same: only field id 0 counts, and footerText is
                // refreshed on the next pass.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Maps each known variable id to its bind method, for example 51 goes to bindLoading and 19 to
     * bindSubtitle. Unknown ids return false so the caller can tell the variable was not taken. A
     * value of the wrong class throws ClassCastException at the cast. The String type argument of
     * ObservableField is not checked at runtime.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, Object variable) {
        if (51 == variableId) {
            this.bindLoading((ObservableBoolean) variable);
            return true;
        }
        if (42 == variableId) {
            this.bindQuery((ObservableBoolean) variable);
            return true;
        }
        if (55 == variableId) {
            this.bindAlpha((ObservableBoolean) variable);
            return true;
        }
        if (57 == variableId) {
            this.bindScroll((ObservableBoolean) variable);
            return true;
        }
        if (50 == variableId) {
            this.bindChecked((ObservableBoolean) variable);
            return true;
        }
        if (41 == variableId) {
            this.bindHint((ObservableBoolean) variable);
            return true;
        }
        if (45 == variableId) {
            this.bindVisible((ObservableBoolean) variable);
            return true;
        }
        if (38 == variableId) {
            this.bindBackground((ObservableField<String>) variable);
            return true;
        }
        if (48 == variableId) {
            this.bindFocus((ObservableBoolean) variable);
            return true;
        }
        if (62 == variableId) {
            this.bindMargin((ObservableBoolean) variable);
            return true;
        }
        if (47 == variableId) {
            this.bindSelected((ObservableBoolean) variable);
            return true;
        }
        if (46 == variableId) {
            this.bindEnabled((ObservableBoolean) variable);
            return true;
        }
        if (52 == variableId) {
            this.bindExpanded((ObservableBoolean) variable);
            return true;
        }
        if (19 == variableId) {
            this.bindSubtitle((ObservableBoolean) variable);
            return true;
        }
        if (56 == variableId) {
            this.bindPadding((ObservableBoolean) variable);
            return true;
        }
        if (71 == variableId) {
            this.bindElevation((ObservableBoolean) variable);
            return true;
        }
        if (49 == variableId) {
            this.bindProgress((ObservableBoolean) variable);
            return true;
        }
        if (43 == variableId) {
            this.bindCount((ObservableBoolean) variable);
            return true;
        }
        if (53 == variableId) {
            this.bindError((ObservableBoolean) variable);
            return true;
        }
        if (6 == variableId) {
            this.bindTitle((ObservableBoolean) variable);
            return true;
        }
        if (44 == variableId) {
            this.bindTint((ObservableField<String>) variable);
            return true;
        }
        // 61 is the last id tested, so any id that gets this far and is not 61 is rejected.
        if (61 != variableId) return false;
        this.bindIcon((ObservableField<String>) variable);
        return true;
    }
}
