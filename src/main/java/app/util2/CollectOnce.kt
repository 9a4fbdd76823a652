package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Runs block with the flow's first value only (the ledger launchers' one load per call). */
suspend fun <T> Flow<T>.collectOnce(block: suspend (T) -> Unit) = block(first())
