package app.compose.lambda

import app.fleet.ui.VehicleDetailEntryPoint
import kotlinx.coroutines.Job

// The holder of one scoped action (ScopedInputLambda, ScopedResourceLambda):
// the host it runs for and the job that a later action cancels.
class ScopeToken(val scopeHost: VehicleDetailEntryPoint, val parentJob: Job) {
    fun cancel() = parentJob.cancel()
}
