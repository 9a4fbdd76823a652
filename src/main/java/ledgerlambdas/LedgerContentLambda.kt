package ledgerlambdas

import androidx.compose.runtime.Composer
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel

/**
 * The content of a ledger form's section, by kind. Kind 17 (the only
 * one named, LedgerFieldLambda's fleet section) draws the selected vehicle.
 */
class LedgerContentLambda(
    private val kind: Int,
    private val viewModel: LedgerCommonViewModel,
    private val item: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 17) com.facebook.imagepipeline.nativecode.b_2.j1(item as Vehicle, composer, Vehicle.`$stable`)
    }
}
