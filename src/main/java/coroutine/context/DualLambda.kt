/*
 * A two-argument function whose behaviour, and the meaning of arr and arr2, are set by kind. Kind
 * 0 writes each received element into the array arr at the slot counted by arr2. Any other kind,
 * not just 1, reads its arguments as a Composer and a change mask and passes a click handler and
 * styling values to i0.c3_2.a.
 */
package coroutine.context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.otp.compose.DispatchLambda
import app.suppliers.SuppliersComposables
import com.brisaza.common.R
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import kotlin.jvm.internal.Ref

/**
 * Two lambdas sharing one class, chosen by [kind]: kind 0 stores each folded element
 * into an array, kind 1 draws the suppliers screen's round action button.
 */
class DualLambda(
    val kind: Int,
    val arr: Any?,
    val arr2: Any?
) : (Any?, Any?) -> Any? {
        override operator fun invoke(indexValue: Any?, count: Any?): Any? {
        when (kind) {
            0->{
                // indexValue is ignored here. The post-increment writes at the current counter and
                // then advances it, so calls fill slots 0, 1 and 2 in order.
                @Suppress("UNCHECKED_CAST")
                (arr as Array<CoroutineContextImpl?>)[(arr2 as Ref.IntRef).element++] = count as ContextElement
                return Unit
            }
            else -> {
                val composer = indexValue as Composer
                // Skip recomposition when nothing changed
                if (((count as Number).toInt() and 0xb) == 2) {
                    // Skipping needs both the mask test and composer.skipping. For example, 2 and
                    // 0xb is 2, so it may skip, but 3 and 0xb is 3, so the call below runs.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val elevation = i0.p1_2.y(10, composer, 14)
                val shape = e0.h_2.a
                val backgroundColor = kotlin.jvm.internal.l_2.m(R.color.primary_button_bg, composer)
                i0.c3_2.a(
                    DispatchLambda(1, arr as MutableState<*>, arr2 as SuppliersFragment),
                    null,
                    null,
                    shape,
                    backgroundColor,
                    0L,
                    elevation,
                    SuppliersComposables.buttonContent,
                    composer,
                    12582912,
                    38
                )
                return Unit
            }
        }
    }
}
