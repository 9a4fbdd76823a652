/*
 * Works as an index callback that launches at most one coroutine in signatureResolver per call,
 * handing bidSubmitter and one of the two Float states to it; invoke only forwards to
 * onActionSelected, so both entry points behave the same.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import app.shipment.ui.EditTonnageBidLoader
import app.shipment.ui.EditTonnageBidSaveCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the coroutine that matches the selected action: 1 uses the first state, 2 uses the second one.
 * Variant 0 and the other variants launch different coroutines for the same selection.
 */
class BidActionLauncherLambda(
    val signatureResolver: CoroutineScope,
    val bidSubmitter: v.r2_2,
    val tonneTextState: MutableState<Float>,
    val bidTonneTextState: MutableState<Float>,
    val variant: Int,
) : (Int) -> Unit {
    override fun invoke(selectedActionIndex: Int) {
        onActionSelected(selectedActionIndex)
    }

    fun onActionSelected(selectedActionIndex: Int) {
        when (variant) {
            0 -> {
                // Any index other than 1 or 2, such as 0 or 3, launches nothing and is ignored
                // silently.
                if (selectedActionIndex == 1) {
                    // The Float state is cast unchecked to MutableState<Any?> to match
                    // TonneSyncCoroutine's parameter, so no runtime check confirms the element
                    // type.
                    signatureResolver.launch { @Suppress("UNCHECKED_CAST") TonneSyncCoroutine(bidSubmitter, tonneTextState as MutableState<Any?>).run() }
                } else if (selectedActionIndex == 2) {
                    signatureResolver.launch { updateTonne(bidSubmitter, bidTonneTextState) }
                }
            }
            else -> {
                // Every non-zero variant swaps in EditTonnageBidLoader and
                // EditTonnageBidSaveCoroutine for the same two indices.
                if (selectedActionIndex == 1) {
                    signatureResolver.launch { EditTonnageBidLoader(bidSubmitter, tonneTextState).load() }
                } else if (selectedActionIndex == 2) {
                    signatureResolver.launch { EditTonnageBidSaveCoroutine(bidSubmitter, bidTonneTextState).save() }
                }
            }
        }
    }
}
