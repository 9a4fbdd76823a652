package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_reset_password_success as PasswordResetSuccessFragment reads it: the
 * back-to-login button, no variables.
 */
public abstract class ResetSuccessViewBinding extends ViewDataBinding {
    public final MaterialButton backToLoginButton;

    protected ResetSuccessViewBinding(Object bindingComponent, View root, MaterialButton backToLoginButton) {
        super(bindingComponent, root, 0);
        this.backToLoginButton = backToLoginButton;
    }
}
