package app.evsavan

// Missing from the first commit: an entry's date as its details show it, in the call form LedgerDetailsItem imports.
fun formatDateText(date: String, isUrdu: Boolean): String = DateUtils.formatDateText(date, isUrdu)
