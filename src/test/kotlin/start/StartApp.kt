package start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import com.brisaza.preferences.auth.UserModel
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.FileOutputStream

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dstart=1`. Robolectric creates the manifest's
 * Application, the backend stand-in runs beside it, the launcher activity (or -Dactivity's) starts and the screen it
 * reaches (following the activities it starts; its topmost window, a dialog or sheet above the activity) is saved to
 * target/start/screen.png and printed as a view tree.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen, tall enough for the dashboard's drawer.
@Config(qualifiers = "w360dp-h740dp")
class StartApp {
    @Test fun start() {
        assumeTrue("run with -Dstart=1", System.getProperty("start") == "1")
        val app = ApplicationProvider.getApplicationContext<Context>()
        println("APPLICATION ${app.javaClass.name}")
        // An uncaught exception of the app ends the run, as it ends the app on a phone: printed once, with the app's own
        // frames. Crashlytics' handler hands it on to the default handler, which this host has not.
        var crashed = false
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if (!crashed) generateSequence(e) { it.cause }.forEach { t ->
                println("${if (t === e) "CRASH" else "CAUSED BY"} $t")
                t.stackTrace.filter { File("target/classes/${it.className.replace('.', '/')}.class").exists() }.forEach { println("    at $it") }
            }
            crashed = true
            throw e
        }
        // The backend stand-in, in-process; the app reads its base URL from this preference.
        val server = backend.BackendServer.start(0)
        val baseUrl = server.baseUrl()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", baseUrl).commit()
        println("BACKEND $baseUrl")
        // -Duser=PHONE: a signed-up user of that number with the PIN 1234 (its number verified by OTP first); -Dverified=1
        // verifies the user as the backend does once the user's documents are in.
        val user = System.getProperty("user")?.let { phone -> registerUser(baseUrl, phone) { server.lastMessageTo(it)!!.takeLast(6) } }

        // -Dactivity=CLASS starts that manifest activity, with the user signed in as the app stores a sign-in; else the launcher.
        val launch = System.getProperty("activity")?.let { Intent().setClassName(app, it) }
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        if (launch.component != null && user != null) runBlocking {
            val store = AuthPreferenceStore(app)
            store.saveAuthToken("${user.first["type"].asString} ${user.first["token"].asString}")
            store.saveRefreshToken(user.first["refreshToken"].asString)
            store.saveGuestWithGsonFactory(false)
            store.saveUser(Gson().fromJson(user.second, UserModel::class.java))
        }
        val name = launch.component?.className ?: app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        // The controller keeps the activity that a recreate (a change of language) makes.
        var controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup()
        // The activities below the one shown (a new task clears them), which show again when it finishes (back).
        val below = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()
        // Lets the backend's answers (OkHttp threads, posted to the main looper) and a second of the app's time pass, drawn.
        fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); draw(controller.get().window.decorView); Thread.sleep(50) }
        // An intent for another app (a picker, a viewer, the permission dialog) is printed; pick:PATH or allow answers one the app waits on.
        fun follow() = repeat(10) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val next = shadowOf(controller.get()).nextStartedActivity ?: return@repeat
            val component = next.component?.takeIf { it.packageName == app.packageName }
            if (component == null) println("INTENT action=${next.action} type=${next.type} data=${next.data} extras=${next.extras?.keySet()?.joinToString()}")
            else controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, next)
                .also { if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.clear() else if (!controller.get().isFinishing) below += controller }
                .setup().also { if (ShadowChoreographer.isPaused()) settle() }
        }
        follow()
        // -Dtaps=Login,... : clicks, in turn, the element of the topmost window whose text or content description is each
        // label, following what it starts. type:TEXT types TEXT into the first empty text field (clear:TEXT empties the first
        // field holding TEXT); otp:PHONE types the last
        // OTP sent to PHONE; swipe:drawer swipes from the left edge across the screen; pick:PATH answers the last pick with that
        // file, and allow the last permission request with the permissions granted; back presses the back key.
        // From the first tap on, a frame comes as the app's time passes, as a display paces it: a popup (a dropdown menu's)
        // asks for a frame on each frame, which Robolectric's unpaced frames run for ever.
        System.getProperty("taps")?.split(',')?.filter { it.isNotBlank() }?.also { ShadowChoreographer.setPaused(true) }?.forEach { label ->
            println("TAP $label")
            val typed = label.substringAfter("type:", "").ifEmpty { label.substringAfter("otp:", "").takeIf { it.isNotEmpty() }?.let { server.lastMessageTo(it)!!.takeLast(6) } ?: "" }
            val picked = label.substringAfter("pick:", "")
            if (typed.isNotEmpty()) check(type(top(), typed)) { "no empty text field for $label" }
            else if (label.startsWith("clear:")) check(type(top(), "", label.removePrefix("clear:"))) { "no text field holding $label" }
            else if (picked.isNotEmpty() || label == "allow") shadowOf(controller.get()).run {
                val request = checkNotNull(nextStartedActivityForResult) { "nothing asked for to answer with $label" }
                val names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
                shadowOf(app as Application).grantPermissions(*names)
                receiveResult(request.intent, Activity.RESULT_OK, if (picked.isNotEmpty()) Intent().setData(Uri.fromFile(File(picked).absoluteFile))
                    else Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
            }
            else if (label == "swipe:drawer") swipe(top())
            else if (label == "back") back(top())
            else {
                var disabled = false
                check(tap(top(), label) { disabled = true } || disabled) { "nothing to tap with the text or description $label" }
                if (disabled) println("DISABLED $label: a tap on it does nothing")
            }
            val toasts = ShadowToast.shownToastCount()
            settle()
            if (ShadowToast.shownToastCount() > toasts) println("TOAST ${ShadowToast.getTextOfLatestToast()}")
            follow()
            // A finished activity is destroyed, its window gone, and the one below it shows.
            below.removeAll { it.get().isFinishing }
            if (controller.get().isFinishing && below.isNotEmpty()) controller = below.removeLast().also { controller.pause().stop().destroy() }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = top()
        println("SCREEN ${controller.get().javaClass.name}${if (root != controller.get().window.decorView) " and the window above it" else ""}")

        val bmp = draw(controller.get().window.decorView)
        File("target/start").mkdirs()
        FileOutputStream("target/start/screen.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT target/start/screen.png ${bmp.width}x${bmp.height}")
        printTree(root, "")
    }

    /**
     * The screen as a phone shows it: the activity's window and each window above it, a dialog's dimming between.
     * A draw also runs what waits for a frame (Compose's layout, a drawer's slide).
     */
    private fun draw(screen: View): Bitmap {
        val bmp = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        windows().dropWhile { it != screen }.forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bmp.width, bmp.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bmp
    }

    /** The windows the app shows, bottom to top: activities, dialogs, sheets, popups. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews

    private fun top() = windows().last()

    /** A finger from the window's left edge across it, as a user opens a drawer. */
    private fun swipe(root: View) {
        val start = SystemClock.uptimeMillis()
        val y = root.height / 2f
        fun touch(action: Int, x: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0).let { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 1f)
        for (step in 1..10) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, 1f + step * root.width * 0.08f)
        }
        touch(MotionEvent.ACTION_UP, 1f + root.width * 0.8f)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The back key, down and up, on the window's root as a phone's key: a dialog, sheet or popup closes, else the activity goes back. */
    private fun back(root: View) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    private fun type(view: View, text: String, holding: String = ""): Boolean {
        if (view is ViewRootForTest) {
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            val field = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() == holding }
            field?.config?.getOrNull(SemanticsActions.SetText)?.action?.let { return it(androidx.compose.ui.text.AnnotatedString(text)) }
        }
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), text, holding) }
    }

    /** Signs the user up as the app does; -Dverified=1 uploads the CNIC and licence that verify the user. Gives the tokens and the user. */
    private fun registerUser(baseUrl: String, entered: String, lastOtp: (String) -> String): Pair<JsonObject, JsonObject> {
        // Kept in the form the app's sign-up sends: international, for the default region.
        val phone = app.phone.PhoneNumberFormatter.format("PK", entered)
        val http = okhttp3.OkHttpClient()
        fun call(method: String, path: String, body: RequestBody?) = http.newCall(okhttp3.Request.Builder().url(baseUrl + path).method(method, body).build())
            .execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        fun json(text: String) = text.toRequestBody("application/json".toMediaType())
        call("POST", "otp/generate/user/$phone", json("{}"))
        call("GET", "otp/validate/user/$phone/${lastOtp(phone)}", null)
        val auth = call("POST", "auth/user/register", json("""{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234","termsAccepted":true}"""))
        val user = { call("GET", "user/username/$phone?isEmail=false", null).asJsonObject }
        val id = user()["id"].asInt
        val verified = System.getProperty("verified") == "1"
        if (verified) call("POST", "userDocument/user/$id/upload-files", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("cnic", "cnic.png", byteArrayOf(1).toRequestBody()).addFormDataPart("licence", "licence.png", byteArrayOf(2).toRequestBody()).build())
        println("USER $phone (PIN 1234)${if (verified) ", verified" else ""}")
        return auth.asJsonObject.getAsJsonObject("auth") to user()
    }

    private fun printTree(view: View, indent: String) {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text${if (view.isShown) "" else " (hidden)"}")
        if (view is ViewRootForTest) printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun printSemantics(node: SemanticsNode, indent: String) {
        val props = node.config.joinToString(", ") { "${it.key.name}=${it.value}" }
        println("$indent[semantics] $props")
        node.children.forEach { printSemantics(it, "$indent  ") }
    }
}
