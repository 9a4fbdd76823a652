/*
 * Declares the state the main activity binding works on: public observable fields that hold bound
 * values, the toolbar, and the included search-bar binding. The abstract setters are how callers
 * hand over values, and MainActivityBinding implements each one by storing the value in the
 * matching field and marking it for rebinding. Only toolbar and includedBinding are set here, by
 * the constructor. The other fields stay null until a setter or outside code assigns them.
 */
package app.onboarding3;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.toolbar.SearchBarBinding;

public abstract class MainBindingBase extends ViewDataBinding {
  public ObservableField titleText;

  public ObservableBoolean bodyState;

  public ObservableBoolean subtitleState;

  public ObservableField hintText;

  public ObservableBoolean itemState;

  public ObservableBoolean cancelState;

  public ObservableBoolean backState;

  public ObservableBoolean closeState;

  public ObservableBoolean actionState;

  public ObservableBoolean headerState;

  public ObservableBoolean footerState;

  public ObservableBoolean nextState;

  public ObservableField labelText;

  public ObservableBoolean iconState;

  public ObservableBoolean detailState;

  public ObservableBoolean visibilityState;

  public final MaterialToolbar toolbar;

  // Toolbar state the activity hands over beside the bound variables above.
  public ObservableBoolean state;

  public ObservableField headingText;

  public ObservableField text;

  public ObservableBoolean selectState;

  public ObservableBoolean containerState;

  public ObservableField headerText;

  public ObservableBoolean imageState;

  public MainBindingBase(Object _bindingComponent, View _root,
      SearchBarBinding includedBinding, MaterialToolbar toolbar) {
    // Reserves 19 local observable slots, which matches slots 0–18 handled by
    // MainActivityBinding.onFieldChange.
    super(_bindingComponent, _root, 19);
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  /**
   * MainActivityBinding implements these setters, and setVariable dispatches to them by variable
   * id.
   */
  public abstract void setVisibilityState(ObservableBoolean visibilityState);

  public abstract void setHeaderState(ObservableBoolean headerState);

  public abstract void setCloseState(ObservableBoolean closeState);

  public abstract void setCancelState(ObservableBoolean cancelState);

  public abstract void setBackState(ObservableBoolean backState);

  public abstract void setLabelText(ObservableField labelText);

  public abstract void setItemState(ObservableBoolean itemState);

  public abstract void setIconState(ObservableBoolean iconState);

  public abstract void setSubtitleState(ObservableBoolean subtitleState);

  /**
   * Filled from slot 2 of the mapped views. MainActivityBinding forwards its lifecycle owner,
   * invalidation and pending-binding checks to this binding.
   */
  public final SearchBarBinding includedBinding;

  public abstract void setFooterState(ObservableBoolean footerState);

  public abstract void setTitleText(ObservableField titleText);

  public abstract void setHintText(ObservableField hintText);

  public abstract void setNextState(ObservableBoolean nextState);

  public abstract void setActionState(ObservableBoolean actionState);

  public abstract void setBodyState(ObservableBoolean bodyState);

  public abstract void setDetailState(ObservableBoolean detailState);
}
