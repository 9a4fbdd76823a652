// Stand-in for the shrunk class that merges androidx.compose.ui.focus's FocusRequesterModifierKt
// (focusRequester) and FocusChangedModifierKt (onFocusChanged).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** focusRequester(focusRequester) */
    @JvmStatic fun j(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    /** onFocusChanged(onFocusChanged) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged { (onFocusChanged as (FocusState) -> Any?)(it) }
}
