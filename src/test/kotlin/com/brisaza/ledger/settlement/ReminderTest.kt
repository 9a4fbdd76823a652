/*
 * Posts one 5000 credit revenue, opens its details, and taps Send reminder and then WhatsApp on
 * the reminder sheet. It then checks the intent that was started: its package, and its EXTRA_TEXT,
 * which must equal the outstanding-amount string formatted with "5,000".
 */
package com.brisaza.ledger.settlement

import android.content.Intent
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J17 reminders: an entry still due offers a reminder on its details; its sheet's WhatsApp sends the amount still due. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun reminderSendsTheAmountStillDue() {
        val screen = LedgerScreen(server, "03005550409")
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=${screen.contactId}&entityTypeId=19")
        screen.open()
        screen.openDetails(screen.entries()[0])
        screen.tap(screen.app.getString(CommonR.string.send_reminder))
        screen.awaitDestination(R.id.reminderBottomSheet)
        // Waits until the newest fragment is resumed, then takes its dialog's decor view. That
        // view is added to windows so await draws the sheet and its WhatsApp text can be found.
        val sheetRoot = screen.await { screen.host.childFragmentManager.fragments.last().takeIf { it.isResumed }?.let { (it as DialogFragment).dialog?.window?.decorView } }
        screen.windows += sheetRoot
        screen.tap(screen.app.getString(CommonR.string.whatsapp), sheetRoot)
        // The tap starts an activity, and nextStartedActivity returns the intent Robolectric
        // recorded for it.
        val sent = shadowOf(screen.activity).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals(screen.app.getString(LedgerCommonR.string.outstanding_amount_message, "5,000"), sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
