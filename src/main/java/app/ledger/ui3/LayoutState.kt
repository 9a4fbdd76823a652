package app.ledger.ui3

import androidx.compose.ui.text.TextLayoutResult

/**
 * A selectable text's laid-out state for the selection's word snapping ([ClampedIndexLambda]): [cache]
 * is its text layout, and [valueAt] gives the selection anchor at an offset, kept within the text.
 */
class LayoutState(val cache: TextLayoutResult) {
    fun valueAt(offset: Int): Int = offset.coerceIn(0, cache.layoutInput.text.length)
}
