/*
 * Builds an AccountEntryDtoList and runs OpenTransactionAction with a lambda that records the
 * direction and bundle instead of navigating. It then checks the action id and the two bundle
 * keys.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisaza.cashbook.R
import com.brisaza.ledgercommon.enums.AccountEntryType
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.createtransaction.model.Voucher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tapping a cashbook entry opens its detail, keyed by the entry's transaction identifier and account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenTransactionActionTest {
    @Test
    fun entryClickOpensItsDetail() {
        // Positional arguments; the assertions below show that 42 travels as the account id and
        // "TX-9" as the transaction identifier.
        val entry = AccountEntryDtoList(
            AccountEntryType.DEBIT, 3, "Fuel", "2026-12-01", "2026-12-01", "", "", "", 500f, 0f, 42, "TX-9", "EXPENSE",
            entityName = "Ali", entityDocuments = emptyList(), fuelDetails = Voucher(), settlementStatus = "",
            accountType = "CASH", hasFuel = false, hasAttachments = false, hasNote = false,
        )
        var opened: Pair<Any?, Bundle>? = null
        // The action is invoked at once; the lambda receives exactly what would be passed on to
        // navigation.
        OpenTransactionAction({ direction, bundle -> opened = direction to bundle }, entry)()

        // The recorded direction is cast to NavDirections to read its action id.
        assertEquals(R.id.action_cashBookFragment_to_entryDetailFragment, (opened!!.first as NavDirections).actionId)
        assertEquals("TX-9", opened!!.second.getString("TRANSACTION_IDENTIFIER"))
        assertEquals(42, opened!!.second.getInt("ACCOUNT_ID"))
    }
}
