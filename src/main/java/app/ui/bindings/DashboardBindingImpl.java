/*
 * Carries out the dashboard binding. Setters and setVariable store a variable, listen to it, set
 * its bit in mDirtyFlags and request a rebind; executeBindings later pushes each dirty variable
 * into the included toolbar binding. A variable in local field slot n uses dirty bit 1 << n. When
 * that observable changes afterwards, the change comes back through onFieldChange, which sets the
 * same bit. Bit 24 stands for invalidateAll and is part of every test in executeBindings, so a
 * full invalidation pushes all variables. In this class every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package app.ui.bindings;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.toolbar.SearchBarBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.brisaza.trucker.R;

public final class DashboardBindingImpl extends DashboardBinding  {

  public static final v_2 sIncludes;

  /**
   * Maps four view ids to the index each view takes in the array mapBindings returns, for example
   * R.id.nav_view at index 4 and R.id.logout at index 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new v_2(7);
    sIncludes.a(1,
            new int[]{2},
            new int[]{com.brisaza.common.R.layout.toolbar},
            new String[]{"toolbar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_container_dashboard, 3);
    sViewsWithIds.put(R.id.nav_view, 4);
    sViewsWithIds.put(R.id.build, 5);
    sViewsWithIds.put(R.id.logout, 6);
  }

  /**
   * Takes views that are already mapped and only hands them to DashboardBinding. mDirtyFlags
   * starts at 0, so executeBindings pushes nothing until a setter or invalidateAll has run.
   */
  public DashboardBindingImpl(Object _bindingComponent, View _root, MaterialTextView titleView,
      SearchBarBinding toolbarBinding, DrawerLayout drawerLayout, MaterialTextView subtitleView,
      NavigationView navigationView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, titleView, toolbarBinding, drawerLayout, subtitleView,
        navigationView, toolbar);
  }

  // The app's mapper (com.brisaza.trucker.DataBinderMapperImpl) builds this binding from another
  // package, so the protected steps it takes are opened here.
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public final void setContainedBinding(ViewDataBinding binding) {
    // Delegates to ViewDataBinding, which records this binding as the container of the given
    // binding, so the contained binding's rebind requests go through this one.
    super.setContainedBinding(binding);
  }

  @Override
  public final void setRootTag(View view) {
    // Delegates to ViewDataBinding, which tags the view with this binding so that
    // DataBindingUtil.getBinding on that view returns it.
    super.setRootTag(view);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so bit 24 alone replaces any earlier bits. That is enough
        // because every mask in executeBindings includes bit 24.
        mDirtyFlags = 0x1000000L;
    }
    // The toolbar binding is invalidated as well, so its own views are redrawn when
    // executeBindingsOn runs it at the end of the next pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true when this binding has any dirty bit, or when the included toolbar binding
      // reports pending work, so a change that exists only inside the toolbar still counts.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by variable id to the matching setter and returns false only for ids it does not
    // know. A value of the wrong type fails its cast with ClassCastException, while null passes
    // any cast. For example, id 57 with an ObservableBoolean reaches setGreeting, which sets bit 3
    // (0x8).
    boolean variableSet = true;
    if (51 == variableId) {
      setHomeSelected((ObservableBoolean) variable);
    }
    else if (42 == variableId) {
      setNotificationsSelected((ObservableBoolean) variable);
    }
    else if (55 == variableId) {
      setBuildSelected((ObservableBoolean) variable);
    }
    else if (57 == variableId) {
      setGreeting((ObservableBoolean) variable);
    }
    else if (50 == variableId) {
      setTitleText((ObservableBoolean) variable);
    }
    else if (41 == variableId) {
      setHeaderSubtitle((ObservableBoolean) variable);
    }
    else if (45 == variableId) {
      setAvatarUrl((ObservableBoolean) variable);
    }
    else if (38 == variableId) {
      setUserState((ObservableField<String>) variable);
    }
    else if (48 == variableId) {
      setMenuTitle((ObservableBoolean) variable);
    }
    else if (62 == variableId) {
      setMenuSelection((ObservableBoolean) variable);
    }
    else if (47 == variableId) {
      setDrawerLocked((ObservableBoolean) variable);
    }
    else if (46 == variableId) {
      setSettingsSelected((ObservableBoolean) variable);
    }
    else if (52 == variableId) {
      setProfileSelected((ObservableBoolean) variable);
    }
    else if (16 == variableId) {
      // No setter for this variable; only its type is checked.
      ObservableBoolean unboundVariable = (ObservableBoolean) variable;
    }
    else if (56 == variableId) {
      setLogoutSelected((ObservableBoolean) variable);
    }
    else if (71 == variableId) {
      setSidebarVisible((ObservableBoolean) variable);
    }
    else if (49 == variableId) {
      setLoadingVisible((ObservableBoolean) variable);
    }
    else if (43 == variableId) {
      setNavHeaderVisible((ObservableBoolean) variable);
    }
    else if (53 == variableId) {
      setBottomNavVisible((ObservableBoolean) variable);
    }
    else if (6 == variableId) {
      setHeaderTitle((ObservableBoolean) variable);
    }
    else if (44 == variableId) {
      setUserInfo((ObservableField<String>) variable);
    }
    else if (61 == variableId) {
      setDrawerHeaderState((ObservableField<String>) variable);
    }
    else if (40 == variableId) {
      // No setter for this variable; only its type is checked.
      ObservableBoolean unboundVariable = (ObservableBoolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHeaderTitle(@Nullable ObservableBoolean headerTitle) {
    // Every setter takes the same steps. updateRegistration moves the listener from the observable
    // previously in slot 20 to this one, or removes it for null; the field is stored; bit 20
    // (0x100000) is set; notifyPropertyChanged(6) tells callbacks registered on this binding that
    // variable id 6 changed; and a rebind is requested.
    updateRegistration(20, headerTitle);
    this.mHeaderTitle = headerTitle;
    synchronized(this) {
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setUserState(@Nullable ObservableField<String> userState) {
    // Slot 7 and bit 0x80 (1 << 7), the same bit onUserStateChanged sets on a later change.
    updateRegistration(7, userState);
    this.mUserState = userState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setHeaderSubtitle(@Nullable ObservableBoolean headerSubtitle) {
    // Slot 5 and bit 0x20, the same bit onHeaderSubtitleChanged sets.
    updateRegistration(5, headerSubtitle);
    this.mHeaderSubtitle = headerSubtitle;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public final void setNotificationsSelected(@Nullable ObservableBoolean notificationsSelected) {
    // Slot 1 and bit 0x2, the same bit onNotificationsSelectedChanged sets.
    updateRegistration(1, notificationsSelected);
    this.mNotificationsSelected = notificationsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final void setNavHeaderVisible(@Nullable ObservableBoolean navHeaderVisible) {
    // Slot 17 and bit 0x20000 (1 << 17), the same bit onNavHeaderVisibleChanged sets.
    updateRegistration(17, navHeaderVisible);
    this.mNavHeaderVisible = navHeaderVisible;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void setUserInfo(@Nullable ObservableField<String> userInfo) {
    // Slot 21 and bit 0x200000, the same bit onUserInfoChanged sets.
    updateRegistration(21, userInfo);
    this.mUserInfo = userInfo;
    synchronized(this) {
      mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public final void setAvatarUrl(@Nullable ObservableBoolean avatarUrl) {
    // Slot 6 and bit 0x40, the same bit onAvatarUrlChanged sets.
    updateRegistration(6, avatarUrl);
    this.mAvatarUrl = avatarUrl;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void setSettingsSelected(@Nullable ObservableBoolean settingsSelected) {
    // Slot 11 and bit 0x800, the same bit onSettingsSelectedChanged sets.
    updateRegistration(11, settingsSelected);
    this.mSettingsSelected = settingsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public final void setDrawerLocked(@Nullable ObservableBoolean drawerLocked) {
    // Slot 10 and bit 0x400, the same bit onDrawerLockedChanged sets.
    updateRegistration(10, drawerLocked);
    this.mDrawerLocked = drawerLocked;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public final void setMenuTitle(@Nullable ObservableBoolean menuTitle) {
    // Slot 8 and bit 0x100, the same bit onMenuTitleChanged sets.
    updateRegistration(8, menuTitle);
    this.mMenuTitle = menuTitle;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final void setLoadingVisible(@Nullable ObservableBoolean loadingVisible) {
    // Slot 16 and bit 0x10000, the same bit onLoadingVisibleChanged sets.
    updateRegistration(16, loadingVisible);
    this.mLoadingVisible = loadingVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void setTitleText(@Nullable ObservableBoolean titleText) {
    // Slot 4 and bit 0x10, the same bit onTitleTextChanged sets.
    updateRegistration(4, titleText);
    this.mTitleText = titleText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public final void setHomeSelected(@Nullable ObservableBoolean homeSelected) {
    // Slot 0 and bit 0x1 (1 << 0), the same bit onHomeSelectedChanged sets.
    updateRegistration(0, homeSelected);
    this.mHomeSelected = homeSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public final void setProfileSelected(@Nullable ObservableBoolean profileSelected) {
    // Slot 12 and bit 0x1000, the same bit onProfileSelectedChanged sets.
    updateRegistration(12, profileSelected);
    this.mProfileSelected = profileSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void setBottomNavVisible(@Nullable ObservableBoolean bottomNavVisible) {
    // Slot 18 and bit 0x40000, the same bit onBottomNavVisibleChanged sets.
    updateRegistration(18, bottomNavVisible);
    this.mBottomNavVisible = bottomNavVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final void setBuildSelected(@Nullable ObservableBoolean buildSelected) {
    // Slot 2 and bit 0x4, the same bit onBuildSelectedChanged sets.
    updateRegistration(2, buildSelected);
    this.mBuildSelected = buildSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void setLogoutSelected(@Nullable ObservableBoolean logoutSelected) {
    // Slot 14 and bit 0x4000, the same bit onLogoutSelectedChanged sets.
    updateRegistration(14, logoutSelected);
    this.mLogoutSelected = logoutSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final void setGreeting(@Nullable ObservableBoolean greeting) {
    // Slot 3 and bit 0x8, the same bit onGreetingChanged sets.
    updateRegistration(3, greeting);
    this.mGreeting = greeting;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public final void setDrawerHeaderState(@Nullable ObservableField<String> drawerHeaderState) {
    // Slot 22 and bit 0x400000, the same bit onDrawerHeaderStateChanged sets.
    updateRegistration(22, drawerHeaderState);
    this.mDrawerHeaderState = drawerHeaderState;
    synchronized(this) {
      mDirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public final void setMenuSelection(@Nullable ObservableBoolean menuSelection) {
    // Slot 9 and bit 0x200, the same bit onMenuSelectionChanged sets.
    updateRegistration(9, menuSelection);
    this.mMenuSelection = menuSelection;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void setSidebarVisible(@Nullable ObservableBoolean sidebarVisible) {
    // Slot 15 and bit 0x8000. Besides bindElevation, this bit makes executeBindings recompute the
    // toolbar background color.
    updateRegistration(15, sidebarVisible);
    this.mSidebarVisible = sidebarVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed on to the included toolbar binding, so both bindings follow one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the library when an observable registered in slot localFieldId fires. Slots 0 to
    // 22 go to one handler each, and slot 23 is handled inline. Each handler sets its bit only for
    // fieldId 0, the whole-value change that ObservableBoolean.set and ObservableField.set report.
    // Returning true makes the library request a rebind; any other fieldId, or a slot not listed,
    // returns false.
    switch (localFieldId) {
      case 0 : {
        // The cast only checks the object's type; the handler works from the slot number alone.
        ObservableBoolean field = (ObservableBoolean) object;
        return onHomeSelectedChanged(fieldId);
      }
      case 1 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onNotificationsSelectedChanged(fieldId);
      }
      case 2 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onBuildSelectedChanged(fieldId);
      }
      case 3 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onGreetingChanged(fieldId);
      }
      case 4 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onTitleTextChanged(fieldId);
      }
      case 5 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onHeaderSubtitleChanged(fieldId);
      }
      case 6 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onAvatarUrlChanged(fieldId);
      }
      case 7 : {
        ObservableField<String> field = (ObservableField<String>) object;
        return onUserStateChanged(fieldId);
      }
      case 8 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onMenuTitleChanged(fieldId);
      }
      case 9 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onMenuSelectionChanged(fieldId);
      }
      case 10 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onDrawerLockedChanged(fieldId);
      }
      case 11 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onSettingsSelectedChanged(fieldId);
      }
      case 12 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onProfileSelectedChanged(fieldId);
      }
      case 13 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onPendingActionChanged(fieldId);
      }
      case 14 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onLogoutSelectedChanged(fieldId);
      }
      case 15 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onSidebarVisibleChanged(fieldId);
      }
      case 16 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onLoadingVisibleChanged(fieldId);
      }
      case 17 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onNavHeaderVisibleChanged(fieldId);
      }
      case 18 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onBottomNavVisibleChanged(fieldId);
      }
      case 19 : {
        // Slot 19 expects a SearchBarBinding; a whole-object change sets bit 19 (0x80000) through
        // onToolbarBindingChanged.
        SearchBarBinding field = (SearchBarBinding) object;
        return onToolbarBindingChanged(fieldId);
      }
      case 20 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onHeaderTitleChanged(fieldId);
      }
      case 21 : {
        ObservableField<String> field = (ObservableField<String>) object;
        return onUserInfoChanged(fieldId);
      }
      case 22 : {
        ObservableField<String> field = (ObservableField<String>) object;
        return onDrawerHeaderStateChanged(fieldId);
      }
      case 23 : {
        ObservableBoolean field = (ObservableBoolean) object;
        // Slot 23 has no named handler, so fieldId 0 sets bit 23 (0x800000) right here.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x800000L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
  /**
   * Handler for slot 13 and bit 0x2000; like every handler, it reacts only to fieldId 0.
   */
  public final boolean onPendingActionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x80 is the bit setUserState sets, so calling set on the observable dirties the variable
   * just as a new setUserState call would.
   */
  public final boolean onUserStateChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 15 is also the bit that makes executeBindings recompute the toolbar's background color.
   */
  public final boolean onSidebarVisibleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onBottomNavVisibleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onTitleTextChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onHomeSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onProfileSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onLogoutSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onSettingsSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onBuildSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onNotificationsSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onHeaderTitleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onHeaderSubtitleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onNavHeaderVisibleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onUserInfoChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onAvatarUrlChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onMenuTitleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onGreetingChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onLoadingVisibleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onDrawerLockedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onDrawerHeaderStateChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x400000L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onMenuSelectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 19 for slot 19. This marks this binding dirty; the toolbar's own pending work is reported
   * separately through hasPendingBindings.
   */
  public final boolean onToolbarBindingChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80000L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Runs on the library's rebind. It takes and clears the flags, copies each variable once, and
    // resolves the toolbar background color. It then calls each toolbar bind method whose variable
    // bit or bit 24 is set, and finally lets the toolbar binding execute.
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means that a setter or observable change arriving during this
      // pass sets a fresh bit for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals keep the references as they were when the pass started, so all the pushes below
    // use one set even if a setter swaps a field meanwhile.
    ObservableBoolean homeSelected = mHomeSelected;
    ObservableBoolean notificationsSelected = mNotificationsSelected;
    ObservableBoolean buildSelected = mBuildSelected;
    ObservableBoolean greeting = mGreeting;
    ObservableBoolean titleText = mTitleText;
    ObservableBoolean headerSubtitle = mHeaderSubtitle;
    ObservableBoolean avatarUrl = mAvatarUrl;
    ObservableField<String> userState = mUserState;
    ObservableBoolean menuTitle = mMenuTitle;
    ObservableBoolean menuSelection = mMenuSelection;
    ObservableBoolean drawerLocked = mDrawerLocked;
    ObservableBoolean settingsSelected = mSettingsSelected;
    ObservableBoolean profileSelected = mProfileSelected;
    ObservableBoolean logoutSelected = mLogoutSelected;
    ObservableBoolean sidebarVisible = mSidebarVisible;
    ObservableBoolean loadingVisible = mLoadingVisible;
    ObservableBoolean navHeaderVisible = mNavHeaderVisible;
    ObservableBoolean bottomNavVisible = mBottomNavVisible;
    ObservableBoolean headerTitle = mHeaderTitle;
    ObservableField<String> userInfo = mUserInfo;
    ObservableField<String> drawerHeaderState = mDrawerHeaderState;

    if ((dirtyFlags & 0x1000080L) != 0 && userState != null) {
        // read UserState value
        String userStateValue = userState.get();
    }
    // Holds 1 or 0 for sidebarVisible's value at first, then the resolved color int. It stays 0
    // when sidebarVisible is null, which picks colorPrimary. For example, sidebarVisible.get()
    // returning true gives 1, so transparent is read from the toolbar's resources.
    int sidebarVisibleGetBooleanColorColorPrimaryTranspa = 0;
    if ((dirtyFlags & 0x1008000L) != 0) {

            if (sidebarVisible != null) {
                // read SidebarVisible value
                sidebarVisibleGetBooleanColorColorPrimaryTranspa = sidebarVisible.get() ? 1 : 0;
            }
        // Records the chosen branch only in the local copy, bit 26 for true and bit 25 for false;
        // mDirtyFlags is not changed.
        if((dirtyFlags & 0x1008000L) != 0) {
            if(sidebarVisibleGetBooleanColorColorPrimaryTranspa != 0) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }

        // read SidebarVisible value ? @color/transparent : @color/colorPrimary
        sidebarVisibleGetBooleanColorColorPrimaryTranspa = ViewDataBinding.getColorFromResource(toolbar,
            sidebarVisibleGetBooleanColorColorPrimaryTranspa != 0
                ? com.brisaza.common.R.color.transparent
                : com.brisaza.common.R.color.colorPrimary);
    }
    if ((dirtyFlags & 0x1200000L) != 0 && userInfo != null) {
        // read UserInfo value
        String userInfoValue = userInfo.get();
    }
    if ((dirtyFlags & 0x1400000L) != 0 && drawerHeaderState != null) {
        // read DrawerHeaderState value
        String drawerHeaderStateValue = drawerHeaderState.get();
    }

        // Every mask is one variable's bit plus bit 24, so either a change to that variable or
        // invalidateAll pushes it. For example, 0x1100000 = 0x100000 (headerTitle) | 0x1000000.
        // Values, including null, go to the toolbar binding unchanged, each to the toolbar's bind
        // method of the same variable id (TitleBarBinding.setVariable), such as greeting (57) to
        // bindScroll.
        if ((dirtyFlags & 0x1100000L) != 0) {
                toolbarBinding.bindTitle(headerTitle);
        }
        if ((dirtyFlags & 0x1000020L) != 0) {
                toolbarBinding.bindHint(headerSubtitle);
        }
        if ((dirtyFlags & 0x1000080L) != 0) {
                toolbarBinding.bindBackground(userState);
        }
        if ((dirtyFlags & 0x1020000L) != 0) {
                toolbarBinding.bindCount(navHeaderVisible);
        }
        if ((dirtyFlags & 0x1200000L) != 0) {
                toolbarBinding.bindTint(userInfo);
        }
        if ((dirtyFlags & 0x1000040L) != 0) {
                toolbarBinding.bindVisible(avatarUrl);
        }
        if ((dirtyFlags & 0x1000100L) != 0) {
                toolbarBinding.bindFocus(menuTitle);
        }
        if ((dirtyFlags & 0x1000008L) != 0) {
                toolbarBinding.bindScroll(greeting);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {
                toolbarBinding.bindProgress(loadingVisible);
        }
        if ((dirtyFlags & 0x1000400L) != 0) {
                toolbarBinding.bindSelected(drawerLocked);
        }
        if ((dirtyFlags & 0x1000001L) != 0) {
                toolbarBinding.bindLoading(homeSelected);
        }
        if ((dirtyFlags & 0x1001000L) != 0) {
                toolbarBinding.bindExpanded(profileSelected);
        }
        if ((dirtyFlags & 0x1004000L) != 0) {
                toolbarBinding.bindPadding(logoutSelected);
        }
        if ((dirtyFlags & 0x1000800L) != 0) {
                toolbarBinding.bindEnabled(settingsSelected);
        }
        if ((dirtyFlags & 0x1000004L) != 0) {
                toolbarBinding.bindAlpha(buildSelected);
        }
        if ((dirtyFlags & 0x1400000L) != 0) {
                toolbarBinding.bindIcon(drawerHeaderState);
        }
        if ((dirtyFlags & 0x1000200L) != 0) {
                toolbarBinding.bindMargin(menuSelection);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {
                // Tested by the same mask as the color computed above, so the background and
                // bindElevation change together.
                toolbarBinding.bindElevation(sidebarVisible);
                // View.setBackground exists only from API 16 on.
                if (ViewDataBinding.getBuildSdkInt() >= 16) {
                    toolbar.setBackground(new ColorDrawable(sidebarVisibleGetBooleanColorColorPrimaryTranspa));
                }
        }
        if ((dirtyFlags & 0x1040000L) != 0) {
                toolbarBinding.bindError(bottomNavVisible);
        }
        if ((dirtyFlags & 0x1000010L) != 0) {
                toolbarBinding.bindChecked(titleText);
        }
        if ((dirtyFlags & 0x1000002L) != 0) {
                toolbarBinding.bindQuery(notificationsSelected);
        }
    // Runs the toolbar binding's own pending bindings, so the values just handed to it are applied
    // in the same pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): homeSelected
      flag 1 (0x2L): notificationsSelected
      flag 2 (0x4L): buildSelected
      flag 3 (0x8L): greeting
      flag 4 (0x10L): titleText
      flag 5 (0x20L): headerSubtitle
      flag 6 (0x40L): avatarUrl
      flag 7 (0x80L): userState
      flag 8 (0x100L): menuTitle
      flag 9 (0x200L): menuSelection
      flag 10 (0x400L): drawerLocked
      flag 11 (0x800L): settingsSelected
      flag 12 (0x1000L): profileSelected
      flag 13 (0x2000L): pendingAction
      flag 14 (0x4000L): logoutSelected
      flag 15 (0x8000L): sidebarVisible
      flag 16 (0x10000L): loadingVisible
      flag 17 (0x20000L): navHeaderVisible
      flag 18 (0x40000L): bottomNavVisible
      flag 19 (0x80000L): toolbarBinding
      flag 20 (0x100000L): headerTitle
      flag 21 (0x200000L): userInfo
      flag 22 (0x400000L): drawerHeaderState
      flag 23 (0x800000L): local field 23
      flag 24 (0x1000000L): invalidate all
      flag 25 (0x2000000L): sidebarVisible is false
      flag 26 (0x4000000L): sidebarVisible is true
  flag mapping end*/
}
