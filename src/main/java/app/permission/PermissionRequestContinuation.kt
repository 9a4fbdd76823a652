/*
 * Launches PekoActivity, waits for it to supply itself as the requester, and requests the owner's
 * permissions through it. It then passes each result from the activity's view model to the owner's
 * continuation. The deferred is shared through the static PekoActivity.m field, and the later
 * steps all read owner.requester.
 */
package app.permission

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.caldetia.peko.PekoActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

class PermissionRequestContinuation(
    private val owner: ContentLambda,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // PekoActivity completes this once it is ready to act as the requester
        val channel = CompletableDeferred<Requester>()
        // Assigned before the activity is started, so the new activity finds the deferred it must
        // complete.
        PekoActivity.m = channel
        val intent = Intent(context, PekoActivity::class.java)
        context.startActivity(intent)

        owner.requester = channel.await()

        val pekoActivity = owner.requester
        val permissions = owner.request.permissions.toTypedArray()

        ActivityCompat.requestPermissions(
            pekoActivity as PekoActivity,
            permissions,
            931
        )

        val depPekoActivity = owner.requester

        val viewModel = (depPekoActivity as PekoActivity).viewModel
        for (permission in viewModel.resultChannel) {
            val continuation = owner.continuation
            // A result that arrives once the continuation is no longer active is dropped, and the
            // activity is not finished for it.
            if (continuation.isActive) {
                owner.requester.finish()
                // Granted results also carry the permissions granted earlier
                owner.continuation.resume(
                    if (permission is GrantedResult) GrantedResult(owner.grantedPermissions + permission.permissions) else permission
                )
            }
        }
    }
}
