// Stand-in for a shrunk class that merges kotlinx coroutines' BuildersKt.launch, Kotlin's
// ResultKt.throwOnFailure and a material icon (the gallery image icon).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object n_2 {
    /** CoroutineScope.launch(context, start, block); mask bits 0 and 1 leave context and start at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** Rethrows the exception of a failed result. */
    @JvmStatic fun K0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** The material image icon. */
    @JvmStatic fun m0(): ImageVector = Icons.Filled.Image
}
