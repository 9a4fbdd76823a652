/*
 * Keeps a call card's three views in step with three observable fields. setVariable and the
 * setters register each field in a slot and mark a dirty bit. onFieldChange marks the matching bit
 * when a registered field reports a change. executeBindings then reads and clears the bits and
 * updates only the views they cover: slot 0 (enabledLive) drives the chevron icon, slot 1
 * (textLive) the label and slot 2 (statusLive) the call icon.
 */
package app.databinding.progress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.m_2;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.core.R;

import ledger.ui.BidVehicleCardsKt;

import adapters.TextBindingAdapter;

public final class CallCardBinding extends CallCardBindingBase {
    public static final SparseIntArray viewIds;
    /**
     * Dirty bits are 1 for enabledLive, 2 for textLive, 4 for statusLive and 8 to rebind
     * everything. Starting at -1 sets all of them.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only call_button is found by id, at index 4. Indices 0 to 3 (root, call icon, label,
        // chevron) are filled without this map.
        sparseIntArray.put(R.id.call_button, 4);
    }

    public CallCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private CallCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[3], (MaterialTextView) mapBindings[2]);
        this.callIcon.setTag(null);
        this.chevronIcon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.callLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 0, the enabledLive registration. Only property id 0
     * counts as a change, and bit 1 then schedules the chevron's visibility.
     */
    public final boolean onStatusChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached for slot 1, the textLive registration. Bit 2 schedules the label text.
     */
    public final boolean onEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        l_2 enabledLive = this.enabledLive;
        m_2 textLive = this.textLive;
        l_2 statusLive = this.statusLive;
        // Each mask pairs a field's bit with the rebind-all bit 8. Example: after only
        // setTextLive, j is 2, so 2 & 10 is nonzero while 2 & 9 and 2 & 12 are zero, and only the
        // label is updated.
        long j1 = 9L & j;
        boolean z = false;
        // A null field yields false or null, which is still passed to its view rather than
        // skipped.
        boolean z1 = j1 != 0L && enabledLive != null ? enabledLive.l : false;
        long j2 = 10L & j;
        String str = j2 != 0L && textLive != null ? (String) textLive.l : null;
        long j3 = j & 12L;
        if (j3 != 0L && statusLive != null) {
            z = statusLive.l;
        }
        if (j3 != 0L) {
            BidVehicleCardsKt.animateVisibility(this.callIcon, z);
        }
        if (j1 != 0L) {
            BidVehicleCardsKt.animateVisibility(this.chevronIcon, z1);
        }
        if (j2 != 0L) {
            TextBindingAdapter.setText(this.callLabel, str);
        }
    }

    public final void setStatusLive(l_2 statusLive) {
        updateRegistration(2, statusLive);
        this.statusLive = statusLive;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public final void setTextLive(m_2 textLive) {
        updateRegistration(1, textLive);
        this.textLive = textLive;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onStatusChanged(i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            l_2 statusLive = (l_2) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        m_2 textLive = (m_2) obj;
        return onEnabledChanged(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 45, 61 and 40 select enabledLive, textLive and statusLive. Any other id is rejected
        // with false.
        if (45 == i) {
            l_2 enabledLive = (l_2) obj;
            updateRegistration(0, enabledLive);
            this.enabledLive = enabledLive;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
            return true;
        }
        if (61 == i) {
            setTextLive((m_2) obj);
        } else {
            if (40 != i) {
                return false;
            }
            setStatusLive((l_2) obj);
        }
        return true;
    }
}
