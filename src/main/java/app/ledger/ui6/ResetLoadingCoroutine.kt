package app.ledger.ui6

suspend fun resetLoading(kind: i0.n4_2, languageMap: androidx.compose.runtime.MutableState<Boolean>) {
    // languageMap becomes false only after kind.hide() returns.
    kind.hide()
    languageMap.value = false
}
