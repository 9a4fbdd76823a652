/*
 * Wraps a TextFieldValue and an optional layout holder, passing the text, the selection, the
 * holder's `a` value and the offset mapping up to TextLayoutBase. getPlaceholders turns a pending
 * edit into a list of edit commands. getHorizontalOffset finds an original-text offset by moving
 * vertically from the cursor in the layout. Positions in the layout are in transformed offsets, so
 * every value is converted through offsetMapping on the way in and on the way out.
 */
package app.ledger.ui3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import com.facebook.imagepipeline.nativecode.b_2

class TextLayoutRun : TextLayoutBase {
    val textInput: TextFieldValue
    val textLayoutState: f0.s2_2?

    constructor(textInput: TextFieldValue, offsetMapping: OffsetMapping, textLayoutState: f0.s2_2?, state: SelectionState) : super(
        textInput.annotatedString,
        textInput.selection,
        textLayoutState?.a,
        offsetMapping,
        state
    ) {
        this.textInput = textInput
        this.textLayoutState = textLayoutState
    }

    // With a collapsed selection the block supplies the command; otherwise the selection is deleted.
    fun getPlaceholders(block: (TextLayoutRun) -> EditCommand?): List<EditCommand>? {
        return if (selection.collapsed) {
            val item = block(this)
            // A null from block gives a null result rather than an empty list.
            if (item != null) listOf(item) else null
        } else {
            // Committing empty text replaces the selected text, and the cursor then collapses at
            // selection.min. For example, a selection of 3..8 or 8..3 ends as a cursor at 3.
            listOf(
                CommitTextCommand("", 0),
                SetSelectionCommand(selection.min, selection.min)
            )
        }
    }

    // Moves the cursor by the given number of visible heights and maps the hit position back to the original text.
    fun getHorizontalOffset(layoutState: f0.s2_2, offset: Int): Int {
        val innerCoordinates = layoutState.b
        // If either coordinate value is missing, the bounds are Rect.Zero, so the height term
        // becomes 0 and the y value stays at the cursor's top.
        val visibleBounds: Rect = if (innerCoordinates != null) {
            layoutState.c?.localBoundingBoxOf(innerCoordinates, true) ?: Rect.Zero
        } else {
            Rect.Zero
        }
        // selection.end is an original-text offset, so it is mapped to transformed offsets before
        // getCursorRect.
        val transformedEnd = offsetMapping.originalToTransformed(textInput.selection.end)
        val layoutResult = layoutState.a
        val lineSpan = layoutResult.getCursorRect(transformedEnd)
        // For example, a visible height of 400, offset 2 and a cursor top of 30 give a y value of
        // 830.
        val fraction = visibleBounds.size.height * offset + lineSpan.top
        // The hit offset is in transformed text, so it is mapped back to original offsets before
        // it is returned.
        return offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(b_2.F0(lineSpan.left, fraction)))
    }
}
