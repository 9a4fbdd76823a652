package app.di.fragments

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import com.brisaza.taltarix.view.transactionlisting.TaltaRixTransactionListingFragment
import app.taltarix.TransactionActionHandler
import kotlin.jvm.internal.Lambda
import rn.d0_2
import app.sheets.SheetContent

/**
 * One Function2<Composer, Int, Unit> shared by many fragments. The kind value decides which
 * fragment class target must be. A mismatch fails with ClassCastException at the cast, not at
 * construction. The expanded value is forwarded to SheetContent in one of two argument positions.
 * The kinds whose screens are out of the build or stand in other forms there are in
 * ComposableContentScreens.kt (not built).
 */
class ComposableContent(
    val kind: Int,
    val target: Fragment,
    val expanded: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Wraps the screen of the fragment selected by kind in SheetContent.
    fun renderContent(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The group must still be closed before returning early, or the composer's group
            // structure would be left unbalanced.
            composer.skipToGroupEnd()
            return
        }
        // Only the khata transaction listing's kind (2) is drawn here while the other screens are out;
        // their branches stand in ComposableContentScreens.kt.
        when (kind) {
            2 -> SheetContent(false, expanded, d0_2.t(composer, 1010876204, TransactionActionHandler(target as TaltaRixTransactionListingFragment, 2)), composer, 384, 1)
        }
    }

    /**
     * Lambda(2) declares arity 2 to match this two-argument invoke. That lets an instance be
     * handed anywhere a (Composer, Int) -> Unit is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
