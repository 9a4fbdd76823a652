// Stand-in for a shrunk class that merges Kotlin's Intrinsics checks (areEqual, checkNotNullParameter,
// checkNotNullExpressionValue, throwUninitializedPropertyAccessException, sanitizeStackTrace),
// MapsKt.mapCapacity, kotlinx coroutines' ensureActive, Hilt's DefaultViewModelFactories.getFragmentFactory,
// and the app's text helpers (a text in a colour resource and a material typography style) drawn through
// a hand-passed composer, and the entry-saved dialog of the cash book.
package al

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.x1_2
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object g_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> draw(composer: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer as Composer, 0)

    // ---- Kotlin intrinsics and collections ----

    /** Intrinsics.areEqual */
    @JvmStatic fun O0(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun X0(value: Any?, paramName: String) {
        // Kotlin's Intrinsics puts the calling class and method into this message and trims the
        // stack trace. This stub names only the parameter and leaves the trace as thrown.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun W0(value: Any?, expression: String) {
        // The message matches Kotlin's, but the stack trace is left as thrown, where Intrinsics
        // trims its own frames.
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    @JvmStatic fun F1(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    /** Intrinsics.sanitizeStackTrace: the throwable, as it was thrown. */
    @JvmStatic fun <T : Throwable> B1(className: String, throwable: T): T = throwable

    /** MapsKt.mapCapacity: a hash table capacity that holds expectedSize entries. */
    @JvmStatic fun v1(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** CoroutineContext.ensureActive() */
    @JvmStatic fun f1(context: CoroutineContext) = context.ensureActive()

    /** Whether a weight fraction is absent or zero, so that the weight is shown without decimals. */
    @JvmStatic fun M0(fraction: Double?): Boolean = fraction == null || fraction == 0.0

    /** The name a ledger contact is shown by. */
    @JvmStatic fun h1(contact: LedgerContact): String? = contact.fullName

    // ---- Hilt ----

    /** DefaultViewModelFactories.getFragmentFactory(fragment, delegate), handed out as an x1_2. */
    @JvmStatic fun m1(fragment: Fragment, delegate: ViewModelProvider.Factory): x1_2 {
        val factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
        return object : x1_2, ViewModelProvider.Factory by factory {}
    }

    // ---- the app's text helpers ----

    @Composable
    private fun label(text: String, modifier: Modifier?, colorRes: Int, style: TextStyle, textAlign: TextAlign? = null) =
        Text(
            text, modifier ?: Modifier,
            color = if (colorRes != 0) colorResource(colorRes) else Color.Unspecified,
            textAlign = textAlign,
            style = style,
        )

    @JvmStatic fun e(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body1) }

    @Composable @JvmName("eComposable")
    fun e(text: String, modifier: Modifier? = null, colorRes: Int = 0) = label(text, modifier, colorRes, MaterialTheme.typography.body1)

    @JvmStatic fun g(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body1) }

    @JvmStatic fun i(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body2) }

    @JvmStatic fun U(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle1) }

    @JvmStatic fun j(colorRes: Int, other: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body2) }

    @JvmStatic fun m(colorRes: Int, other: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body1) }

    @JvmStatic fun R(colorRes: Int, other: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle1) }

    @JvmStatic fun f(other: Int, colorRes: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle2) }

    @JvmStatic fun s0(other: Int, colorRes: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body2) }

    /** A text with a TextAlign value (3 centres it). */
    @JvmStatic fun S(textAlign: Int, colorRes: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        draw<Unit>(composer) {
            label(text, modifier, colorRes, MaterialTheme.typography.body1,
                if (textAlign == 0) null else TextAlign.values()[textAlign - 1])
        }

    @Composable
    private fun sizedLabel(text: String, modifier: Modifier?, colorRes: Int, sizeRes: Int, fontWeight: FontWeight?) =
        Text(
            text, modifier ?: Modifier,
            color = if (colorRes != 0) colorResource(colorRes) else Color.Unspecified,
            fontSize = if (sizeRes != 0) dimensionResource(sizeRes).value.sp else TextUnit.Unspecified,
            fontWeight = fontWeight,
            style = LocalTextStyle.current,
        )

    /** A text in a colour and size resource and a weight. */
    @JvmStatic fun D(
        text: String, modifier: Modifier?, colorRes: Int, sizeRes: Int, flag: Boolean, fontWeight: FontWeight?, other: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) { sizedLabel(text, modifier, colorRes, sizeRes, fontWeight) }

    @Composable @JvmName("DComposable")
    fun D(text: String, modifier: Modifier? = null, colorRes: Int = 0, sizeRes: Int = 0, fontWeight: FontWeight? = null) =
        sizedLabel(text, modifier, colorRes, sizeRes, fontWeight)

    // ---- the app's dialogs ----

    /** The entry-saved dialog: shown while [visible]; its button and dismissing it run [onDone]. */
    @JvmStatic fun N(a: Int, b: Int, c: Int, composer: Any?, onDone: Function0<*>, visible: Boolean) = draw<Unit>(composer) {
        if (visible) {
            androidx.compose.material.AlertDialog(
                onDismissRequest = { onDone() },
                text = { Text(androidx.compose.ui.res.stringResource(com.brisaza.common.R.string.entry_added)) },
                confirmButton = {
                    androidx.compose.material.TextButton(onClick = { onDone() }) {
                        Text(androidx.compose.ui.res.stringResource(com.brisaza.common.R.string.ok))
                    }
                },
            )
        }
    }
}
