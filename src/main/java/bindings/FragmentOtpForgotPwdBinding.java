/*
 * A data binding with no variables or watched fields, so nothing is ever pending or executed.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_otp_forgot_pwd: the root alone, no variables.
 */
public final class FragmentOtpForgotPwdBinding extends ViewDataBinding {

    /**
     * Zero observable fields; after the root's layout tag is cleared, setRootTag marks the root so
     * the binding can be found from it.
     */
    public FragmentOtpForgotPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        // Always refuses a variable, because the layout declares none.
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
