/*
 * Exercises ShipmentRepository against a local BackendServer. For each test, truckerWithBid signs
 * up a user, looks up their id over raw HTTP, posts a bid on shipment 501 through AddaGateway, and
 * returns the id with a repository sharing the same creator and dispatcher. Active bids are read
 * through apiHandler.safeApiCall, while refusal reasons and the backout go through the
 * repository's own safeApiCall.
 */
package app.shipment.bid

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J13: the shipment screens' bid calls through the repository as the DI builds it, against the backend stand-in. */
class ShipmentRepositoryTest {
    private val server = BackendServer.start(0)
    /**
     * A comma-separated list of bid-status ids, passed unchanged to FetchTruckerBidsCall.
     */
    private val active = "2,3,1,6,5"

    @After
    fun stop() = server.stop()

    /** A signed-up trucker with a bid on the seeded load 501, and the repository that sends the trucker's token. */
    private fun truckerWithBid(phone: String): Pair<Int, ShipmentRepository> = runBlocking {
        val user = LedgerTestUser(server, phone)
        // Reads data.id from the user-lookup response; body!! fails the test on an empty body.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // The bid uses bidId 0, one vehicle and a rate of 60000.0.
        user.creator.create(AddaGateway::class.java)
            .postBid(CreateBidRequest(shipmentId = 501, truckerId = userId, noOfVehicles = 1, bidCategoryTypeId = 1, ratePerUnit = 60000.0, bidId = 0))
        userId to ShipmentRepository(user.creator, user.dispatcher)
    }

    /**
     * Any Resource other than Success throws ClassCastException here, which fails the test.
     */
    private fun <T> Resource<T>.data() = (this as Resource.Success<T>).data

    private suspend fun ShipmentRepository.bids(userId: Int): List<ShipmentModel> =
        apiHandler.safeApiCall(FetchTruckerBidsCall(this, userId, active)).data()

    @Test
    fun placedBidShowsInActiveBids() = runBlocking {
        val (userId, repository) = truckerWithBid("03007772001")
        val bid = repository.bids(userId).single()
        assertEquals(501, bid.shipmentId)
        // A bid that was just placed must carry the CREATED status type.
        assertEquals(ShipmentStatus.CREATED.type, bid.bidStatusId)
    }

    @Test
    fun backedOutBidLeavesActiveBidsWithABackoutReason() = runBlocking {
        val (userId, repository) = truckerWithBid("03007772002")
        val reasons = repository.safeApiCall(FetchRefusalReasonsCall(repository)).data()
        // The list must be non-empty, because reasons[0] is used below.
        assertTrue(reasons.isNotEmpty() && reasons.all { it.refusalTypeId == 1 })
        val bid = repository.bids(userId).single()
        // The request is built from the listed bid's own fields, and the !! operators fail the
        // test if the bid came back without status or id.
        val request = AcknowledgeBackoutBidRequest(bid.numberOfVehicles, bid.shipmentId, bid.bidStatusId!!, bid.bidId!!, reasons[0].id.toLong())
        repository.safeApiCall(BackOutBidCall(repository, request)).data()
        // After the backout, the active-status query returns no bids.
        assertTrue(repository.bids(userId).isEmpty())
    }
}
