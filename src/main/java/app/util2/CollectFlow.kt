package app.util2

import kotlinx.coroutines.flow.Flow

/** Runs block with every value the flow emits, until the flow ends or the caller is cancelled. */
suspend fun <T> collectFlow(flow: Flow<T>, block: suspend (T) -> Unit) = BankingUtils.collectFlow(flow, block)
