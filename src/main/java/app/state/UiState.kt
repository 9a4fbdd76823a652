package app.state

/** The state a TaltaRix screen action publishes; Idle until the screen acts on it. */
sealed class UiState {
    object Idle : UiState()
}
