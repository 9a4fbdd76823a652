/*
 * Configures navigation transitions as a single-argument lambda whose argument type depends on the
 * variant. NAV_OPTIONS receives a NavOptionsBuilder and calls anim with ANIMATION_OPTIONS.
 * ANIMATION_OPTIONS then receives the AnimBuilder and sets the slide animations.
 */
package app.maps.ui

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import com.brisaza.core.R

class NavTransitionOptions(private val variant: Int) : (Any?) -> Unit {

    override operator fun invoke(builder: Any?) {
        when (variant) {
            0 -> {
                // Passing any other builder type to variant 0 throws ClassCastException.
                val animBuilder = builder as AnimBuilder
                animBuilder.enter = R.anim.slide_in_right
                animBuilder.exit = R.anim.slide_out_left
                // The pop animations mirror the forward ones, so navigating back slides in from
                // the left and exits to the right.
                animBuilder.popEnter = R.anim.slide_in_left
                animBuilder.popExit = R.anim.slide_out_right
            }
            else -> {
                val navOptionsBuilder = builder as NavOptionsBuilder
                navOptionsBuilder.anim(ANIMATION_OPTIONS)
            }
        }
    }

    companion object {
        val ANIMATION_OPTIONS = NavTransitionOptions(0)
        val NAV_OPTIONS = NavTransitionOptions(1)
    }

}
