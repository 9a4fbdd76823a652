/*
 * Holds one shared Boolean Compose state whose neverEqualPolicy makes every write notify readers,
 * even when it rewrites the same value.
 */
package app.state2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

abstract class SharedState {
    companion object {
        val booleanState: MutableState<Boolean> = mutableStateOf(value = false, policy = neverEqualPolicy())
    }
}
