/*
 * Tests the bank-account blocks (create, load a page, fetch one) through a BookingGatewayHolder
 * built from a LedgerTestUser's service creator and dispatcher, against BackendServer. The first
 * test adds an account, finds it in the listing and by id, then checks that a malformed IBAN gets
 * HTTP 400 with an error code and leaves the listing unchanged. The second test checks how the
 * server stores a null document title.
 */
package app.banking.booking

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import java.io.File

/** The bank-account job through BookingGatewayHolder's gateway (the app's blocks), against the backend stand-in. */
class BankAccountJobTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * An unauthenticated lookup of the user's numeric id by phone.
     */
    private fun userId(phone: String): Int =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }

    /**
     * A three-byte temporary file for the CNIC upload. deleteOnExit removes it when the JVM ends.
     */
    private fun cnicFile(): File = File.createTempFile("cnic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

    /** The block's positional fields map onto iban, accountTitle, bankId, userId, isPersonal, isAffidavitSigned, cnic, documentTypeId, documentSubTypeId, documentTitle. */
    private fun create(holder: BookingGatewayHolder, userId: Int, iban: String) =
        CreateBankAccountBlock(holder, iban, "Ali Raza", 2, userId, true, true, "3520212345671", 3, 0, "CNIC", cnicFile())

    @Test
    fun anAddedAccountIsListedAndAnInvalidIbanIsRefused() = runBlocking {
        val user = LedgerTestUser(server, "03005553311")
        val holder = BookingGatewayHolder(user.creator, user.dispatcher)
        val id = userId("03005553311")

        // The bank name is not sent; only bankId 2 is, so this name comes from the server.
        val created = create(holder, id, "PK36SCBL0000001123456702")().data!!
        assertEquals("City Commercial Bank", created.bankName)

        // Page 0 must hold exactly the account just created.
        val listed = LoadBankAccountsPageBlock(holder, id)(0).data!!
        assertEquals(listOf(created.bankAccountId), listed.map { it.bankAccountId })
        assertEquals("PK36SCBL0000001123456702", listed[0].iban)
        assertEquals(true, FetchBankAccountBlock(holder, created.bankAccountId)().data!!.isActive)

        // If creation succeeded, the result is null and the cast throws, failing the test.
        val refused = runCatching { create(holder, id, "NOT-AN-IBAN")() }.exceptionOrNull() as HttpException
        assertEquals(400, refused.code())
        val body = JsonParser.parseString(refused.response()!!.errorBody()!!.string()).asJsonObject
        assertEquals("GE-004", body["code"].asString)
        // The refused call added nothing: the list still has one account.
        assertEquals(1, LoadBankAccountsPageBlock(holder, id)(0).data!!.size)
    }

    @Test
    fun anAccountSavedWithoutADocumentTitleKeepsAnEmptyTitle() = runBlocking {
        // SaveBankAccountAction passes no document title.
        val user = LedgerTestUser(server, "03005553312")
        val holder = BookingGatewayHolder(user.creator, user.dispatcher)
        val id = userId("03005553312")
        // The title is passed as null, with document type 4 and subtype 1.
        CreateBankAccountBlock(holder, "PK36SCBL0000001123456702", "Ali Raza", 2, id, true, true, "3520212345671", 4, 1, null, cnicFile())()
        val titles = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "userDocument/$id/all").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data").map { d -> d.asJsonObject["documentTitle"].asString } }
        // Exactly one document, titled "". A stored JSON null would make asString throw, so this
        // proves null is saved as an empty string.
        assertEquals(listOf(""), titles)
    }
}
