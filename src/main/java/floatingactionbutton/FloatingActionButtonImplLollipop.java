/*
 * Floating action button behaviour for the Lollipop-and-later platform. The shadow comes from view
 * elevation and a StateListAnimator that changes elevation and translationZ for each view state.
 * The background is a RippleDrawable around either the tinted shape alone or a gradient stroke
 * layered with that shape. getPadding and requiresCompatPadding add an inset when the host flag is
 * set, or when padding is enabled and the button is smaller than minSize. setRippleColor can
 * recolour the ripple in place only after setBackgroundDrawable has created it.
 */
package floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ripple.RippleColors;
import shadow.ShadowViewDelegate;
import shape.ShapeDrawableWithTint;
import theme.ThemeColors;
import theme.ThemeDefaults;

import java.util.ArrayList;
import java.util.Objects;

public final class FloatingActionButtonImplLollipop extends FloatingActionButtonImpl {

  /**
   * The animator this class last installed. setupStateListAnimator compares it with the view's
   * current animator, so it does not replace one that was set somewhere else.
   */
  public StateListAnimator stateListAnimator;

  public FloatingActionButtonImplLollipop(
      FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
    super(view, shadowViewDelegate);
  }

  @Override
  public final float getElevation() {
    return fab.getElevation();
  }

  @Override
  public final void onDrawableStateChanged(final int[] state) {
  }

  @Override
  public final boolean requiresCompatPadding() {
    // True when the host view's v flag is set, or when padding is enabled and the button is
    // smaller than minSize. The && binds tighter than ||, so the size test applies only to the
    // padding branch.
    return ((FloatingActionButton)this.host.hostView).v || this.shouldAddPadding && this.fab.getSizeDimension() < this.minSize;
  }

  @Override
  public final void getPadding(Rect rect) {
    if (((FloatingActionButton)this.host.hostView).v) {
      super.getPadding(rect);
    } else if (this.shouldAddPadding) {
      if (this.fab.getSizeDimension() < this.minSize) {
        // Half the shortfall goes on each side, for example minSize 48 and size 40 gives 4. The
        // int cast truncates, so a size of 41 gives 3.5, which becomes 3.
        float radius = (float)(this.minSize - this.fab.getSizeDimension()) / 2.0F;
        int size = (int)radius;
        rect.set(size, size, size, size);
        return;
      }

      rect.set(0, 0, 0, 0);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  public final void onCompatShadowChanged() {
    updateShadow();
  }

  @Override
  public final void onPreDraw() {
  }

  public final AnimatorSet createElevationAnimator(float targetElevation, float targetTranslationZ) {
    AnimatorSet set = new AnimatorSet();

    // Both animators start together: elevation jumps at once (0 ms), and translationZ moves to its
    // target over 100 ms.
    set.play(
      ObjectAnimator.ofFloat(fab, "elevation", targetElevation)
        .setDuration(0L))
     .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, targetTranslationZ)
       .setDuration(100L));

    set.setInterpolator(MOTION_INTERPOLATOR);
    return set;
  }

  @Override
  public final void setupStateListAnimator(float targetElevation, float translationZ, float pressedTranslationZ) {
    // Only rebuild while the view still carries the animator installed here
    if (this.fab.getStateListAnimator() == this.stateListAnimator) {
      StateListAnimator stateListAnimator = new StateListAnimator();
      // The platform applies the first added state set that matches the view, so the order of
      // these addState calls sets their priority. Pressed uses pressedTranslationZ, while focused,
      // hovered and enabled use translationZ.
      AnimatorSet animatorSet = this.createElevationAnimator(targetElevation, pressedTranslationZ);
      stateListAnimator.addState(PRESSED_STATE, animatorSet);
      animatorSet = this.createElevationAnimator(targetElevation, translationZ);
      stateListAnimator.addState(FOCUSED_STATE, animatorSet);
      animatorSet = this.createElevationAnimator(targetElevation, translationZ);
      stateListAnimator.addState(HOVERED_STATE, animatorSet);
      animatorSet = this.createElevationAnimator(targetElevation, translationZ);
      stateListAnimator.addState(ENABLED_STATE, animatorSet);
      animatorSet = new AnimatorSet();
      ArrayList<Animator> restingAnimators = new ArrayList<>();
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{targetElevation});
      animator.setDuration(0L);
      restingAnimators.add(animator);
      // On API 24 and below, an extra 100 ms step animates translationZ to its current value
      // before it drops to 0.
      if (Build.VERSION.SDK_INT <= 24) {
        animator = ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{this.fab.getTranslationZ()});
        animator.setDuration(100L);
        restingAnimators.add(animator);
      }

