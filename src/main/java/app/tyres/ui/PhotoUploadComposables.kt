package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The photo upload sheet's fixed pieces of content. */
object PhotoUploadComposables {

    /** The close icon of the sheet's top button, which dismisses it. */
    val iconButtonContent: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }

    /** Shown while no photo is chosen: the sheet's title. */
    val noPhotoContent: @Composable AnimatedVisibilityScope.() -> Unit = { UploadPhotoContent() }
}
