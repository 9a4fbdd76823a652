/*
 * Draws one contact item of a lazy list. invoke derives a dirty mask from changed, then either
 * calls V or hands j0.h0 the item's name, phone number and avatar, together with a
 * ContactListOptionsHolder that bundles the item with the captured view models, filter, user name
 * and nav controller.
 */
package app.contacts.nav

import android.content.Context

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.preferences.auth.UserModel

import contacts.ContactListOptionsHolder

import kotlin.jvm.internal.Lambda

import q5.j0

import u4.u_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class ContactItemLambda(
    val taltaRixViewModel: TaltaRixViewModel,
    val contactFilter: String,
    val ledgerPartnerData: UserModel,
    val context: Context,
    val ledgerViewModel: LedgerCommonViewModel,
    val userName: String,
    val navHostController: u_2,
) : Lambda<Unit>(4), Function4<LazyItemScope, ContactData?, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, data: ContactData?, composer: Composer?, changed: Int) {
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if ((composer as n0.r_2).g(data)) 32 else 16)
        } else {
            changed
        }
        // The skip needs bits 16 and 128 set and bits 1, 64 and 512 clear. For example, changed
        // 128 with g false gives 144, which matches, and then H decides; with g true it gives 160,
        // which masks to 128, so the item renders. A null item that is not skipped draws nothing.
        if ((dirty and 0x2d1) == 144 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else if (data != null) {
            j0.h0(
                taltaRixViewModel, ContactListOptionsHolder(
                    ledgerPartnerData, data, contactFilter, context, ledgerViewModel, userName, navHostController
                ), data.name, data.phoneNumber, data.avatar, contactFilter, composer, 36872, 0
            )
        }
    }
}
