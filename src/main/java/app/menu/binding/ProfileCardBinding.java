/*
 * Shows a user's full name, and the result of LedgerScreens.getInitials for that name, on a card
 * built from a layout with several root views. setUser stores the user and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags and, when either bit is set, writes
 * the name to titleView and the initials to subtitleView.
 */
package app.menu.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.preferences.auth.UserModel;

import app.ledger.ui.LedgerScreens;

import adapters.TextBindingAdapter;

public final class ProfileCardBinding extends ProfileCardBindingBase {
    public long dirtyFlags = -1;

    public ProfileCardBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // Binding over a root array with four indices and neither includes nor an id map.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 4, null, null));
    }

    private ProfileCardBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] mapBindings) {
        // Index 0 is the card, 1 the subtitle, 2 the title and 3 the spacer. The first root view
        // becomes this binding's root.
        super(dataBindingComponent, viewArr[0], (MaterialTextView) mapBindings[2], (Space) mapBindings[3], (AppCompatTextView) mapBindings[1], (CardView) mapBindings[0]);
        this.titleView.setTag(null);
        this.spacer.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // app.menu.binding.ProfileCardBindingBase
    public final void setUser(UserModel userModel) {
        this.user = userModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String name;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserModel userModel = this.user;
        long j2 = 3 & j;
        String fullName = null;
        if (j2 != 0) {
            if (userModel != null) {
                fullName = userModel.getFullName();
            }
            // A null user passes null to getInitials, and the title is set to null.
            name = LedgerScreens.getInitials(fullName);
        } else {
            name = null;
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.titleView, fullName);
            TextBindingAdapter.setText(this.subtitleView, name);
        }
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
            // Bit 2 alone still passes the mask 3 in executeBindings, forcing both texts to
            // refresh.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 67 is the user variable, the same id ProfileBinding uses; other ids return false.
        if (67 == i) {
            setUser((UserModel) obj);
        } else {
            return false;
        }
        return true;
    }
}
