/*
 * Exposes the motion layout of a screen that declares no variables and reserves 0 observable
 * slots.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionScreenBinding extends ViewDataBinding{

  @NonNull public final MotionLayout motionLayout;

  public MotionScreenBinding(Object _bindingComponent, View _root, MotionLayout motionLayout) {
    super(_bindingComponent, _root, 0);
    this.motionLayout = motionLayout;
  }
}
