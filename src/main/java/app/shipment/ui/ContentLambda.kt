/*
 * Packages three unrelated callable behaviours behind one object, chosen by the constructor
 * arguments: a composable that renders a host's content, a delimiter finder for splitting text,
 * and a coroutine context combiner. The target is held as Any, and each branch casts it to the
 * type that branch expects, so the variant and the target's type must agree or the cast throws
 * ClassCastException. The ignoreCase flag is reused: as a theme flag when rendering and as case
 * folding when matching delimiters.
 */
package app.shipment.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.screens.ComposeDialog
import app.screens.ComposeScreen
import app.sheets.ComposeBottomSheet
import app.sheets.ComposePopup
import app.sheets.ComposeSheet
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment
import com.brisaza.tyres.views.StartProcess
import kotlin.coroutines.CoroutineContext

class ContentLambda(private val target: Any, private val ignoreCase: Boolean, private val variant: Int) : @Composable () -> Unit {

    /**
     * This is the same object with the arguments reordered; the fragment becomes the target.
     */
    constructor(variant: Int, fragment: Fragment, ignoreCase: Boolean) : this(fragment, ignoreCase, variant)

    @Composable
    override fun invoke() {
        renderScreen()
    }

    @Composable
    fun renderScreen() {
        // Variants 0 through 7 each cast to a fixed host type; every other value, including 8 and
        // negatives, falls to the ComposePopup branch.
        when (variant) {
            0 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ShipmentActionWithBackoutSheet).renderSheetContent() }
            }
            1 -> {
                val shipmentFragment = target as ShipmentFragment
                SheetContent(dynamicColor = ignoreCase) { shipmentFragment.renderSheetContent() }
                // These app bar updates run as part of composition, so they repeat on every
                // recomposition of this branch, after SheetContent has been called.
                val titleIfShowing = shipmentFragment.getString(R.string.shipments)
                shipmentFragment.appBar.setTitle(titleIfShowing)
                shipmentFragment.appBar.subtitle.update("")
                shipmentFragment.appBar.setLoading(false)
            }
            2 -> {
                // Only this branch passes the flag as darkTheme rather than dynamicColor.
                SheetContent(darkTheme = ignoreCase) { (target as VideoPlayerFragment).renderContent() }
            }
            3 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ComposeScreen).renderContent() }
            }
            4 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as StartProcess).renderContent() }
            }
            5 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ComposeDialog).renderContent() }
            }
            6 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ComposeSheet).renderContent() }
            }
            7 -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ComposeBottomSheet).renderContent() }
            }
            else -> {
                SheetContent(dynamicColor = ignoreCase) { (target as ComposePopup).renderContent() }
            }
        }
    }

    /** Finds the next delimiter at or after [currentIndex]; returns its index and length. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(text: CharSequence, currentIndex: Int): Pair<Int, Int>? {
        // Variant 9 expects a CharArray target; any other variant expects a List<String>.
        when (variant) {
            9 -> {
                val index = text.indexOfAny(target as CharArray, currentIndex, ignoreCase)
                // A single-character delimiter always has length 1.
                return if (index >= 0) index to 1 else null
            }
            else -> {
                val strings = target as List<String>
                // Fast path: a single delimiter compared case-sensitively can use a plain indexOf
                // search.
                val match: Pair<Int, String>? = if (!ignoreCase && strings.size == 1) {
                    val string = strings.single()
                    val index = text.indexOf(string, currentIndex)
                    if (index >= 0) index to string else null
                } else {
                    var found: Pair<Int, String>? = null
                    // Scans positions in order and, at each one, takes the first list entry that
                    // matches, so list order beats length: with [",", ",,"] on "a,,b" from index 0
                    // the result is index 1, length 1.
                    for (index in currentIndex.coerceAtLeast(0)..text.length) {
                        // String overload when the text is a plain String, CharSequence overload otherwise
                        val matching = if (text is String) {
                            strings.firstOrNull { it.regionMatches(0, text, index, it.length, ignoreCase) }
                        } else {
                            strings.firstOrNull { it.regionMatches(0, text, index, it.length, ignoreCase) }
                        }
                        if (matching != null) {
                            found = index to matching
                            break
                        }
                    }
                    found
                }
                // Converts the matched string to its length; null means no delimiter remains at or
                // after the start index.
                return match?.let { it.first to it.second.length }
            }
        }
    }

    operator fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // An element whose key is already in the context replaces the existing one rather than
        // being added a second time.
        return context.plus(element)
    }
}
