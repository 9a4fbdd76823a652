/*
 * Holds the arguments of a contact entry so that they can be replayed as a two-argument composable
 * lambda. invoke passes the composer to renderContact, which hands the stored contact, callback
 * and flags to one of two renderers.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.jvm.internal.Lambda

class ContactComposable(
    val contact: LedgerContact,
    val onSelect: (LedgerContact) -> Unit,
    val changed: Int,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun renderContact(composer: Composer, flag: Int) {
        when (kind) {
            // Kind 0 uses r0 and any other kind uses s0. Both receive changed with its lowest bit
            // set, so 6 becomes 7, and neither reads the incoming flag.
            0 -> com.facebook.imagepipeline.nativecode.b_2.r0(
                this.contact,
                this.onSelect,
                composer,
                updateChangedFlags(this.changed or 1),
                this.flags
            )
            else -> com.facebook.imagepipeline.nativecode.b_2.s0(
                this.contact,
                this.onSelect,
                composer,
                updateChangedFlags(this.changed or 1),
                this.flags
            )
        }
    }

    override fun invoke(composer: Composer, flag: Int) {
        renderContact(composer, flag)
    }
}
