/*
 * Runs customer jobs and use cases against a BackendServer that is stopped after each test. holder
 * builds a CustomerGatewayHolder from a LedgerTestUser for a given phone number, and each test
 * uses a different number. A job run through holder.coreStore.execute gives back a Resource. A job
 * invoked directly throws instead, so a backend rejection surfaces as a retrofit HttpException
 * carrying the status code.
 */
package customer

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import customerdetails.GetCustomerDetailsUseCase
import customerlist.GetCustomerListUseCase
import daclientdetails.GetDaClientDetailsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.io.File

/** J19: customers and Demand Adda clients through the customer gateway holder as the DI builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerJobsTest {
    /**
     * JUnit creates a fresh instance for each test, so every test starts its own server. The
     * server is started with 0, and its address is read back from the server itself.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun holder(phone: String) = LedgerTestUser(server, phone).let { CustomerGatewayHolder(it.creator, it.dispatcher, Dispatchers.IO) }

    /**
     * A temporary three-byte file sent as the customer's logo; its contents are arbitrary.
     */
    private fun logo() = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test
    fun addedCustomerShowsInDetailsWithEachFieldInPlace() = runBlocking {
        val holder = holder("03007772000")
        val saved = holder.coreStore.execute(CreateCustomerJob(holder, "Ali Traders", "ali@traders.pk", "Mall Road Lahore", "Ali", "03001112233", logo()))
        assertTrue(saved is Resource.Success)
        // single() also fails the test unless the new customer is the only one this holder
        // fetches.
        val id = holder.customerGateway().fetchCustomers().data!!.single().id
        val customer = (GetCustomerDetailsUseCase(holder)(id) as Resource.Success).data
        assertEquals("Ali Traders", customer.companyName)
        assertEquals("ali@traders.pk", customer.email)
        assertEquals("Mall Road Lahore", customer.address)
        assertEquals("Ali", customer.contactName)
        assertEquals("03001112233", customer.contactPhoneNumber)
    }

    @Test
    fun customerWithoutNameIsRefused() = runBlocking {
        val holder = holder("03007772001")
        // The job is invoked directly rather than through coreStore, so the refusal arrives as an
        // exception. It is expected to be HTTP 400 for the empty company name.
        val refused = runCatching { CreateCustomerJob(holder, "", "", "", "", "03001112234", logo())() }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun demandAddaClientsListWithDashboardAndUnknownRemovalFails() = runBlocking {
        val holder = holder("03007772002")
        val clients = FetchDemandAddaClientsJob(holder)().data!!
        assertTrue(GetCustomerListUseCase(holder)() is Resource.Success)
        assertTrue(clients.isNotEmpty())
        val dashboard = GetDaClientDetailsUseCase(holder)(clients[0].id)
        assertTrue(dashboard is Resource.Success)
        // 999999 is taken to be an id that no client has; removing it is expected to fail with
        // 404.
        val refused = runCatching { RemoveDaClientJob(holder, 999999)() }
        assertEquals(404, (refused.exceptionOrNull() as HttpException).code())
    }
}
