/*
 * Declares the dashboard layout's binding: the views it exposes and 21 variables, 18
 * ObservableBoolean and 3 ObservableField<String>, which PartnerDashboardActivity reads through
 * the getters. The getters return the stored reference as it is, which is null until a setter has
 * run. The abstract setters are where DashboardBindingImpl registers each observable, marks it
 * dirty and schedules a rebind, so assigning a field directly neither registers it nor marks it
 * dirty. DashboardBindingImpl.executeBindings forwards every variable to toolbarBinding, the
 * included search bar binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.toolbar.SearchBarBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DashboardBinding extends ViewDataBinding{

  @NonNull public final MaterialTextView titleView;

  /**
   * Binding of the included toolbar layout. DashboardBindingImpl hands every variable to one of
   * its bind methods and runs its pending bindings at the end of each pass.
   */
  @NonNull public final SearchBarBinding toolbarBinding;

  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final MaterialTextView subtitleView;

  @NonNull public final NavigationView navigationView;

  /**
   * DashboardBindingImpl.executeBindings also sets this view's background from sidebarVisible:
   * transparent when it is true, colorPrimary when it is false or null.
   */
  @NonNull public final MaterialToolbar toolbar;

  /** The drawer's logout entry (R.id.logout). */
  @NonNull public final View logout;

  /**
   * Variable id 38 in DashboardBindingImpl.setVariable; executeBindings sends it to
   * toolbarBinding.bindBackground.
   */
  public ObservableField<String> mUserState;

  /**
   * Id 71; sent to bindElevation, and it also picks the toolbar background color.
   */
  public ObservableBoolean mSidebarVisible;

  /**
   * Id 53; sent to bindError.
   */
  public ObservableBoolean mBottomNavVisible;

  /**
   * Id 50; sent to bindChecked.
   */
  public ObservableBoolean mTitleText;

  /**
   * Id 51; sent to bindLoading.
   */
  public ObservableBoolean mHomeSelected;

  /**
   * Id 52; sent to bindExpanded.
   */
  public ObservableBoolean mProfileSelected;

  /**
   * Id 56; sent to bindPadding.
   */
  public ObservableBoolean mLogoutSelected;

  /**
   * Id 46; sent to bindEnabled.
   */
  public ObservableBoolean mSettingsSelected;

  /**
   * Id 55; sent to bindAlpha.
   */
  public ObservableBoolean mBuildSelected;

  /**
   * Id 42; sent to bindQuery.
   */
  public ObservableBoolean mNotificationsSelected;

  /**
   * Id 6; sent to bindTitle.
   */
  public ObservableBoolean mHeaderTitle;

  /**
   * Id 41; sent to bindHint.
   */
  public ObservableBoolean mHeaderSubtitle;

  /**
   * Id 43; sent to bindCount.
   */
  public ObservableBoolean mNavHeaderVisible;

  /**
   * Id 44; sent to bindTint.
   */
  public ObservableField<String> mUserInfo;

  /**
   * Id 45; sent to bindVisible.
   */
  public ObservableBoolean mAvatarUrl;

  /**
   * Id 48; sent to bindFocus.
   */
  public ObservableBoolean mMenuTitle;

  public ObservableBoolean mGreeting;

  /**
   * Id 49; sent to bindProgress.
   */
  public ObservableBoolean mLoadingVisible;

  /**
   * Id 47; sent to bindSelected.
   */
  public ObservableBoolean mDrawerLocked;

  /**
   * Id 61; sent to bindIcon.
   */
  public ObservableField<String> mDrawerHeaderState;

  /**
   * Id 62; sent to bindMargin.
   */
  public ObservableBoolean mMenuSelection;

  public DashboardBinding(Object _bindingComponent, View _root,
      MaterialTextView titleView, SearchBarBinding toolbarBinding, DrawerLayout drawerLayout,
      MaterialTextView subtitleView, NavigationView navigationView, MaterialToolbar toolbar) {
    // Reserves 24 observable slots, local field ids 0 to 23. DashboardBindingImpl uses them for
    // the variables, for the toolbar binding (slot 19) and for slots 13 and 23.
    super(_bindingComponent, _root, 24);
    this.titleView = titleView;
    this.toolbarBinding = toolbarBinding;
    this.drawerLayout = drawerLayout;
    this.subtitleView = subtitleView;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    // Looked up in the root's view tree instead of being passed in like the other views;
    // findViewById returns null when no descendant has that id.
    this.logout = _root.findViewById(com.brisaza.trucker.R.id.logout);
  }

  /** The drawer, under the name PartnerDashboardActivity uses. */
  public final NavigationView getNavView() {
    return navigationView;
  }

  // The variables as PartnerDashboardActivity reads and sets them (property syntax needs a getter).
  public ObservableField<String> getUserState() {
    return mUserState;
  }

  public ObservableBoolean getSidebarVisible() {
    return mSidebarVisible;
  }

  public ObservableBoolean getBottomNavVisible() {
    return mBottomNavVisible;
  }

  public ObservableBoolean getTitleText() {
    return mTitleText;
  }

  public ObservableBoolean getHomeSelected() {
    return mHomeSelected;
  }

  public ObservableBoolean getProfileSelected() {
    return mProfileSelected;
  }

  public ObservableBoolean getLogoutSelected() {
    return mLogoutSelected;
  }

  public ObservableBoolean getSettingsSelected() {
    return mSettingsSelected;
  }

  public ObservableBoolean getBuildSelected() {
    return mBuildSelected;
  }

  public ObservableBoolean getNotificationsSelected() {
    return mNotificationsSelected;
  }

  public ObservableBoolean getHeaderTitle() {
    return mHeaderTitle;
  }

  public ObservableBoolean getHeaderSubtitle() {
    return mHeaderSubtitle;
  }

  public ObservableBoolean getNavHeaderVisible() {
    return mNavHeaderVisible;
  }

  public ObservableField<String> getUserInfo() {
    return mUserInfo;
  }

  public ObservableBoolean getAvatarUrl() {
    return mAvatarUrl;
  }

  public ObservableBoolean getMenuTitle() {
    return mMenuTitle;
  }

  public ObservableBoolean getGreeting() {
    return mGreeting;
  }

  public ObservableBoolean getLoadingVisible() {
    return mLoadingVisible;
  }

  public ObservableBoolean getDrawerLocked() {
    return mDrawerLocked;
  }

  public ObservableField<String> getDrawerHeaderState() {
    return mDrawerHeaderState;
  }

  public ObservableBoolean getMenuSelection() {
    return mMenuSelection;
  }

  /**
   * Each implementation in DashboardBindingImpl accepts null. Null removes the listener from the
   * previous observable, and the toolbar bind call for that variable then receives null.
   */
  public abstract void setUserState(@Nullable ObservableField<String> userState);

  public abstract void setSidebarVisible(@Nullable ObservableBoolean sidebarVisible);

  public abstract void setBottomNavVisible(@Nullable ObservableBoolean bottomNavVisible);

  public abstract void setTitleText(@Nullable ObservableBoolean titleText);

  public abstract void setHomeSelected(@Nullable ObservableBoolean homeSelected);

  public abstract void setProfileSelected(@Nullable ObservableBoolean profileSelected);

  public abstract void setLogoutSelected(@Nullable ObservableBoolean logoutSelected);

  public abstract void setSettingsSelected(@Nullable ObservableBoolean settingsSelected);

  public abstract void setBuildSelected(@Nullable ObservableBoolean buildSelected);

  public abstract void setNotificationsSelected(@Nullable ObservableBoolean notificationsSelected);

  public abstract void setHeaderTitle(@Nullable ObservableBoolean headerTitle);

  public abstract void setHeaderSubtitle(@Nullable ObservableBoolean headerSubtitle);

  public abstract void setNavHeaderVisible(@Nullable ObservableBoolean navHeaderVisible);

  public abstract void setUserInfo(@Nullable ObservableField<String> userInfo);

  public abstract void setAvatarUrl(@Nullable ObservableBoolean avatarUrl);

  public abstract void setMenuTitle(@Nullable ObservableBoolean menuTitle);

  public abstract void setGreeting(@Nullable ObservableBoolean greeting);

  public abstract void setLoadingVisible(@Nullable ObservableBoolean loadingVisible);

  public abstract void setDrawerLocked(@Nullable ObservableBoolean drawerLocked);

  public abstract void setDrawerHeaderState(@Nullable ObservableField<String> drawerHeaderState);

  public abstract void setMenuSelection(@Nullable ObservableBoolean menuSelection);
}
