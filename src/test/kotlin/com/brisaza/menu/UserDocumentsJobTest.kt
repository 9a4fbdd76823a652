/*
 * Uploads a three-byte image for a fresh user straight to the backend, then loads it through
 * UserDocumentsViewModel. The view model is built from the auth store, a documents repository and
 * an upload service, all sharing the test user's creator and dispatcher. The first half checks
 * that exactly one document comes back, owned by that user. The second half renders DocumentImage
 * for that document in a bare ComponentActivity. It then advances the main looper's clock until
 * the view model's progress flag for the document is false and no progress semantics remain.
 */
package com.brisaza.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.documents.DocumentsRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.pager.DocumentUploadService
import backend.BackendServer
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import ledger.ui.DocumentImage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import start.ComposeTaps

/** The profile's documents job, the signed-in user's uploaded documents loaded through UserDocumentsViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDocumentsJobTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun uploadedDocumentIsLoadedForTheUser() {
        val phone = "03007775202"
        val user = LedgerTestUser(server, phone)
        val http = OkHttpClient()
        // Reads data.id from the backend's user record for the phone number.
        val userId = http.newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // One form part named cnic, with file name cnic.png, three bytes and type image/png.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("cnic", "cnic.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        // The upload is sent with no authorization header and its response is closed unchecked; a
        // failure shows only as an empty list below.
        http.newCall(Request.Builder().url(server.baseUrl() + "userDocument/user/$userId/upload-files").post(body).build()).execute().close()
        val store = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
        // The stored user carries only the id, the one the view model loads documents for.
        runBlocking { store.saveUser(UserModel(id = userId)) }
        val vm = UserDocumentsViewModel(store, DocumentsRepository(user.creator, user.dispatcher), DocumentUploadService(user.creator, user.dispatcher))

        vm.loadDocuments()
        val end = System.currentTimeMillis() + 10_000
        // The value is cast to List<*> each pass; the loop ends as soon as any document arrives or
        // after ten seconds.
        while ((vm.mutableDocuments.value as List<*>).isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val documents = vm.mutableDocuments.value as List<*>
        assertEquals(1, documents.size)
        val document = documents[0] as UserDocumentModel
        // The loaded document must belong to the looked-up user.
        assertEquals(userId, document.userId)

        // The document's card drops its spinner once the picture has been fetched (frames wait for the clock, as the
        // spinner's animation never ends).
        ShadowChoreographer.setPaused(true)
        // A bare ComponentActivity hosts the composable by itself.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The gateway takes the file's name already encoded, and the backend's names hold a slash.
        document.s3FileName = android.net.Uri.encode(document.s3FileName)
        // The composable gets the view model and the document whose file name was just encoded.
        activity.setContent { DocumentImage(vm, document) }
        // True while any semantics node carries ProgressBarRangeInfo, which Compose progress
        // indicators set.
        val spinning = { ComposeTaps.nodes(activity.window.decorView).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        val until = System.currentTimeMillis() + 10_000
        // Keeps waiting while the flag is null (not yet set) or true, or while a progress node is
        // still shown, up to ten seconds.
        while ((vm.mutableProgressState[document.id] != false || spinning()) && System.currentTimeMillis() < until) {
            // Advances the main looper's clock by 20 ms per pass and runs what falls due in that
            // time.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // The flag must have been set to false, not merely left unset.
        assertEquals(false, vm.mutableProgressState[document.id])
        assertFalse(spinning())
    }
}
