/*
 * Holds the profile layout's views plus two variables, user and loading, whose setters are
 * abstract. It reserves no observable slots, so registering and rebinding is left to an
 * implementation. btnLogin and btnSignup are found by id in the root's tree at construction, and
 * findViewById gives null for an id it does not find.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.preferences.auth.UserModel;

public abstract class ProfileBinding extends ViewDataBinding{

  public static final int DEFAULT_VALUE;

  @NonNull public final MaterialTextView nameView;

  @NonNull public final MaterialTextView emailView;

  @NonNull public final TextView phoneView;

  @NonNull public final TextView roleView;

  @NonNull public final AppCompatTextView statusView;

  /** The drawer's login header buttons (R.id.btn_login, R.id.btn_signup). */
  @NonNull public final View btnLogin;

  @NonNull public final View btnSignup;

  /**
   * Null until setUser runs.
   */
  public UserModel mUser;

  /**
   * False until setLoading runs.
   */
  public boolean mLoading;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileBinding(Object _bindingComponent, View _root,
      MaterialTextView nameView, MaterialTextView emailView, TextView phoneView,
      TextView roleView, AppCompatTextView statusView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.roleView = roleView;
    this.statusView = statusView;
    this.btnLogin = _root.findViewById(com.brisaza.trucker.R.id.btn_login);
    this.btnSignup = _root.findViewById(com.brisaza.trucker.R.id.btn_signup);
  }

  public abstract void setLoading(boolean loading);

  public abstract void setUser(@Nullable UserModel user);
}
