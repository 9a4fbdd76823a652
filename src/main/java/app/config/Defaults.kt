package app.config

import androidx.compose.runtime.Composer

// The content SharedConfig wraps as a composable lambda. Nothing names
// what it draws, so it draws nothing.
object Defaults : (Composer, Int) -> Unit {
    @JvmField val instance = this

    override fun invoke(composer: Composer, changed: Int) {}
}
