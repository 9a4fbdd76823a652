/*
 * Presents the composable UploadPhotoContent as an object of the (scope, Composer, Int) function
 * type, which a holder can keep and invoke like any function.
 */
package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The composable [UploadPhotoContent] as the function object that ComposeLambdaHolder holds. */
object UploadPhotoContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The no-argument call resolves to the composable function, since this object's invoke takes
     * three arguments.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = { UploadPhotoContent() }

    /**
     * The cast lets the lambda receive the caller's scope, composer and changed flags as given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (content as (AnimatedVisibilityScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
}
