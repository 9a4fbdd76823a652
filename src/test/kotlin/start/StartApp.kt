package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.FileOutputStream

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dstart=1`. Robolectric creates the manifest's
 * Application, the backend stand-in runs beside it, the launcher activity starts and the screen it reaches
 * (following the activities it starts) is saved to target/start/screen.png and printed as a view tree.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        assumeTrue("run with -Dstart=1", System.getProperty("start") == "1")
        val app = ApplicationProvider.getApplicationContext<Context>()
        println("APPLICATION ${app.javaClass.name}")
        // The backend stand-in, in-process; the app reads its base URL from this preference.
        val server = backend.BackendServer.start(0)
        val baseUrl = server.baseUrl()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", baseUrl).commit()
        println("BACKEND $baseUrl")
        // -Duser=PHONE: a signed-up user of that number with the PIN 1234 (its number verified by OTP first).
        System.getProperty("user")?.let { phone -> registerUser(baseUrl, phone) { server.lastMessageTo(it)!!.takeLast(6) } }

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        fun follow() = repeat(10) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        follow()
        // -Dtaps=Login,... : clicks, in turn, the element whose text is each label, following what it starts.
        // type:TEXT types TEXT into the first empty text field; otp:PHONE types the last OTP sent to PHONE.
        System.getProperty("taps")?.split(',')?.filter { it.isNotBlank() }?.forEach { label ->
            println("TAP $label")
            val typed = label.substringAfter("type:", "").ifEmpty { label.substringAfter("otp:", "").takeIf { it.isNotEmpty() }?.let { server.lastMessageTo(it)!!.takeLast(6) } ?: "" }
            if (typed.isNotEmpty()) check(type(activity.window.decorView, typed)) { "no empty text field for $label" }
            else check(tap(activity.window.decorView, label)) { "nothing to tap with the text $label" }
            // Lets the backend's answers (OkHttp threads, posted to the main looper) arrive.
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
            follow()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("SCREEN ${activity.javaClass.name}")

        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/start").mkdirs()
        FileOutputStream("target/start/screen.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT target/start/screen.png ${bmp.width}x${bmp.height}")
        printTree(root, "")
    }

    private fun type(view: View, text: String): Boolean {
        if (view is ViewRootForTest) {
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            val field = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
            field?.config?.getOrNull(SemanticsActions.SetText)?.action?.let { return it(androidx.compose.ui.text.AnnotatedString(text)) }
        }
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), text) }
    }

    private fun registerUser(baseUrl: String, entered: String, lastOtp: (String) -> String) {
        // Kept in the form the app's sign-up sends: international, for the default region.
        val phone = app.phone.PhoneNumberFormatter.format("PK", entered)
        val http = okhttp3.OkHttpClient()
        fun call(method: String, path: String, body: String?) = http.newCall(okhttp3.Request.Builder().url(baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
        call("POST", "otp/generate/user/$phone", "{}")
        call("GET", "otp/validate/user/$phone/${lastOtp(phone)}", null)
        call("POST", "auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234","termsAccepted":true}""")
        println("USER $phone (PIN 1234)")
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
