/*
 * Moves a ModalSheetState to its HalfExpanded value as a coroutine. `invoke` creates a new
 * instance per call and runs `invokeSuspend`. That method animates once under `label` 0 and
 * finishes under `label` 1. Any other label throws.
 */
package app.ui
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowHalfExpandedSheet(
    @JvmField val sheetViewModel: ModalSheetState,
    continuation: Continuation<Any?>?
) : zm.i_2(
    2,
    continuation
), gn.e_2 {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(
        obj: Any?
    ): Any? {
        val coroutineSingletons: Any = ym.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ok.n_2.K0(obj)
                // The label is advanced before the anchor check. So when HalfExpanded is not an
                // anchor, the method returns Unit straight away without animating or suspending.
                label = 1
                val sheetState = sheetViewModel
                val halfExpanded = ModalSheetValue.HalfExpanded
                // Only animates when the half-expanded anchor exists.
                if (sheetState.draggableState.getAnchors().anchorMap.containsKey(halfExpanded)
                    && ModalSheetState.animateTo(sheetState, halfExpanded, this) === coroutineSingletons
                ) {
                    return coroutineSingletons
                }
            }
            1 -> {
                ok.n_2.K0(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The new instance keeps only `sheetViewModel`, so `label` starts again at 0 for every call to
     * `invoke`.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<Any?>
    ): Continuation<Any?> {
        return ShowHalfExpandedSheet(sheetViewModel, continuation)
    }

    override fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {
        val continuation: ShowHalfExpandedSheet =
            create(p0 as CoroutineScope, p1 as Continuation<Any?>) as ShowHalfExpandedSheet
        val unit: Any = Unit
        return continuation.invokeSuspend(unit)
    }
}
