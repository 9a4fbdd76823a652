/*
 * Holds the state shared by a node's composables. It keeps references that others assign (lister,
 * sheet, params) and a rootNode built at construction. It also has observable holders created by
 * l_2.w, each with a starting value and o3_2.a, plus a keyboard runner over bus and callbacks
 * bound to this instance. The getters cast the stored values back to their types.
 */
package app.compose.wrappers

import n0.o3_2
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Holds the edit buffer, observable flags and callbacks shared by a node's composables.
 */
class ScreenState(
    var parentScreen: LayoutDelegate,
    owner: n0.y1_2,
    val bus: SoftwareKeyboardController
)  {

    var lister: TextInputSession? = null
    var sheet: LayoutCoordinates? = null
    var params: AnnotatedString? = null

    val owner: RecomposeScope = owner

    /**
     * The order matters here: apply sets a first, because also then builds b from it.a.b.
     */
    val rootNode = h2.j_2()
        .apply { this.a = h2.a0_2(b2.g_2.a, b2.g0_2.b, null) }
        .also {
            it.b = h2.k_2(b2.g_2.a, it.a.b)
        }

    /**
     * All holders share o3_2.a. The getters assume each stored value keeps its starting type, and
     * a different type fails at their casts.
     */
    val visibleState = kotlin.jvm.internal.l_2.w(false, o3_2.a)
    val scrollState = kotlin.jvm.internal.l_2.w(Dp(0f), o3_2.a)
    val selectedItem = kotlin.jvm.internal.l_2.w(null, o3_2.a)
    val modeState = kotlin.jvm.internal.l_2.w(HandleMode.None, o3_2.a)
    val expandedState = kotlin.jvm.internal.l_2.w(false, o3_2.a)
    val loadingState = kotlin.jvm.internal.l_2.w(false, o3_2.a)
    val pendingState = kotlin.jvm.internal.l_2.w(false, o3_2.a)
    val dismissedState = kotlin.jvm.internal.l_2.w(false, o3_2.a)

    var firstRun = true

    val enabled = kotlin.jvm.internal.l_2.w(true, o3_2.a)

    val controller = KeyboardRunner(bus)

    /**
     * onAction stays DefaultLambdas.EMPTY until it is assigned.
     */
    var onAction: gn.c_2 = DefaultLambdas.EMPTY

    /**
     * Ordinals 4 and 3 give two different StateCallback behaviours over this same instance.
     */
    val onBack = StateCallback(this, 4)

    val onClose = StateCallback(this, 3)

    val decaySpec = androidx.compose.ui.graphics.a_2.e()

    fun getMode(): HandleMode = this.modeState.value as HandleMode

    fun isVisible(): Boolean = this.visibleState.value as Boolean

    /** [sheet] while its x() check passes, otherwise null. */
    fun getActiveSheet(): LayoutCoordinates? = sheet?.takeIf { it.x() }

    /**
     * This returns null while selectedItem still holds its initial null.
     */
    fun getSelectedItem(): TextLayoutHolder? = this.selectedItem.value as TextLayoutHolder?
}
