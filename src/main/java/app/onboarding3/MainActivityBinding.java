/*
 * Binds the main activity layout: a root ConstraintLayout holding a MaterialToolbar, an included
 * search-bar binding and a navigation host view. Each setter stores an ObservableBoolean or
 * ObservableField, registers a change listener for it under a local slot, and sets that slot's bit
 * in mDirtyFlags. Listener callbacks set the same bits through onFieldChange. executeBindings
 * takes and clears the bits under the object lock, forwards each changed observable to the
 * included binding, and recolors or hides the toolbar. The constructor ends with invalidateAll so
 * the first pass applies every value.
 */
package app.onboarding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.v_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;

import app.toolbar.SearchBarBinding;

public final class MainActivityBinding extends MainBindingBase {
  /**
   * Passed to mapBindings with index 1, slot 2 and the common toolbar layout tagged "toolbar". The
   * constructor later reads slot 1 as the MaterialToolbar and slot 2 as the SearchBarBinding.
   */
  public static final v_2 sIncludedLayouts;

  /**
   * Puts the navigation host view at slot 3 of the array mapBindings returns; the constructor
   * keeps no field for that slot.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0–18 are the local observable slots, bit 19 is a full invalidation and bits 20–23 are the
   * chosen branches, as the mapping at the end of the class lists. The -1 start value is
   * overwritten by invalidateAll inside the constructor before any binding runs.
   */
  public long mDirtyFlags = -1;

