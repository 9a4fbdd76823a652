package com.brisaza.ledger.settlement

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** A settlement's detail tags the contact's unsettled entries to it (SettlementCategoriesFragment): a checked entry is settled by it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettlementTaggingTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun checkedEntryIsTaggedToTheSettlement() {
        val screen = LedgerScreen(server, "03005550411")
        val contactId = screen.contactId
        // 3000 received from the customer while nothing was due, then a revenue of 3000 on credit: the settlement covers nothing yet.
        screen.call("ledgers/v2/settle-now", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("data", """{"contactId":$contactId,"amount":3000,"transactionType":"SETTLEMENT_RECEIVABLE"}""").build())
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=3000&paymentModeType=CREDIT&entityId=$contactId&entityTypeId=19")
        val entries = screen.entries()
        val settlement = entries.first { it["transactionType"]?.asString == "SETTLEMENT_RECEIVABLE" }
        val revenue = entries.first { it["accountType"]?.asString == "REVENUE" }
        screen.open()
        // What a tap on the dashboard's settlement opens: its details, with Tag transactions.
        screen.openDetails(settlement)
        screen.tap(screen.app.getString(R.string.tag_transactions))
        screen.awaitDestination(R.id.settlementCategoriesFragment)
        // The contact's unsettled revenue is listed with a check box; checked, Continue tags it.
        val check = screen.await { screen.nodes().firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) } }
        check.config[SemanticsActions.OnClick].action!!()
        screen.tap(screen.app.getString(CommonR.string.continue_text))
        screen.await { screen.settledAmount(revenue).takeIf { it == 3000 } }
        assertEquals(3000, screen.settledAmount(revenue))
    }
}
