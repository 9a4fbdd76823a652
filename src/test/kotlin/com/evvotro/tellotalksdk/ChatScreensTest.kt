/*
 * Checks the chat SDK's screens against the data they display, under Robolectric with inline
 * executors. setUp initialises DaoManager, initialises Fresco once per process and creates a
 * MessageBindingAdapter. Each test seeds a DAO, observes its LiveData synchronously and inflates
 * the matching layout binding from an activity that Robolectric has fully set up. The conversation
 * and attachment tests also bind the activity to its layout, execute pending bindings and click
 * keyboard buttons, then check the activity's resulting state.
 */
package com.evvotro.tellotalksdk

import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.test.core.app.ApplicationProvider
import com.evvotro.tellotalksdk.databinding.ActivityAttacmentConfirmationBinding
import com.evvotro.tellotalksdk.databinding.ActivityConversationBinding
import com.evvotro.tellotalksdk.databinding.ActivityImageViewerBinding
import com.evvotro.tellotalksdk.databinding.ActivityMainListBinding
import com.evvotro.tellotalksdk.databinding.ActivityMessageInfoBinding
import com.evvotro.tellotalksdk.databinding.ActivityOpenGalleryBinding
import com.evvotro.tellotalksdk.entities.MessageReceipt
import com.evvotro.tellotalksdk.entities.TTConversation
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.DaoManager
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

