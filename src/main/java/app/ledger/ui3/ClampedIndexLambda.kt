/*
 * Computes the text offset for a selection handle. It widens `offset` to its word boundary and
 * clamps both ends of that word to a target line. It then returns one end through layout.valueAt.
 * The target line comes from a Lazy that is read at the start of each invoke. The layout's cache
 * supplies every boundary and line lookup.
 */
package app.ledger.ui3

import app.ledger.ui3.LayoutState
import kotlin.jvm.internal.Lambda

class ClampedIndexLambda : Lambda<Int>, Function0<Int> {
    private val layoutResult: LayoutState
    private val offset: Int
    private val target: Int
    private val state: SelectionHandleState
    /**
     * Gives the line the chosen word must stay on.
     */
    private val targetLineValue: Lazy<Int>

    constructor(
        layoutResult: LayoutState,
        offset: Int,
        target: Int,
        state: SelectionHandleState,
        targetLineValue: Lazy<Int>
    ) : super(0) {
        this.layoutResult = layoutResult
        this.offset = offset
        this.target = target
        this.state = state
        this.targetLineValue = targetLineValue
    }

    override fun invoke(): Int {
        val intValue = targetLineValue.value
        val isEnabled = state.isEnabled
        // When exactly one of isEnabled and crossed is true, the choice below uses its first rule;
        // otherwise it uses its second.
        val crossed = state.colors.value() == BookingRepository2.CROSSED
        val layout = layoutResult
        val cursor = layout.cache
        val start = offset
        val combined = cursor.getWordBoundary(start)
        var startIndex = combined.start
        val cursorLayout = layout.cache
        val startLine = cursorLayout.getLineForOffset(startIndex)
        val info = cursorLayout.multiParagraph
        // Clamp the word boundary to the target line.
        if (startLine != intValue) {
            val lastLine = info.lineCount
            startIndex = if (intValue >= lastLine) cursorLayout.getLineStart(lastLine - 1)
            else cursorLayout.getLineStart(intValue)
        }
        var endIndex = combined.end
        if (cursorLayout.getLineForOffset(endIndex) != intValue) {
            val lastLine = info.lineCount
            endIndex = if (intValue >= lastLine) cursorLayout.getLineEnd(lastLine - 1, false)
            else cursorLayout.getLineEnd(intValue, false)
        }
        // If one end already equals target, the other end is returned. Otherwise, take startIndex
        // 4, endIndex 9 and offset 6: when the xor is false, 6 >= 4 picks 9; when it is true, 6 >
        // 9 fails and 4 is picked.
        return when {
            startIndex == target -> layout.valueAt(endIndex)
            endIndex == target -> layout.valueAt(startIndex)
            else -> layout.valueAt(
                if (isEnabled xor crossed) {
                    if (offset > endIndex) endIndex else startIndex
                } else {
                    if (offset >= startIndex) endIndex else startIndex
                }
            )
        }
    }
}
