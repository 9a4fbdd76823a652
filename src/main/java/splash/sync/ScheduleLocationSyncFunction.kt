/*
 * Waits on the session store for the named unique work, then builds a one-time location sync
 * request and enqueues it. The request has no initial delay and may run only while a network is
 * connected.
 */
package splash.sync

import android.os.Build
import com.brisaza.trucker.splash.viewmodel.SplashViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.NetworkType
import work.WorkConfig

class ScheduleLocationSyncFunction(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sessionStore.awaitUniqueWork("com.brisaza.internationalization.worker.SendLocationsToServerWorker")

            val builder             = OneTimeWorkRequest.Builder(WorkConfig.unit)

            // 1) Start without an initial delay
            val initialDelay        = 0L

            val timeUnit            = TimeUnit.SECONDS
            builder.setInitialDelay(initialDelay, timeUnit)
            // With a delay of 0 seconds the right side is 0, so this throws only if the current
            // time had reached Long.MAX_VALUE milliseconds.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= timeUnit.toMillis(initialDelay)) {
                throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
            }
            val networkRequirement  = NetworkType.CONNECTED

            // 2) Build a constraint that just needs a “CONNECTED” network
            val contentUriTriggers = if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Nothing>().toSet() else emptySet()
            // The network type is the only condition set here. The four false flags and the two -1
            // values are passed positionally, and the trigger set is empty on both SDK branches,
            // so no content change triggers the work.
            val constraints = Constraints(networkRequirement, false, false, false, false, -1L, -1L, contentUriTriggers)
            builder.setConstraints(constraints)

            // 3) Build the request
            val locationSyncRequest: OneTimeWorkRequest = builder.build()

            // 4) Enqueue it
            viewModel.sessionStore.enqueueLocationSync(locationSyncRequest)
        }

}
