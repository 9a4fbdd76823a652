package app.evsavan

// An entry's date as its details show it, in the call form LedgerDetailsItem imports.
fun formatDateText(date: String, isUrdu: Boolean): String = DateUtils.formatDateText(date, isUrdu)
