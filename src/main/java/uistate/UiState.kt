package uistate

/** The load state of the cash book screen; it starts INITIAL. */
enum class UiState { INITIAL }
