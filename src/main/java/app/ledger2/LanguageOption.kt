package app.ledger2

// Missing from the first commit: the two languages the language sheet offers.
enum class LanguageOption { ENGLISH, URDU }
