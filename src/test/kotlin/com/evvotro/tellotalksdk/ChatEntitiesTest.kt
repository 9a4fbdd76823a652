/*
 * Exercises the chat SDK's Room storage, preferences and status converter under Robolectric. setUp
 * makes the architecture components' executor run every task synchronously, then initialises
 * DaoManager. Each test then works directly with the message DAO, the PreferenceManager singleton
 * or MsgStatusConverter. The message test inserts rows out of order, edits one, and reads its
 * conversation back through LiveData; the inline executor makes the observer fire before the
 * assertions run.
 */
package com.evvotro.tellotalksdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.test.core.app.ApplicationProvider
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.converters.MsgStatusConverter
import com.evvotro.tellotalksdk.entities.repository.DaoManager
import com.evvotro.tellotalksdk.entities.repository.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

// J28: the chat SDK keeps messages and settings in its Room database (AppDatabase_Impl and its DAOs).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatEntitiesTest {
    /**
     * The delegate is installed before DaoManager.init, so anything Room or LiveData hands to
     * ArchTaskExecutor from then on runs inline on the test thread.
     */
    @Before
    fun setUp() {
        // LiveData and Room's query executor run on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Reporting the main thread lets LiveData.observeForever, which checks that it is on
            // the main thread, be called from the test thread.
            override fun isMainThread() = true
        })
        DaoManager.init(ApplicationProvider.getApplicationContext())
    }

    /**
     * Only id, conversation, date and status vary between messages, and both Date arguments get
     * the same millisecond value, so date alone fixes a message's order.
     */
    private fun message(id: String, conversation: String, date: Long, status: TTMessage.MsgStatus) =
        TTMessage(id, "contact-1", "text $id", "text", status, false, false, null, Date(date), Date(date),
            null, false, null, false, false, null).apply { conversationId = conversation }

    @Test
    fun storedMessagesAreReadBackPerConversationInDateOrder() {
        val dao = DaoManager.getInstance().database.ttMessageDao()
        // Rows are inserted out of date order (m2 at 2000 before m1 at 1000), so the expected m1,
        // m2 result can only come from the query's ordering. m3 belongs to conv-b and must be
        // filtered out.
        dao.insertMessage(message("m2", "conv-a", 2000, TTMessage.MsgStatus.READ))
        dao.insertMessage(message("m1", "conv-a", 1000, TTMessage.MsgStatus.SENT))
        dao.insertMessage(message("m3", "conv-b", 1500, TTMessage.MsgStatus.PENDING))
        // Changes the caption of a row that is already stored, found by its id; the change is
        // checked on m1 below.
        dao.updateCaption("a caption", "m1")

        var seen: List<TTMessage>? = null
        dao.getConversationMessages("conv-a").observeForever { seen = it }

        val messages = seen!!
        assertEquals(listOf("m1", "m2"), messages.map { it.messageId })
        assertEquals(TTMessage.MsgStatus.SENT, messages[0].msgStatus)
        assertEquals(TTMessage.MsgStatus.READ, messages[1].msgStatus)
        assertEquals("a caption", messages[0].caption)
        // Date(1000) must come back unchanged, so the stored date keeps millisecond precision.
        assertEquals(Date(1000), messages[0].msgDate)
    }

    @Test
    fun preferencesKeepTheirTypesAndFallBackToDefaults() {
        val preferences = PreferenceManager.getInstance()
        preferences.putBoolean(PreferenceManager.REGISTER_SUCCESS, true)
        preferences.putInt(PreferenceManager.CHAT_LIST, 7)
        assertTrue(preferences.getBoolean(PreferenceManager.REGISTER_SUCCESS, false))
        assertEquals(7, preferences.getInt(PreferenceManager.CHAT_LIST, 0))
        // After deletion the getter returns the supplied default, false, not the true stored
        // earlier.
        preferences.deleteValue(PreferenceManager.REGISTER_SUCCESS)
        assertFalse(preferences.getBoolean(PreferenceManager.REGISTER_SUCCESS, false))
        // No string was written under FCM_TOKEN here, so the caller's default comes back.
        assertEquals("none", preferences.getString(PreferenceManager.FCM_TOKEN, "none"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownStoredStatusIsRejected() {
        // values().size is one past the highest ordinal, for example 4 when there are four
        // statuses. The test expects toStatus to reject it with IllegalArgumentException.
        MsgStatusConverter.toStatus(TTMessage.MsgStatus.values().size)
    }
}
