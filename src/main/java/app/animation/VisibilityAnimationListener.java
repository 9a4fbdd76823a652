/*
 * Switches a view's visibility at the moment an animation starts, so a view being shown appears
 * before it animates in. A value of 0 shows the view; any other value sets it to GONE. Repeat and
 * end events do nothing.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final int visibilityValue;
    public final View view;

    public VisibilityAnimationListener(int i, AppCompatImageView appCompatImageView) {
        this.visibilityValue = i;
        this.view = appCompatImageView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // 0 equals `View.VISIBLE`. Every other value, including 4 (`View.INVISIBLE`), falls to the
        // default branch and gives 8 (`View.GONE`).
        switch (this.visibilityValue) {
            case 0:
                this.view.setVisibility(0);
                break;
            default:
                this.view.setVisibility(8);
                break;
        }
    }
}
