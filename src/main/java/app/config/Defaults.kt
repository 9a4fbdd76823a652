package app.config

import androidx.compose.runtime.Composer

// Missing from the first commit: the content SharedConfig wraps as a composable lambda. Nothing names
// what it draws, so it draws nothing.
object Defaults : (Composer, Int) -> Unit {
    @JvmField val instance = this

    override fun invoke(composer: Composer, changed: Int) {}
}