      animator = ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{0.0F});
      animator.setDuration(100L);
      restingAnimators.add(animator);
      // The steps run one after another: elevation is set instantly, then the optional hold, then
      // 100 ms down to translationZ 0.
      animatorSet.playSequentially((Animator[])restingAnimators.toArray(new Animator[0]));
      animatorSet.setInterpolator(MOTION_INTERPOLATOR);
      stateListAnimator.addState(RESTING_STATE, animatorSet);
      // Disabled removes the shadow completely: both elevation and translationZ go to 0.
      animatorSet = this.createElevationAnimator(0.0F, 0.0F);
      stateListAnimator.addState(DISABLED_STATE, animatorSet);
      this.stateListAnimator = stateListAnimator;
      this.fab.setStateListAnimator(stateListAnimator);
    }

    // The shadow is refreshed whenever compat padding applies, even when the animator was not
    // rebuilt above.
    if (this.requiresCompatPadding()) {
      this.updateShadow();
    }
  }

  @Override
  public final void jumpDrawableToCurrentState() {
    // no-op
  }

  @Override
  public final void setBackgroundDrawable(
      ColorStateList tintStates,
      PorterDuff.Mode tintMode,
    ColorStateList rippleStates,
    int borderWidth
  ) {
    // Each call builds a fresh shape drawable; when tintMode is null, the drawable keeps its
    // default tint mode.
    this.shapeDrawable = this.createBorderDrawable();
    this.shapeDrawable.setTintList(tintStates);
    if (tintMode != null) {
      this.shapeDrawable.setTintMode(tintMode);
    }

    this.shapeDrawable.applyContext(this.fab.getContext());
    Drawable backgroundDrawable;
    // A border layer is added only for a positive width; when the width is 0 or less, the shape
    // alone is the ripple content and borderDrawable is cleared.
    if (borderWidth > 0) {
      Context context = this.fab.getContext();
      StrokeDrawable strokeDrawable = new StrokeDrawable(Objects.requireNonNull(this.shapeModel));
      int topOuterColorRes = R.color.design_fab_stroke_top_outer_color;
      Object themeDefaults = ThemeDefaults.INSTANCE;
      int borderOuterColor = ThemeColors.resolveColor(context, topOuterColorRes);
      int borderInnerColor = ThemeColors.resolveColor(context, R.color.design_fab_stroke_top_inner_color);
      int borderInnerEndColor = ThemeColors.resolveColor(context, R.color.design_fab_stroke_end_inner_color);
      int borderOuterEndColor = ThemeColors.resolveColor(context, R.color.design_fab_stroke_end_outer_color);
      strokeDrawable.outerColor = borderOuterColor;
      strokeDrawable.innerColor = borderInnerColor;
      strokeDrawable.innerEndColor = borderInnerEndColor;
      strokeDrawable.outerEndColor = borderOuterEndColor;
      float width = (float)borderWidth;
      // The paint stroke is 1.3333 times the border width, for example 3 becomes about 4.0. The
      // shader is flagged for rebuild only when the width actually changes.
      if (strokeDrawable.borderWidth != width) {
        strokeDrawable.borderWidth = width;
        strokeDrawable.paint.setStrokeWidth(width * 1.3333F);
        strokeDrawable.invalidateShader = true;
        strokeDrawable.invalidateSelf();
      }
      if (tintStates != null) {
        // Takes the tint for the drawable's current state; if no entry matches, it keeps the
        // previous tintColor.
        strokeDrawable.tintColor = tintStates.getColorForState(strokeDrawable.getState(), strokeDrawable.tintColor);
      }
      strokeDrawable.borderTint = tintStates;
      strokeDrawable.invalidateShader = true;
      strokeDrawable.invalidateSelf();

      this.borderDrawable = strokeDrawable;
      // LayerDrawable draws its layers in array order, so the stroke is drawn first and the shape
      // is drawn on top of it.
      Drawable[] layers = new Drawable[]{(Drawable)Objects.requireNonNull(this.borderDrawable), (Drawable)Objects.requireNonNull(this.shapeDrawable)};
      backgroundDrawable = new LayerDrawable(layers);
    } else {
      this.borderDrawable = null;
      backgroundDrawable = this.shapeDrawable;
    }

    ColorStateList rippleColor = RippleColors.toRippleColor(rippleStates);
    // With a null mask, the ripple is clipped to its content layers, which here are the background
    // built above.
    this.rippleDrawable = new RippleDrawable(rippleColor, backgroundDrawable, (Drawable)null);
    this.backgroundDrawable = this.rippleDrawable;
  }

  @Override
  public final void setRippleColor(ColorStateList rippleColor) {
    // rippleDrawable is not a RippleDrawable until setBackgroundDrawable has run; until then, the
    // color goes to the superclass.
    if (this.rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable)this.rippleDrawable).setColor(RippleColors.toRippleColor(rippleColor));
    } else {
      super.setRippleColor(rippleColor);
    }
  }

  public final ShapeDrawableWithTint createBorderDrawable() {
    // shapeModel must be set before this call; if it is null, requireNonNull throws.
    Objects.requireNonNull(this.shapeModel);
    return new PlainShapeDrawable(this.shapeModel);
  }

}
