package app.ui5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.MutableLiveData

/**
 * The state of a screen's tour overlay: the message shown, and for each of its three highlighted
 * targets the taps on it (StateTrigger posts them), its measured size and its position in the root
 * (StateUpdater records them).
 */
class OverlayState {
    val message: MutableState<Any?> = mutableStateOf("")
    val firstTaps = Taps()
    val secondTaps = Taps()
    val thirdTaps = Taps()
    val firstSize = mutableStateOf(IntSize.Zero)
    val secondSize = mutableStateOf(IntSize.Zero)
    val thirdSize = mutableStateOf(IntSize.Zero)
    val firstPosition = mutableStateOf(Offset.Zero)
    val secondPosition = mutableStateOf(Offset.Zero)
    val thirdPosition = mutableStateOf(Offset.Zero)

    /** Taps on one target, posted from any thread. */
    class Taps : MutableLiveData<Boolean>() {
        fun post(value: Boolean) = postValue(value)
    }
}
