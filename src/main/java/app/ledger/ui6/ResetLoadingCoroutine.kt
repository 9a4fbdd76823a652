package app.ledger.ui6

suspend fun resetLoading(kind: i0.n4_2, languageMap: androidx.compose.runtime.MutableState<Boolean>) {
    // languageMap becomes false only after kind.hide() returns.
    kind.hide()
    languageMap.value = false
}

// The coroutine form LoadSettlementCoroutine launches: resetLoading on the sheet and its flag.
class ResetLoadingCoroutine(
    private val kind: i0.n4_2,
    private val languageMap: androidx.compose.runtime.MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetLoading(kind, languageMap)
}
