/*
 * Abstract base of the profile screen binding, holding the text input layout whose visibility
 * follows the email and the user that a subclass's setUser stores.
 */
package app.menu.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisaza.preferences.auth.UserModel;

public abstract class ProfileInputBindingBase extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public UserModel user;

    public ProfileInputBindingBase(Object obj, View view, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.inputLayout = textInputLayout;
    }

    public abstract void setUser(UserModel userModel);
}
