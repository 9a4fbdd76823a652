/*
 * Builds BookingsViewModel by hand with the same parts DI would give it, over a test backend that
 * holds one trucker with one booking. The user is saved first so the view model knows whose
 * bookings to load. The test waits for the list to show a single BID_ASSIGNED booking, submits an
 * amount for it, then re-reads the booking's details until its status becomes ACKNOWLEDGED.
 */
package com.brisaza.bookings

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.booking2.BookingServiceTest
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.data.ListFetcher
import app.database.DatabaseDao
import app.flow2.AuthPreferenceStore
import app.ledger.calls.LedgerService
import app.ledger2.LanguagePreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.model.PostedBid
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.preferences.auth.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepository

/** J14: the bookings screen's view model, as DI builds it, listing the trucker's ongoing booking and moving it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookingsViewModelTest {
    /**
     * Runs the main looper's queued work, then returns the first non-null answer of done; past 10
     * seconds the check throws IllegalStateException with "timed out".
     */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun ongoingBookingIsListedAndMovesOn() {
        // The backend is stopped in finally, so a failed wait doesn't leave it running.
        val backend = BookingServiceTest()
        try {
            val (userId, service) = backend.truckerWithBooking("03007775001")
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val store = AuthPreferenceStore(context)
            // The view model finds the trucker through this stored user, so it must be saved
            // before loadBookings.
            runBlocking { store.saveUser(UserModel(id = userId)) }
            // An empty translations table: LocalizedText gets no stored strings and inserts or
            // clears nothing.
            val noTranslations = object : DatabaseDao {
                override suspend fun getAll() = emptyList<InternationalizationEntity>()
                override suspend fun insertAll(entities: List<InternationalizationEntity>) = Unit
                override suspend fun clearAll() = Unit
            }
            // allocateInstance creates a FirebaseAnalytics without running any constructor, so its
            // fields keep default values.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
            val creator = service.coreGateway
            val vm = BookingsViewModel(service, GatewayHolder(creator, service.store), store, LedgerService(creator, service.store, Dispatchers.IO),
                RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)), LocalizedText(LanguagePreferences(context), ListFetcher(noTranslations)),
                AnalyticsLogger(analytics, false))

            vm.loadBookings()
            // Expects a Success holding exactly one booking; single() throws on zero or several.
            val booking = (await { vm.uploadEvents2.value } as Resource.Success<List<PostedBid>>).data.single()
            assertEquals(BookingStatus.BID_ASSIGNED, booking.bookingStatus)

            // selectedBid is set before submitAmount, which the later details reload depends on.
            vm.selectedBid = booking
            vm.submitAmount(booking, 5000.0)
            // The amount goes out on its own coroutine: the details are read again until the step shows.
            await { vm.postedBid?.bookingStatus?.takeIf { it == BookingStatus.ACKNOWLEDGED } ?: null.also { vm.loadBookingDetails() } }
        } finally {
            backend.stop()
        }
    }
}