  static {
    // This table and the mapBindings call both use 4 entries: root, toolbar, included binding and
    // navigation host.
    sIncludedLayouts = new v_2(4);
    sIncludedLayouts.a(1,
            new int[] {2},
            new int[] {com.brisaza.common.R.layout.toolbar},
            new String[] {"toolbar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brisaza.onboarding.R.id.my_nav_host_fragment, 3);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns the views and the included binding by slot,
    // and the private constructor unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }
  /**
   * Slot 0 is the root ConstraintLayout, slot 1 the toolbar, slot 2 the search-bar binding and
   * slot 3 the navigation host view.
   */
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SearchBarBinding) bindings[2]
      , (MaterialToolbar) bindings[1]
      );
    // Marks the search-bar binding as contained in this one, so invalidateAll, hasPendingBindings
    // and executeBindings below can drive it.
    setContainedBinding(this.includedBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    // The root and toolbar tags are cleared once mapping is done, and setRootTag then stores this
    // binding on the root view.
    setRootTag(root);
    // Sets bit 19 so the first executeBindings pass runs every block, because every mask tested
    // there includes 0x80000.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 19 alone already selects every block in executeBindings, so
        // keeping earlier bits would change nothing.
        mDirtyFlags = 0x80000L;
    }
    // Cascades so the search-bar binding also reapplies all of its values on the next pass.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A binding is pending if any bit is set here or if the included binding reports pending work.
    // The child check runs after the lock is released.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setVisibilityState((ObservableBoolean) variable);
    }
    else if (19 == variableId) {
      setHeaderState((ObservableBoolean) variable);
    }
    else if (16 == variableId) {
      // accepted, but not bound in this layout
    }
    else if (71 == variableId) {
      setCancelState((ObservableBoolean) variable);
    }
    else if (57 == variableId) {
      setBackState((ObservableBoolean) variable);
    }
    else if (50 == variableId) {
      setCloseState((ObservableBoolean) variable);
    }
    else if (41 == variableId) {
      setActionState((ObservableBoolean) variable);
    }
    else if (45 == variableId) {
      setIconState((ObservableBoolean) variable);
    }
    else if (38 == variableId) {
      setLabelText((ObservableField) variable);
    }
    else if (48 == variableId) {
      setBodyState((ObservableBoolean) variable);
    }
    else if (49 == variableId) {
      setSubtitleState((ObservableBoolean) variable);
    }
    else if (43 == variableId) {
      setItemState((ObservableBoolean) variable);
    }
    else if (62 == variableId) {
      setNextState((ObservableBoolean) variable);
    }
    else if (6 == variableId) {
      setDetailState((ObservableBoolean) variable);
    }
    else if (44 == variableId) {
      setTitleText((ObservableField) variable);
    }
    else if (61 == variableId) {
      setHintText((ObservableField) variable);
    }
    else if (47 == variableId) {
      setFooterState((ObservableBoolean) variable);
    }
    else if (40 == variableId) {
      // accepted, but not bound in this layout
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibilityState(ObservableBoolean VisibilityState) {
    updateRegistration(0, VisibilityState);
    this.visibilityState = VisibilityState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setHeaderState(ObservableBoolean HeaderState) {
    updateRegistration(1, HeaderState);
    this.headerState = HeaderState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setHintText(ObservableField HintText) {
    // Slot 16 gives bit 0x10000, which is 1L << 16. In every setter the bit is 1L shifted by the
    // slot, so a new variable needs a free slot below 19 and matching masks in executeBindings.
    updateRegistration(16, HintText);
    this.hintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setCancelState(ObservableBoolean CancelState) {
    updateRegistration(3, CancelState);
    this.cancelState = CancelState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setBackState(ObservableBoolean BackState) {
    updateRegistration(4, BackState);
    this.backState = BackState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setCloseState(ObservableBoolean CloseState) {
    updateRegistration(5, CloseState);
    this.closeState = CloseState;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setActionState(ObservableBoolean ActionState) {
    updateRegistration(6, ActionState);
    this.actionState = ActionState;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setIconState(ObservableBoolean IconState) {
    updateRegistration(7, IconState);
    this.iconState = IconState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setLabelText(ObservableField LabelText) {
    updateRegistration(8, LabelText);
    this.labelText = LabelText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setBodyState(ObservableBoolean BodyState) {
    updateRegistration(9, BodyState);
    this.bodyState = BodyState;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setSubtitleState(ObservableBoolean SubtitleState) {
    updateRegistration(10, SubtitleState);
    this.subtitleState = SubtitleState;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setItemState(ObservableBoolean ItemState) {
    updateRegistration(11, ItemState);
    this.itemState = ItemState;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setNextState(ObservableBoolean NextState) {
    updateRegistration(12, NextState);
    this.nextState = NextState;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setDetailState(ObservableBoolean DetailState) {
    // In the flag mapping, slot 13 belongs to the included binding and slot 2 to titleState, so
    // setter slots jump from 12 to 14 here.
    updateRegistration(14, DetailState);
    this.detailState = DetailState;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setTitleText(ObservableField TitleText) {
    updateRegistration(15, TitleText);
    this.titleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setFooterState(ObservableBoolean FooterState) {
    updateRegistration(17, FooterState);
    this.footerState = FooterState;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included binding observes with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVisibilityStateChange(fieldId);
      case 1 :
        return onHeaderStateChange(fieldId);
      case 2 :
        return onTitleStateChange(fieldId);
      case 3 :
        return onCancelStateChange(fieldId);
      case 4 :
        return onBackStateChange(fieldId);
      case 5 :
        return onCloseStateChange(fieldId);
      case 6 :
        return onActionStateChange(fieldId);
      case 7 :
        return onIconStateChange(fieldId);
      case 8 :
        return onLabelTextChange(fieldId);
      case 9 :
        return onBodyStateChange(fieldId);
      case 10 :
        return onSubtitleStateChange(fieldId);
      case 11 :
        return onItemStateChange(fieldId);
      case 12 :
        return onNextStateChange(fieldId);
      case 13 :
        return onIncludedBindingChange(fieldId);
      case 14 :
        return onDetailStateChange(fieldId);
      case 15 :
        return onTitleTextChange(fieldId);
      case 16 :
        return onHintTextChange(fieldId);
      case 17 :
        return onFooterStateChange(fieldId);
      case 18 :
        // parentItemState: only its dirty flag is tracked
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40000L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * ObservableBoolean and ObservableField report fieldId 0 when their value is set as a whole.
   * Only that id sets the bit and returns true, and any other fieldId leaves the flags untouched.
   */
  public boolean onVisibilityStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public boolean onHeaderStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public boolean onTitleStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public boolean onCancelStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public boolean onBackStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public boolean onCloseStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public boolean onActionStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public boolean onIconStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public boolean onLabelTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public boolean onBodyStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public boolean onSubtitleStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public boolean onItemStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public boolean onNextStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 13, which makes hasPendingBindings true until the next pass. That pass always ends by
   * running the included binding's own bindings.
   */
  public boolean onIncludedBindingChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public boolean onDetailStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public boolean onTitleTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public boolean onHintTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  public boolean onFooterStateChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing happen in one locked step, so a change that arrives during this pass
    // sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is copied to a local once, so every block below works on the same instance even
    // if a setter runs meanwhile.
    ObservableBoolean visibilityState = this.visibilityState;
    ObservableBoolean headerState = this.headerState;
    ObservableField hintText = this.hintText;
    ObservableBoolean cancelState = this.cancelState;
    ObservableBoolean backState = this.backState;
    ObservableBoolean closeState = this.closeState;
    ObservableBoolean actionState = this.actionState;
    ObservableBoolean iconState = this.iconState;
    ObservableField labelText = this.labelText;
    ObservableBoolean bodyState = this.bodyState;
    ObservableBoolean subtitleState = this.subtitleState;
    ObservableBoolean itemState = this.itemState;
    ObservableBoolean nextState = this.nextState;
    ObservableBoolean detailState = this.detailState;
    ObservableField titleText = this.titleText;
    ObservableBoolean footerState = this.footerState;

    int visibilityStateVisibility = 0;
    int cancelStateColor = 0;
    boolean visibilityStateValue = false;
    boolean boolValue = false;
    String labelTextValue = null;
    String titleTextValue = null;
    String hintTextValue = null;

    // Mask 0x80001 means bit 0 or bit 19. True hides the toolbar with GONE, and false or a null
    // observable shows it with VISIBLE. Bits 21 and 20 record the branch on the local copy only.
    if ((dirtyFlags & 0x80001L) != 0) {
        visibilityStateValue = visibilityState != null ? visibilityState.get() : false;
        if ((dirtyFlags & 0x80001L) != 0) {
          if (visibilityStateValue) {
            dirtyFlags |= 0x200000L;
                } else {
            dirtyFlags |= 0x100000L;
                }
        }
            visibilityStateVisibility = visibilityStateValue ? View.GONE : View.VISIBLE;
    }
    // Mask 0x80008 means bit 3 or bit 19. True gives the transparent color and false or null gives
    // colorPrimary, both resolved through the toolbar's resources.
    if ((dirtyFlags & 0x80008L) != 0) {
        boolValue = cancelState != null ? cancelState.get() : false;
        if ((dirtyFlags & 0x80008L) != 0) {
          if (boolValue) {
            dirtyFlags |= 0x800000L;
                } else {
            dirtyFlags |= 0x400000L;
                }
        }
            cancelStateColor = boolValue ? getColorFromResource(toolbar, com.brisaza.common.R.color.transparent) : getColorFromResource(toolbar, com.brisaza.common.R.color.colorPrimary);
    }
    // Each string is read only when its slot bit or bit 19 is set. A null observable leaves the
    // value null.
    if ((dirtyFlags & 0x80100L) != 0) {
        if (labelText != null) {
          labelTextValue = (String) labelText.get();
        }
    }
    if ((dirtyFlags & 0x88000L) != 0) {
        if (titleText != null) {
          titleTextValue = (String) titleText.get();
        }
    }
    if ((dirtyFlags & 0x90000L) != 0) {
        if (hintText != null) {
          hintTextValue = (String) hintText.get();
        }
    }
    // Each forwarding call hands the observable itself, not its current value, to the search-bar
    // binding. It runs when that observable's slot bit or bit 19 is set; footerState, for example,
    // uses 0xa0000, which is bit 17 plus bit 19.
    if ((dirtyFlags & 0x84000L) != 0) {
      this.includedBinding.bindTitle(detailState);
    }
    if ((dirtyFlags & 0x80002L) != 0) {
      this.includedBinding.bindSubtitle(headerState);
    }
    if ((dirtyFlags & 0x80100L) != 0) {
      this.includedBinding.bindBackground(labelText);
    }
    if ((dirtyFlags & 0x80040L) != 0) {
      this.includedBinding.bindHint(actionState);
    }
    if ((dirtyFlags & 0x80800L) != 0) {
      this.includedBinding.bindCount(itemState);
    }
    if ((dirtyFlags & 0x88000L) != 0) {
      this.includedBinding.bindTint(titleText);
    }
    if ((dirtyFlags & 0x80080L) != 0) {
      this.includedBinding.bindVisible(iconState);
    }
    if ((dirtyFlags & 0xa0000L) != 0) {
      this.includedBinding.bindSelected(footerState);
    }
    if ((dirtyFlags & 0x80200L) != 0) {
      this.includedBinding.bindFocus(bodyState);
    }
    if ((dirtyFlags & 0x80400L) != 0) {
      this.includedBinding.bindProgress(subtitleState);
    }
    if ((dirtyFlags & 0x80020L) != 0) {
      this.includedBinding.bindChecked(closeState);
    }
    if ((dirtyFlags & 0x80010L) != 0) {
      this.includedBinding.bindScroll(backState);
    }
    if ((dirtyFlags & 0x90000L) != 0) {
      this.includedBinding.bindIcon(hintText);
    }
    if ((dirtyFlags & 0x81000L) != 0) {
      this.includedBinding.bindMargin(nextState);
    }
    if ((dirtyFlags & 0x80008L) != 0) {
      this.includedBinding.bindElevation(cancelState);
      // View.setBackground exists from API 16 on. Below that the color is computed but not
      // applied, while bindElevation above still runs.
      if(getBuildSdkInt() >= 16) { 
      this.toolbar.setBackground(new ColorDrawable(cancelStateColor));
      }
    }
    if ((dirtyFlags & 0x80001L) != 0) {
      this.toolbar.setVisibility(visibilityStateVisibility);
    }
    // Runs last so the included binding applies the observables just handed to it within this same
    // pass.
    executeBindingsOn(includedBinding);
  }
  /* flag mapping
        flag 0 (0x1L): visibilityState
        flag 1 (0x2L): headerState
        flag 2 (0x4L): titleState
        flag 3 (0x8L): cancelState
        flag 4 (0x10L): backState
        flag 5 (0x20L): closeState
        flag 6 (0x40L): actionState
        flag 7 (0x80L): iconState
        flag 8 (0x100L): labelText
        flag 9 (0x200L): bodyState
        flag 10 (0x400L): subtitleState
        flag 11 (0x800L): itemState
        flag 12 (0x1000L): nextState
        flag 13 (0x2000L): includedBinding
        flag 14 (0x4000L): detailState
        flag 15 (0x8000L): titleText
        flag 16 (0x10000L): hintText
        flag 17 (0x20000L): footerState
        flag 18 (0x40000L): parentItemState
        flag 19 (0x80000L): invalidate all
        flag 20 (0x100000L): visibilityState false
        flag 21 (0x200000L): visibilityState true
        flag 22 (0x400000L): cancelState false
        flag 23 (0x800000L): cancelState true
    flag mapping end*/
}
