@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entrydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import kotlin.jvm.internal.Lambda
import app.report.customer.LedgerOrHomePackage

/**
 * Lambda(2) that re-invokes a composable with its captured arguments:
 *
 * - kind=0: [LedgerOrHomePackage.TransactionCard]
 * - kind=1: [HomeFragment.renderReviewCard]
 */
class HomeContentLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val primaryIndex: Int,
    val secondaryIndex: Int,
    // kind=0: the click callback; kind=1: the HomeFragment
    val target: Any,
    // kind=0: the composable content; kind=1: the selection callback
    val content: Function<*>,
    // kind=0: the caller's $changed flags; kind=1: a plain argument of the call
    val changedBits: Int,
    // kind=0: the caller's $default flags; kind=1: the caller's $changed flags
    val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Builds kind 0 for TransactionCard. Its parameter order differs from the primary
     * constructor's.
     */
    constructor(
        primaryIndex: Int,
        secondaryIndex: Int,
        enabled: Boolean,
        onClick: () -> Unit,
        content: (Composer, Int) -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, enabled, primaryIndex, secondaryIndex, onClick, content, changedBits, defaultBits)

    /**
     * Builds kind 1 for renderReviewCard. The fragment becomes target and onSelect becomes
     * content.
     */
    constructor(
        fragment: HomeFragment,
        enabled: Boolean,
        onSelect: Function1<*, *>,
        primaryIndex: Int,
        secondaryIndex: Int,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, enabled, primaryIndex, secondaryIndex, fragment, onSelect, changedBits, defaultBits)

    /**
     * The incoming changed value is ignored. The flags passed on come from the captured bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // In kind 1, defaultBits holds the $changed flags, so defaultBits gets the or 1 instead of
        // changedBits.
        if (kind == 0) {
            // Setting bit 1 before updateChangedFlags forces the restarted call to recompose
            // rather than skip.
            LedgerOrHomePackage.TransactionCard(
                primaryIndex, secondaryIndex, enabled, target as () -> Unit,
                content as (Composer, Int) -> Unit,
                composer, updateChangedFlags(changedBits or 1), defaultBits,
            )
        } else {
            (target as HomeFragment).renderReviewCard(
                enabled, content as (Any?) -> Unit, primaryIndex, secondaryIndex,
                changedBits, composer, updateChangedFlags(defaultBits or 1),
            )
        }
    }
}
