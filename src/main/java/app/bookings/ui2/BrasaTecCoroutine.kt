// The upload sheet's permission request as ActionLambda launches it on the sheet's
// lifecycle scope (kind 2 the gallery, kind 3 the camera): PermissionRequestCoroutine2's run.
package app.bookings.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BrasaTecCoroutine(
    private val granted: Boolean,
    private val sheet: DocumentUploadSheet,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PermissionRequestCoroutine2(granted, sheet).run()
}
