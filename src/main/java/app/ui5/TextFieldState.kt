package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.livedata.SingleLiveEvent
import e1.c_2
import kotlin.jvm.internal.l_2
import androidx.compose.runtime.MutableState
import n0.o3_2
import app.state2.k_2

class TextFieldState {

    val text: MutableState<Any?> = l_2.w("", o3_2.a)
    val secondaryText: MutableState<Any?> = l_2.w("", o3_2.a)
    /**
     * Enabled, visible and focused all start false.
     */
    val isEnabled: MutableState<Any?> = l_2.w(false, o3_2.a)
    val isVisible: MutableState<Any?> = l_2.w(false, o3_2.a)
    val focused: MutableState<Any?> = l_2.w(false, o3_2.a)

    /**
     * This is the only holder that starts as null.
     */
    val pendingValue: MutableState<Any?> = l_2.w(null, o3_2.a)
    var onSubmit: Function2<*, *, *> = SingleCacheKey.defaultKey

    val isHovered: MutableState<Any?> = l_2.w(false, o3_2.a)
    val isPressed: MutableState<Any?> = l_2.w(false, o3_2.a)

    // Each event stream is also exposed under a second name that refers to the same instance.
    val focusEvents = SingleLiveEvent<Any?>()
    val focusEventSink = focusEvents
    val keyEvents = SingleLiveEvent<Any?>()
    @JvmField val keyEventSink = keyEvents
    val touchEvents = SingleLiveEvent<Any?>()
    val touchEventSink = touchEvents
    /**
     * Unlike the other streams, gestureEvents has no second name.
     */
    val gestureEvents = SingleLiveEvent<Any?>()
    /** Set when the toolbar's menu action is tapped. */
    val menuRequested = androidx.lifecycle.y0_2()

    /**
     * Each offset starts at c_2.b and each size at k_2(0L), paired as cursor, selection and drag.
     */
    val cursorOffset: MutableState<Any?> = l_2.w(c_2(c_2.b), o3_2.a)
    val cursorSize: MutableState<Any?> = l_2.w(k_2(0L), o3_2.a)
    val selectionOffset: MutableState<Any?> = l_2.w(c_2(c_2.b), o3_2.a)
    val selectionSize: MutableState<Any?> = l_2.w(k_2(0L), o3_2.a)
    val dragOffset: MutableState<Any?> = l_2.w(c_2(c_2.b), o3_2.a)
    val dragSize: MutableState<Any?> = l_2.w(k_2(0L), o3_2.a)

    /**
     * Setters write the holders directly, with no trimming or validation.
     */
    fun setText(s: String) { text.value = s }
    fun setEditable(z: Boolean) { isEnabled.value = z }

    // The toolbar as the TaltaRix transaction listing sets it: logo, title content, action icon, search, title and
    // subtitle, and its back and action taps.
    val showLogo = mutableStateOf(true)
    var titleContent: (@Composable () -> Unit)? = null
    val actionIcon = mutableStateOf<Int?>(null)
    val showSearch = mutableStateOf(false)
    fun setTitle(s: String) = setText(s)
    /** Shows [query] (the report's contact) as the toolbar's text. */
    fun observe(query: String) = setText(query)
    val subtitle = mutableStateOf("")
    val backClicked = SingleLiveEvent<Any?>()
    val actionClicked = SingleLiveEvent<Any?>()
    /** Set when the transaction listing's content asks to close. */
    val dismissEvents = mutableStateOf(false)
    fun setFocused(z: Boolean) { focused.value = z }
}
