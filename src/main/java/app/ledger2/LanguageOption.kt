package app.ledger2

// The two languages the language sheet offers.
enum class LanguageOption { ENGLISH, URDU }
