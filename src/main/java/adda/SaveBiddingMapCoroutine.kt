/*
 * Serializes the view model's cache to JSON with the preference manager's Gson, then builds a
 * PutAndNotifyTask with that JSON under the key BIDDING_MAP on the IO dispatcher.
 */
package adda

import app.flow2.PutAndNotifyTask
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBiddingMapCoroutine(private val viewModel: AddaViewModel) : suspend (CoroutineScope) -> Unit {
    // The decompiled launch blocks' form: the continuation is always null.
    constructor(viewModel: AddaViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Serialization runs on the caller's dispatcher, and only the task construction moves to
        // IO.
        val json = viewModel.preferenceManager.gson.toJson(viewModel.cache)
        withContext(Dispatchers.IO) {
            // The data store, the preference manager and the JSON go in together, and the second
            // argument is null.
            PutAndNotifyTask(
                viewModel.preferenceManager.dataStore,
                null,
                viewModel.preferenceManager,
                json,
                "BIDDING_MAP",
            )
        }
    }
}
