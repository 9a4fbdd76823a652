/*
 * Holds the arguments for one of two amount-status rows and replays them into a composable when
 * renderAmountStatus runs. Each public constructor fixes kind and stores its type-specific value
 * in extra and its view model in model. The private primary constructor can only be reached
 * through these two constructors, so the casts in renderAmountStatus line up with what was stored.
 */
package app.ledger.ui5

import app.taltarix.LedgerEntryRow
import androidx.compose.runtime.Composer
import app.runtime.RecomposeScopeImpl
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType

class AmountStatusRenderer private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val title: String,
    private val count: Int,
    private val subtitle: String,
    private val label: String,
    private val description: String,
    private val extra: Any?,
    private val model: Any?,
    private val changedBits: Int,
    private val flags: Int
) {
    /**
     * Ledger row form: sets kind 1 and keeps the AmountStatusType in extra and the
     * TaltaRixViewModel in model.
     */
    constructor(
        onClick: () -> Unit,
        title: String,
        count: Int,
        subtitle: String,
        type: AmountStatusType?,
        label: String,
        description: String,
        model: TaltaRixViewModel,
        changedBits: Int,
        flags: Int
    ) : this(
        1, onClick, title, count, subtitle, label, description,
        type, model, changedBits, flags
    )

    /**
     * Customer-detail form: sets kind 0, keeps the nullable integer in extra and the
     * CustomerDetailViewModel in model. Its parameters come in a different order from the ledger
     * form.
     */
    constructor(
        title: String,
        subtitle: String,
        label: String,
        description: String,
        count: Int,
        integer: Int?,
        model: CustomerDetailViewModel,
        onClick: () -> Unit,
        changedBits: Int,
        flags: Int
    ) : this(
        0, onClick, title, count, subtitle, label, description,
        integer, model, changedBits, flags
    )

    fun renderAmountStatus(composer: Composer, changed: Int) {
        // Only 0 and 1 are ever set, and any kind other than 0 takes the ledger branch.
        when (this.kind) {
            0 -> {
                // changedBits is ORed with 1 before updateChangedFlags, so bit 0 is always set;
                // changedBits 4 becomes 5.
                com.facebook.imagepipeline.nativecode.b_2.G(
                    this.title,
                    this.subtitle,
                    this.label,
                    this.description,
                    this.count,
                    this.extra as Int?,
                    this.model as CustomerDetailViewModel,
                    this.onClick,
                    composer,
                    RecomposeScopeImpl.updateChangedFlags(this.changedBits or 1),
                    this.flags
                )
            }

            else -> {
                // The same stored values are passed in the ledger row's own argument order, with
                // extra cast back to AmountStatusType.
                LedgerEntryRow(
                    this.onClick,
                    this.title,
                    this.count,
                    this.subtitle,
                    this.extra as AmountStatusType?,
                    this.label,
                    this.description,
                    this.model as TaltaRixViewModel,
                    composer,
                    RecomposeScopeImpl.updateChangedFlags(this.changedBits or 1),
                    this.flags
                )
            }
        }
    }
}
