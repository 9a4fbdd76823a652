/*
 * Builds LedgerCommonViewModel for a fresh test user and checks both results of fetchByTag. With
 * only a tag, it fills contactsEvent with that tag's contacts. With an entry type as well, it
 * fills categoryEvent with that type's categories. Each test polls the event for up to ten seconds
 * while draining the main looper.
 */
package com.brisaza.ledgercommon

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J20: the contacts of one kind that the ledger screens list, through the common ledger view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LedgerCommonViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(user: LedgerTestUser): LedgerCommonViewModel {
        // Reads the JVM's Unsafe instance by reflection; allocateInstance then creates the
        // FirebaseAnalytics and LocalizedText objects without running their constructors, so their
        // fields hold default values.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        return LedgerCommonViewModel(AnalyticsLogger(analytics, false), unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText,
            GatewayHolder(user.creator, user.dispatcher), LedgerService(user.creator, user.dispatcher, Dispatchers.IO),
            AuthPreferenceStore(ApplicationProvider.getApplicationContext()))
    }

    /**
     * Posts the contact as a JSON body to saveLedgerContact; the type is one of the Entity tags.
     */
    private fun saveContact(holder: GatewayHolder, name: String, phone: String, type: String) = runBlocking {
        holder.gatewayAccessor.value.saveLedgerContact(
            """{"fullName":"$name","phoneNumber":"$phone","contactType":"$type"}""".toRequestBody("application/json".toMediaType()), null)
    }

    @Test
    fun suppliersOfTheUserAreListedByTag() {
        val user = LedgerTestUser(server, "03007772100")
        val vm = viewModel(user)
        // Contacts are saved through vm.contactRepository; one supplier and one customer, so the
        // supplier result must hold the supplier and no customers.
        saveContact(vm.contactRepository, "Bilal Traders", "03001234567", Entity.SUPPLIER.tag)
        saveContact(vm.contactRepository, "Kamran", "03001234568", Entity.CUSTOMER.tag)

        vm.fetchByTag(Entity.SUPPLIER.tag)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as contactsEvent is set; on timeout it stays null and the cast below
        // throws.
        while (vm.contactsEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val data = (vm.contactsEvent.value as Resource.Success<*>).data as LedgerContactsData
        assertEquals(listOf("Bilal Traders"), data.supplier.orEmpty().map { it.fullName })
        assertEquals(0, data.customer.orEmpty().size)
    }

    /** The create form's category sheet: fetchByTag(tag, entry type) loads that entry type's categories (LedgerEntryLoader). */
    @Test
    fun categorySheetLoadsTheEntryTypesCategories() {
        val vm = viewModel(LedgerTestUser(server, "03007772101"))
        // With an entry type, the result goes to categoryEvent; no contacts are saved for this
        // user.
        vm.fetchByTag(Entity.SUPPLIER.tag, SelectedEntryType.EXPENSE)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.categoryEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val categories = (vm.categoryEvent.value as Resource.Success<*>).data as List<*>
        // The four expense categories are expected by name and in this order.
        assertEquals(listOf("Fuel", "Toll tax", "Maintenance", "Driver salary"), categories.map { (it as LedgerTransactionCategory).name })
    }
}
