package flows

import kotlinx.coroutines.flow.Flow

/** Collects the flow, running [action] on every value. */
suspend fun <T> Flow<T>.collectWith(action: suspend (T) -> Unit) = collect { action(it) }
