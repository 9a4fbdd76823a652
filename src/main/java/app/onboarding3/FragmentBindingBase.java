/*
 * Holds the observable values and model references that a concrete fragment binding fills in, plus
 * the toolbar view and the included search-bar binding it receives at construction. The public
 * fields start null and are written from outside. Only toolbar and includedBinding are fixed, by
 * the constructor.
 */
package app.onboarding3;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.m_2;

import com.google.android.material.appbar.MaterialToolbar;

import app.toolbar.SearchBarBinding;

public abstract class FragmentBindingBase extends ViewDataBinding {
  public ObservableField titleText;

  public ObservableBoolean detailState;

  public ObservableBoolean visibilityState;

  public ObservableBoolean footerState;

  public ObservableField hintText;

  public ObservableBoolean iconState;

  public ObservableBoolean closeState;

  public ObservableBoolean cancelState;

  public ObservableBoolean actionState;

  public ObservableBoolean subtitleState;

  public ObservableBoolean nextState;

  public ObservableBoolean backState;

  public ObservableBoolean bodyState;

  public final MaterialToolbar toolbar;

  public ObservableField labelText;

  // The models NavHostLayoutBinding's setters store and its executeBindings reads.
  public l_2 sourceModel;

  public l_2 actionModel;

  public l_2 subtitleModel;

  public l_2 iconModel;

  public l_2 labelModel;

  public m_2 footerModel;

  public l_2 cardModel;

  public l_2 titleModel;

  public l_2 hintModel;

  public l_2 badgeModel;

  public l_2 primaryModel;

  public m_2 buttonModel;

  public m_2 counterModel;

  public l_2 contentModel;

  public FragmentBindingBase(Object _bindingComponent, View _root,
      SearchBarBinding includedBinding, MaterialToolbar toolbar) {
    // The 17 is the number of local observable slots the base binding reserves for change
    // listeners, so any slot index a subclass registers must stay below 17.
    super(_bindingComponent, _root, 17);
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  public final SearchBarBinding includedBinding;
}
