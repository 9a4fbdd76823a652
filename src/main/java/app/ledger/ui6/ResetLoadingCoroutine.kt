package app.ledger.ui6

suspend fun resetLoading(kind: i0.n4_2, languageMap: n0.h1_2<Boolean>) {
    // languageMap becomes false only after kind.c() returns.
    kind.c()
    languageMap.value = false
}
