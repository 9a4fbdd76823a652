/*
 * Abstract base of the profile card binding. It holds the card, spacer, title and subtitle views
 * and the user that a subclass's setUser stores before binding the name and initials.
 */
package app.menu.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.preferences.auth.UserModel;

public abstract class ProfileCardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final Space spacer;
    public final AppCompatTextView subtitleView;
    public final MaterialTextView titleView;
    public UserModel user;

    public ProfileCardBindingBase(Object obj, View view, MaterialTextView materialTextView, Space space, AppCompatTextView appCompatTextView, CardView cardView) {
        // No observable slots: the user is a plain object, so the card updates only when setUser
        // or invalidateAll is called.
        super(obj, view, 0);
        this.titleView = materialTextView;
        this.spacer = space;
        this.subtitleView = appCompatTextView;
        this.cardView = cardView;
    }

    public abstract void setUser(UserModel userModel);
}
