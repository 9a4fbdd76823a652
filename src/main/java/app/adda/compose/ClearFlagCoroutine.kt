package app.adda.compose

import androidx.compose.runtime.MutableState
import app.ui.n4_2

/** Runs [n4_2.c] on [source], then clears [flag]. */
internal suspend fun clearFlagCoroutine(source: n4_2, flag: MutableState<Boolean>) {
    source.c()
    // Set only after source.c() returns; a throw leaves flag unchanged.
    flag.value = false
}
