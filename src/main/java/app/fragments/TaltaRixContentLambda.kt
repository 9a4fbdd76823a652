/*
 * Builds the TaltaRix screen in three nested layers chosen by kind. The secondary constructor uses
 * kind 2, which shows a BottomSheet according to isVisible. Kind 2 wraps kind 1, an animated-size
 * Surface, and kind 1 wraps kind 0, which draws the Scaffold with the add-contact button, the
 * screen and TaltaRixSheet. Each layer creates and invokes a new instance with the next lower
 * kind.
 */
package app.fragments

import androidx.compose.animation.animateContentSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.sheets.BottomSheet
import com.brisaza.taltarix.view.main.TaltaRixFragment

internal class TaltaRixContentLambda(
    private val receiver: TaltaRixFragment,
    private val isVisible: Boolean,
    private val kind: Int
) {
    constructor(isVisible: Boolean, receiver: TaltaRixFragment) : this(receiver, isVisible, 2)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Scaffold(
                    floatingActionButton = { receiver.AddContactButton() }
                ) { padding ->
                    receiver.TaltaRixScreen(padding, isVisible)
                }
                // Remembered across recompositions, so the sheet starts open and stays closed
                // after its dismiss callback sets the flag to false; the callback is remembered
                // too, so the same lambda is passed each time.
                val isBottomSheetDialoged = remember { mutableStateOf(value = true) }
                val viewModel = receiver.getViewModel()
                TaltaRixSheet(
                    isBottomSheetDialoged.value,
                    remember { { isBottomSheetDialoged.value = false } },
                    viewModel
                )
            }
            1 -> {
                Surface(
                    modifier = Modifier.animateContentSize()
                ) {
                    TaltaRixContentLambda(receiver, isVisible, 0)()
                }
            }
            else -> BottomSheet(
                isVisible,
                content = {
                    TaltaRixContentLambda(receiver, isVisible, 1)()
                }
            )
        }
    }
}
