/*
 * Holds the shared states of a bank screen section and redraws that section through ToastUtils
 * with a given composer. invoke hands the composer to showContent, which picks the section from
 * variant.
 */
package banking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import screens.ToastUtils
import holders.SlotHolder

/**
 * Recomposes one of the bank screen sections with the captured arguments, selected by [variant].
 */
internal class BankSectionContent(
    private val valueState: MutableState<*>,
    private val visibleState: MutableState<Boolean>,
    private val slotHolder: SlotHolder,
    private val colorState: MutableState<Int>,
    private val selectionState: MutableState<Int?>,
    private val changedFlags: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    private fun showContent(composer: Composer) {
        // Variant 0 draws showSectionB, variant 1 draws showSectionC, and every other value draws
        // showSectionA. All three get the same five state arguments and the same flag mask:
        // changedFlags with its lowest bit set, so 4 becomes 5, before updateChangedFlags.
        when (variant) {
            0 -> {
                ToastUtils.showSectionB(
                    valueState, visibleState, slotHolder,
                    colorState, selectionState,
                    composer, updateChangedFlags(
                        changedFlags or 1
                    )
                )
            }

            1 -> {
                ToastUtils.showSectionC(
                    valueState, visibleState, slotHolder,
                    colorState, selectionState,
                    composer, updateChangedFlags(
                        changedFlags or 1
                    )
                )
            }

            else -> {
                ToastUtils.showSectionA(
                    valueState, visibleState, slotHolder,
                    colorState, selectionState, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }

    /**
     * The second argument is not used; the mask passed on is always derived from the captured
     * changedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        showContent(p1)
    }
}
