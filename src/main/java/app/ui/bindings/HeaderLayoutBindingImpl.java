/*
 * Fills the five text views of a user header from a UserModel, using dirty bits to decide what to
 * redraw. Each setter sets its bit under the object's lock and asks for a rebind. executeBindings
 * then takes the bits and rewrites the texts when the user bit or the invalidate-all bit is set.
 * The constructor maps the tagged views and clears their tags. It then invalidates everything so
 * that the first pass writes every text.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaza.preferences.auth.UserModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds header_layout, the drawer header that PartnerDashboardActivity adds to its NavigationView:
 * the stored user's name, email, phone, role and verification status (slots 1 to 5, tagged
 * binding_N); the login and sign-up buttons are found by id in ProfileBinding.
 */
public final class HeaderLayoutBindingImpl extends ProfileBinding {

  /**
   * With no id table, mapBindings finds the six slots only by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public HeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  /**
   * The slots go to the superclass in tag order (1 name, 2 email, 3 phone, 4 role, 5 status). Slot
   * 0 is the root LinearLayout.
   */
  private HeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialTextView) bindings[1]
      , (MaterialTextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    nameView.setTag(null);
    emailView.setTag(null);
    phoneView.setTag(null);
    roleView.setTag(null);
    statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones starting value with only the invalidate-all bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so values reach this binding only through setUser and
    // setLoading.
    return false;
  }

  @Override
  public final void setUser(@Nullable UserModel user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are read and cleared together under the lock. A setter that runs during the pass
    // then leaves a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserModel user = mUser;
    // The mask 0x5 is user (0x1) plus invalidate all (0x4). For example, after setUser the bits
    // are 0x1, so all five texts are rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      nameView.setText(user != null ? user.getFullName() : null);
      emailView.setText(user != null ? user.getEmail() : null);
      phoneView.setText(user != null ? user.getPhoneNumber() : null);
      // The role shows as its enum constant's name. A null user or a null role leaves the text
      // null, and a null user blanks all five views.
      roleView.setText(user != null && user.roleAsEnum() != null ? user.roleAsEnum().name() : null);
      statusView.setText(user != null ? user.getUserVerificationStatusName() : null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): loading
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
