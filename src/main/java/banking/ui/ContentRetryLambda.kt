/*
 * Draws one BankPickerSheet part chosen by mode: 0 retryButton, 1 renderTitle, any other
 * renderButton, each given flags or 1 through updateChangedFlags; changed is ignored.
 */
package banking.ui
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRetryLambda(
    val owner: BankPickerSheet,
    val flags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {

    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> owner.retryButton(composer, updateChangedFlags(flags or 1))
            1 -> BankPickerSheet.renderTitle(owner, composer, updateChangedFlags(flags or 1))
            else -> owner.renderButton(composer, updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
