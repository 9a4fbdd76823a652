/*
 * Builds two composable lambdas with an AnimatedVisibilityScope receiver: one passes Modifier and
 * R.drawable.ic_cam_photo to u, the other passes a string resource and a c1 value to A.
 */
package app.di.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.u
import com.brisaza.common.R

fun photoContent(): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        u(
            Modifier, R.drawable.ic_cam_photo
        )
    }
}

/**
 * The string resource comes from the ledgercommon R class, while the color and dimension come from
 * the common R class.
 */
fun labelContent(): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        A(
            Modifier,
            com.brisaza.ledgercommon.R.string.add_image,
            c1(
                R.color.text_color_ledger,
                R.dimen.small
            )
        )
    }
}
