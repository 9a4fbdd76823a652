package ledger.ui2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposes one of two modifier-only composables, selected by [kind],
 * with the given changed flags.
 */
class RecomposeUpdater(
    private val content: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Bit 0 of changed is always set before passing it on, and every kind other than 0 takes the
     * second composable.
     */
    override fun invoke(p1: Composer, p2: Int) = when (kind) {
        0 -> BoxLayout.Box(content, p1, updateChangedFlags(changed or 1))
        else -> f0.e_2.b(content, p1, updateChangedFlags(changed or 1))
    }
}
