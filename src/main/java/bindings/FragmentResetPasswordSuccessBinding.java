/*
 * A data binding whose one view, the back-to-login button, is found by id and stored in the base
 * class; there are no variables, so all binding steps do nothing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.brisaza.forgotpassword.R;

/**
 * The binding the forgot-password mapper creates for fragment_reset_password_success: slot 0 is
 * the root, slot 1 the back-to-login button found by its id.
 */
public final class FragmentResetPasswordSuccessBinding extends ResetSuccessViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button's view id maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.back_to_login, 1);
    }

    public FragmentResetPasswordSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a two-slot array with the views it finds, using the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentResetPasswordSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a MaterialButton; the base class stores it as backToLoginButton.
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
