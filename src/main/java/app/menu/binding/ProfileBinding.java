/*
 * Binds a UserModel to a profile screen of name, phone and email inputs plus an included profile
 * card. setUser stores the user and sets dirty bit 1. When bit 1 or the rebind-all bit 2 is set,
 * executeBindings writes the three texts, shows inputLayout only when the email is not empty, and
 * passes the user to the card binding. The card's pending bindings then run in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the card so the two
 * stay in step.
 */
package app.menu.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisaza.menu.R;
import com.brisaza.preferences.auth.UserModel;

import ledger.ui.BidVehicleCardsKt;

import adapters.TextBindingAdapter;

public final class ProfileBinding extends ProfileInputBindingBase {
    public static final v_2 includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;
    public final ProfileCardBindingBase profileCardBinding;
    public final TextInputEditText fullNameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;

    static {
        v_2 includes = new v_2(12);
        includedLayouts = includes;
        // Records that the view at index 1 includes the profile_card layout, whose binding
        // mapBindings puts at index 6.
        includes.a(1, new int[]{6}, new int[]{R.layout.profile_card}, new String[]{"profile_card"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.content_view, 7);
        sparseIntArray.put(R.id.name_again, 8);
        sparseIntArray.put(R.id.phone_number, 9);
        sparseIntArray.put(R.id.guideline_start, 10);
        // Ids mapped here fill indices 7 to 11. Indices 0 to 5 (root, content layout, inputs and
        // input layout) are filled without this map.
        sparseIntArray.put(R.id.guideline_end, 11);
    }

    public ProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIds));
    }

    private ProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Index 4, the input layout, goes to the base. The edit texts are at indices 2, 3 and 5.
        super(dataBindingComponent, view, (TextInputLayout) mapBindings[4]);
        this.inputLayout.setTag(null);
        ((ScrollView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.profileCardBinding = (ProfileCardBindingBase) mapBindings[6];
        // Registering the card as a contained binding ties it to this binding as its parent.
        setContainedBinding(this.profileCardBinding);
        this.fullNameInput = (TextInputEditText) mapBindings[2];
        this.fullNameInput.setTag(null);
        this.phoneInput = (TextInputEditText) mapBindings[3];
        this.phoneInput.setTag(null);
        this.emailInput = (TextInputEditText) mapBindings[5];
        this.emailInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.menu.binding.ProfileInputBindingBase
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
        String fullName;
        String phoneNumber;
        String email;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserModel userModel = this.user;
        long j2 = 3 & j;
        // Stays false for a null user or a null email, so the input layout is visible then. Only
        // an email of length zero hides it.
        boolean isEmpty = false;
        if (j2 != 0) {
            if (userModel != null) {
                String phoneNumber2 = userModel.getPhoneNumber();
                String fullName2 = userModel.getFullName();
                email = userModel.getEmail();
                phoneNumber = phoneNumber2;
                fullName = fullName2;
            } else {
                fullName = null;
                phoneNumber = null;
                email = null;
            }
            if (email != null) {
                isEmpty = email.isEmpty();
            }
        } else {
            fullName = null;
            phoneNumber = null;
            email = null;
        }
        if ((j & 3) != 0) {
            BidVehicleCardsKt.setViewVisible(this.inputLayout, !isEmpty);
            // The card gets the same user, even null, on every pass that touches these bits.
            this.profileCardBinding.setUser(userModel);
            TextBindingAdapter.setText(this.fullNameInput, fullName);
            TextBindingAdapter.setText(this.phoneInput, phoneNumber);
            TextBindingAdapter.setText(this.emailInput, email);
        }
        // Runs the card's pending bindings on every pass, even when this binding had no dirty bits
        // of its own.
        ViewDataBinding.executeBindingsOn(this.profileCardBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the card still has work.
        return this.profileCardBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the card too makes a full rebind refresh its name and initials.
        this.profileCardBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card is given the same owner so both bindings follow one lifecycle.
        this.profileCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 67 is the user variable; any other id returns false.
        if (67 == i) {
            setUser((UserModel) obj);
        } else {
            return false;
        }
        return true;
    }
}
