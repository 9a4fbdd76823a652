/*
 * Holds the arguments of one LedgerOrHomePackage.ScreenLayout call so that Compose can run it
 * again as a (Composer, Int) lambda. invoke forwards the stored values and the given composer, and
 * passes the two Function1 callbacks as (Any?) -> Unit. It takes its flags from changedBits rather
 * than from its own argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entrydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlin.jvm.internal.Lambda
import app.report.customer.LedgerOrHomePackage

/**
 * Lambda(2) that re-invokes [LedgerOrHomePackage.ScreenLayout] with its captured arguments.
 * Both kinds make the same call.
 */
class LedgerContentLambda(
    val enabled: Boolean,
    val ledgerViewModel: LedgerCommonViewModel,
    val commonViewModel: CommonViewModel,
    val content: (Composer, Int) -> Unit,
    val onSelect: Function1<*, *>,
    val onBack: Function1<*, *>,
    // The caller's $changed flags
    val changedBits: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. Only the stored changedBits reach ScreenLayout, so the
     * flags of this call do not depend on the caller.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 1) {
            // Setting bit 0 before updateChangedFlags means that, for example, a changedBits of 6
            // is passed on as updateChangedFlags(7). A changedBits whose bit 0 is already set,
            // such as 7, stays the same.
            LedgerOrHomePackage.ScreenLayout(
                enabled, ledgerViewModel, commonViewModel, content,
                onSelect as (Any?) -> Unit,
                onBack as (Any?) -> Unit,
                composer, updateChangedFlags(changedBits or 1),
            )
        } else {
            LedgerOrHomePackage.ScreenLayout(
                enabled, ledgerViewModel, commonViewModel, content,
                onSelect as (Any?) -> Unit,
                onBack as (Any?) -> Unit,
                composer, updateChangedFlags(changedBits or 1),
            )
        }
    }
}
