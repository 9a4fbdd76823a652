/*
 * Replays a digitize screen composable with captured arguments, so it can be passed to Compose as
 * a two-argument function. invoke takes the Composer from p1, reads p2 without using its value,
 * and passes every captured field to the screen call along with adjusted flags.
 */
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel

class DigitizeContentLambda(
    val enabled: Boolean,
    val navController: NavController,
    val showDriver: Boolean,
    val showFleet: Boolean,
    val showContact: Boolean,
    val digitizeViewModel: DigitizeViewModel,
    val commonViewModel: CommonViewModel,
    val ledgerViewModel: LedgerCommonViewModel,
    val showRecords: Boolean,
    val onSubmit: () -> Unit,
    val onCancel: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changedFlags gets bit 0 set before updateChangedFlags, so 6 becomes 7, and Compose reads
        // that bit as a forced recomposition; defaultFlags is only passed through
        // updateChangedFlags.
        com.facebook.imagepipeline.nativecode.b_2.L(
            enabled, navController, showDriver, showFleet, showContact, digitizeViewModel,
            commonViewModel, ledgerViewModel, showRecords, onSubmit, onCancel, onSelect,
            composer, updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags))
        return Unit
    }
}