// J28: the chat screens' bindings and the stores they show (conversation list, conversation, message info,
// image viewer, gallery, attachment confirmation).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatScreensTest {
    /**
     * This is a getter, not a stored value, so each use fetches the database after setUp has
     * initialised DaoManager. A property initialiser would run at construction, before setUp.
     */
    private val database get() = DaoManager.getInstance().database

    @Before
    fun setUp() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Lets observeForever be called from the test thread.
            override fun isMainThread() = true
        })
        DaoManager.init(ApplicationProvider.getApplicationContext())
        // Fresco's state lives for the whole process and outlasts a single test, so a second
        // initialisation is avoided by checking hasBeenInitialized first.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(ApplicationProvider.getApplicationContext())
        // The chat SDK's layouts reach their binding adapters through the default component this registers.
        MessageBindingAdapter()
    }

    /**
     * Builds a conversation whose jid is "jid-" plus its name. Only the name, order flag, creation
     * time, unread count and has-message flag vary between calls.
     */
    private fun conversation(name: String, order: Int, created: Long, unread: Int, hasMessage: Boolean) =
        TTConversation(name, "jid-$name", 0, Date(created), 0, false, null).apply {
            orderFlag = order
            unreadCount = unread
            setHasMessage(hasMessage)
        }

    @Test
    fun conversationListShowsChatsWithMessagesPinnedFirstAndFindsThemByName() {
        val dao = database.ttConversationDao()
        // Emptied first so the list and the unread total below see only these three rows.
        dao.clearTable()
        dao.insertConversation(conversation("Sally", 0, 2000, 1, true))
        dao.insertConversation(conversation("Dispatch", 1, 1000, 2, true))
        // Empty has no message, so it is expected to be left out of the list even though it was
        // created last.
        dao.insertConversation(conversation("Empty", 0, 3000, 0, false))

        var listed: List<*>? = null
        // The result arrives as a raw list, and each item is cast to TTConversation in the
        // assertions.
        dao.getAllConversationList(false).observeForever { listed = it as List<*> }
        var found: List<*>? = null
        // "%al%" is a SQL LIKE pattern that matches Sally but neither Dispatch nor Empty.
        dao.getFilteredConversationList("%al%").observeForever { found = it as List<*> }

        // Dispatch, with orderFlag 1, is expected first despite its earlier creation time (1000
        // against Sally's 2000).
        assertEquals(listOf("Dispatch", "Sally"), listed!!.map { (it as TTConversation).conversationName })
        assertEquals(listOf("Sally"), found!!.map { (it as TTConversation).conversationName })
        // 3 is the unread total across the three rows: 1 + 2 + 0.
        assertEquals(3, dao.conversationUnreadCount)
        // The activity only supplies a layout inflater for the conversation-list binding.
        val screen = ActivityMainListBinding.inflate(Robolectric.setupActivity(ConversationActivity::class.java).layoutInflater)
        assertNotNull(screen.chatList)
    }

    @Test
    fun conversationShowsTheStoredMessageBeingRepliedToAndSwitchesKeyboard() {
        // Stored under the id reply-1 so the repository lookup below finds it by that uid.
        val sent = TTMessage("reply-1", "contact-1", "on my way", "text", TTMessage.MsgStatus.SENT, false, false, null,
            Date(1000), Date(1000), null, false, null, false, false, null).apply { conversationId = "conv-a" }
        database.ttMessageDao().insertMessage(sent)
        val activity = Robolectric.setupActivity(ConversationActivity::class.java)
        val screen = ActivityConversationBinding.inflate(activity.layoutInflater)
        screen.setActivity(activity)
        screen.executePendingBindings()
        // With no reply message set, the binding hides the reply container.
        assertEquals(View.GONE, screen.innerReplyContainer.visibility)

        // Assigning the reply reaches the views only after executePendingBindings, which is why
        // that call is repeated here.
        activity.replyMessage = TTMessageRepository.getInstance().getReplyMessageFromUid("reply-1")
        screen.executePendingBindings()
        assertEquals(View.VISIBLE, screen.innerReplyContainer.visibility)
        assertEquals("on my way", screen.replyMsgTxt.text.toString())

        // The click goes through the layout's binding to the activity set above; the test expects
        // keyboardLanguage to be 1 afterwards.
        screen.urduKeyboardIcon.performClick()
        assertEquals(1, activity.keyboardLanguage)
        // An unknown uid yields null rather than an exception.
        assertNull(TTMessageRepository.getInstance().getReplyMessageFromUid("no-such-message"))
    }

    /**
     * All receipts are for message m-info in conv-a. The expected counts below treat a time of 0
     * as not delivered or not read.
     */
    private fun receipt(contact: String, delivered: Long, read: Long) = MessageReceipt().apply {
        contactJid = contact
        conversationId = "conv-a"
        messageId = "m-info"
        timeDelivered = Date(delivered)
        timeRead = Date(read)
    }

    @Test
    fun messageInfoCountsDeliveredAndReadReceipts() {
        val dao = database.messageReceiptDao()
        // Removes earlier receipts for m-info so the counts start from these three.
        dao.deleteMessageReceiptForMessage("m-info")
        dao.insertMessageReceipt(receipt("a", 1000, 2000))
        dao.insertMessageReceipt(receipt("b", 1000, 0))
        dao.insertMessageReceipt(receipt("c", 0, 0))

        var deliveredOnly: List<MessageReceipt>? = null
        // This query is expected to return only receipts that are delivered but not read. That is
        // b, delivered at 1000 with read time 0; a is already read and c was never delivered.
        dao.getAllDeliveredMessageReceiptForConversation("m-info").observeForever { deliveredOnly = it }

        // Delivered is 2 (a and b), read is 1 (a only), and the total of 3 includes c.
        assertEquals(2, dao.getDeliveredReceiptCount("m-info"))
        assertEquals(1, dao.getReadReceiptCount("m-info"))
        assertEquals(3, dao.getTotalUserCount("m-info"))
        assertEquals(listOf("b"), deliveredOnly!!.map { it.contactJid })
        val activity = Robolectric.setupActivity(ConversationActivity::class.java)
        assertNotNull(ActivityMessageInfoBinding.inflate(activity.layoutInflater).seenText)
    }

    @Test
    fun imageViewerGalleryAndAttachmentScreensOpen() {
        // This activity also supplies the inflater for the image viewer and gallery layouts below.
        val attachment = Robolectric.setupActivity(AttachmentConfirmationActivity::class.java)
        val confirm = ActivityAttacmentConfirmationBinding.inflate(attachment.layoutInflater)
        confirm.setActivity(attachment)
        confirm.executePendingBindings()
        // The click goes through the binding to the activity; the test expects keyboardLanguage to
        // be 3 afterwards.
        confirm.sindhiKeyboardBtn.performClick()
        assertEquals(3, attachment.keyboardLanguage)

        assertNotNull(ActivityImageViewerBinding.inflate(attachment.layoutInflater).fullscreenImage)
        assertNotNull(ActivityOpenGalleryBinding.inflate(attachment.layoutInflater).recyclerView)
    }
}
