/*
 * Sets up a 5000 credit revenue with a 2000 direct settlement that carries one receipt, then edits
 * that settlement on screen. The test crosses the receipt out, adds a bill picture through the
 * documents sheet and the image sheet, and saves. The cross and add buttons carry no text, so
 * their Compose nodes are found by semantics and position. The gallery pick is answered by giving
 * the shadow activity a result with a file URI. The settlement's document count is read from
 * entry-details before and after, and it stays at one because one document is removed and one is
 * added.
 */
package com.brisaza.ledger.settlement

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ledger.dashboard.DashboardLedgerClient
import app.ledger.dashboard.directSettle
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.model.DirectSettleRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J17: a settlement's saved document, crossed out in the edit screen's documents list, is deleted when the edit is saved; one attached there is saved. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditSettlementDocumentsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun crossedOutDocumentIsDeletedOnSave() {
        val screen = LedgerScreen(server, "03005550409")
        screen.post("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=${screen.contactId}&entityTypeId=19")
        val entry = screen.entries()[0]
        // The same identifier links the settlement, the entry-details query and the entry opened
        // on screen.
        val id = entry["transactionIdentifier"].asString
        // A three-byte temporary file becomes the settlement's first document.
        val receipt = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Settles 2000 of the 5000 with the receipt attached, straight through the client, so the
        // edit screen has a document to remove.
        runBlocking { DashboardLedgerClient(screen.user.creator, screen.user.dispatcher).directSettle(DirectSettleRequest("first part", 2000, id, screen.contactId), receipt, null, null) }
        // Counts the documents on the entry's first settlement; index 0 is the only settlement
        // this test creates.
        fun documents() = screen.call("ledgers/v1/entry-details", """{"transactionIdentifier":"$id"}""".toRequestBody("application/json".toMediaType()))
            .getAsJsonObject("data").getAsJsonArray("settlements")[0].asJsonObject.getAsJsonArray("entityDocuments").size()
        assertEquals(1, documents())
        screen.open()
        screen.openDetails(entry)
        screen.tap(screen.app.getString(CommonR.string.edit))
        screen.awaitDestination(R.id.editSettlementDetailsFragment)
        // The document's picture (no description) and, at its top end, the cross that removes it.
        val picture = screen.await { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        // The picture's top-right corner in root coordinates. The cross is taken as the clickable
        // node without text whose centre lies nearest to this corner.
        val corner = picture.boundsInRoot.let { androidx.compose.ui.geometry.Offset(it.right, it.top) }
        val cross = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null }
            .minBy { (it.boundsInRoot.center - corner).getDistance() }
        // The add button, just above the pictures, opens the documents sheet.
        val add = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.boundsInRoot.bottom <= picture.boundsInRoot.top }.maxBy { it.boundsInRoot.bottom }
        // The cross is tapped first, then add; both nodes were found on the same tree, before
        // either tap changed the layout.
        cross.config[SemanticsActions.OnClick].action!!()
        add.config[SemanticsActions.OnClick].action!!()
        screen.awaitDestination(R.id.documentsBottomSheet)
        // Its Bill card opens the image sheet; a picture picked from the gallery becomes the card's document.
        val sheet = { screen.host.childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }.last() }
        screen.windows += sheet()
        screen.tap(screen.app.getString(com.brisaza.ledgercommon.R.string.bill_t), sheet())
        screen.awaitDestination(com.brisaza.ledgercommon.R.id.imageSelectionSheet)
        screen.windows += sheet()
        screen.tap(screen.app.getString(com.brisaza.ledgercommon.R.string.select_from_gallery), sheet())
        // Choosing the gallery starts an activity for result; awaiting it gives the intent that
        // the result must answer.
        val picker = screen.await { org.robolectric.Shadows.shadowOf(screen.activity).nextStartedActivityForResult }
        // An 8 by 8 PNG in the cache directory, so the picked URI points to a real image file.
        val bill = File(screen.app.cacheDir, "bill.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Delivers RESULT_OK with the file URI as data as the result of the picker's intent.
        org.robolectric.Shadows.shadowOf(screen.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(bill)))
        screen.awaitDestination(R.id.documentsBottomSheet)
        // Closes the documents sheet so the edit screen's Continue button can be tapped.
        screen.nav.popBackStack()
        screen.tap(screen.app.getString(CommonR.string.continue_text))
        screen.awaitDestination(R.id.ledgerExpenseAndRevenueDetailsFragment)
        // The crossed-out document is gone and the picked one saved.
        assertEquals(1, documents())
    }
}
