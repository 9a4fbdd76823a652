@file:JvmMultifileClass
@file:JvmName("BidVehicleCardsKt")

package ledger.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import app.animation.VisibilityAnimationListener

// The visibility binding adapters of BidVehicleCardsKt (the data bindings call them), kept in a part of their own
// so that their callers build before the rest of that class does.

    // Slides the view in from a third of its width while fading it in, or slides and fades it out.
    fun animateVisibility(view: AppCompatImageView, isVisible: Boolean) {
    if (isVisible) {
        // Returns early if the view is already visible so a repeated show call does not replay the
        // slide-in. The hide branch has no such guard.
        if (view.visibility == View.VISIBLE)
            return
        val set = AnimationSet(true)
        // Starts a third of the width to the right, e.g. 100 px for a 300 px wide view. Before
        // layout the width is 0, so the view only fades.
        val animation = TranslateAnimation(
            view.width.toFloat() / 3, 0.0f, 0.0f, 0.0f
        )

        val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.setDuration(250)

        // Keep this equal to the alpha duration so the slide and the fade end together.
        animation.setDuration(250)
        // The listener is created with 0 here and 1 in the hide branch, so the two branches must
        // not swap these values.
        animation.setAnimationListener(VisibilityAnimationListener(0, view))
        set.addAnimation(alphaAnimation)
        set.addAnimation(animation)
        view.startAnimation(set)
    } else {
        val set = AnimationSet(true)

        val animation = TranslateAnimation(
            0.0f, view.width.toFloat() / 3, 0.0f, 0.0f
        )

        val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.setDuration(100)

        // Hiding takes 100 ms against 250 ms for showing. Both animations here must share the
        // value to finish at the same time.
        animation.setDuration(100)
        animation.setAnimationListener(VisibilityAnimationListener(1, view))
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)
        view.startAnimation(set)
    }
}

fun setViewVisible(view: View, isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no space in layout.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
