package app.flow3

import androidx.compose.runtime.Composer

// The content DefaultSettings wraps as a composable lambda. Nothing names
// what it draws, so it draws nothing.
object StateTag : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
