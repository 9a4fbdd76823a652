package com.brisaza.banking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import banking.ui.BankPickerSheet
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.view.BankAccountListFragment
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J23: adding two bank accounts from the drawer's bank accounts: title, IBAN and the bank from the picker, then the CNIC and its picture; the backend keeps both. */
@RunWith(start.AppTestRunner::class)
class AddBankAccountTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun addBankAccountsWithTitleAndCnic() {
        var userId = 0
        val dashboard = SignedInDashboard(server, "03005550440") { userId = it; null }
        val app = dashboard.activity
        assertTrue(dashboard.drawer("Bank accounts"))
        assertTrue(dashboard.idleUntil { dashboard.current is BankAccountListFragment })
        // Two accounts, one after the other: the second one's CNIC step waits for its own save.
        for (iban in listOf("PK36SCBL0000001123456702", "PK36SCBL0000001123456799")) {
            assertTrue(dashboard.idleUntil { dashboard.tap(app.getString(R.string.add_bank_account)) })
            assertTrue(dashboard.idleUntil { dashboard.current is BankAccountTitleFragment })
            val title = dashboard.current as BankAccountTitleFragment
            assertTrue(dashboard.idleUntil { dashboard.type(app.getString(R.string.bank_account_title), "Ali Transport") })
            assertTrue(dashboard.type(app.getString(R.string.iban_number), iban))
            // The bank field opens the bank picker, whose choice becomes the form's bank.
            assertTrue(dashboard.idleUntil { dashboard.tap(app.getString(R.string.select_bank)) })
            assertTrue(dashboard.idleUntil {
                val sheet = (title.childFragmentManager.findFragmentByTag(BankPickerSheet::class.java.canonicalName) as? BankPickerSheet)?.dialog?.window?.decorView
                sheet != null && dashboard.layOut(sheet).let { start.tap(sheet, "National Bank") }
            })
            assertTrue(dashboard.idleUntil { dashboard.node("National Bank") != null })
            assertTrue(dashboard.idleUntil { dashboard.tap(app.getString(R.string.next)) })
            assertTrue(dashboard.idleUntil { dashboard.current is BankAccountCNICFragment })
            // The CNIC step keeps the number and picture given for the first account.
            if (iban.endsWith("702")) {
                assertTrue(dashboard.idleUntil { dashboard.type(app.getString(R.string.cnic), "3520212345671") })
                assertTrue(dashboard.tap(app.getString(R.string.add_cnic_image)))
                val picture = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
                val shadow = shadowOf(app)
                shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            }
            assertTrue(dashboard.idleUntil { dashboard.tap(app.getString(R.string.save)) })
            // Saved: the screens close back to the list, and the backend holds the account.
            assertTrue(dashboard.idleUntil { dashboard.current is BankAccountListFragment })
        }
        val accounts = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "bank/v1/account/all?partnerIds=$userId")
            .header("authorization", "Bearer ${dashboard.user.token}").build()).execute().use { it.body!!.string() }
        assertTrue(accounts, accounts.contains("PK36SCBL0000001123456702") && accounts.contains("PK36SCBL0000001123456799"))
    }
}
