/*
 * Serves two unrelated roles chosen by type. Type 0 handles a new selection range: it checks it
 * against the current value and the text bounds, updates the selection handles through handler and
 * pushes a new value to target's onValueChange, returning whether it did so. Other types render a
 * ledger detail section inside a ColumnScope, shown only when enabled and linked transactions
 * exist, and return Unit.
 */
package app.compose.wrappers

import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import kotlin.jvm.internal.Lambda
import ledger.TransactionDetailContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.foundation.layout.ColumnScope

/**
 * Fields are cast per type. Type 0 expects source OffsetMapping, content h2.a0_2, handler h0.w0_2 and
 * target TextFieldStateHolder. Other types expect ColumnScope, LedgerDetailsResponse, a Function2 and
 * LedgerDashboardViewModel.
 */
class LedgerItemLambda(
    val source: Any,
    val content: Any,
    val enabled: Boolean,
    val handler: Any,
    val target: Any,
    val type: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (type) {
            // Selection change: offsets are mapped to the original text unless already original
            0 -> {
                // p1 and p2 are the new start and end offsets; p3 tells whether they are already
                // original-text offsets.
                var cursorStart = (p1 as Number).toInt()
                var cursorEnd = (p2 as Number).toInt()
                val isOriginalOffsets = p3 as Boolean
                if (!isOriginalOffsets) {
                    cursorStart = (source as OffsetMapping).a(cursorStart)
                }
                if (!isOriginalOffsets) {
                    cursorEnd = (source as OffsetMapping).a(cursorEnd)
                }
                // Stays false when disabled, when the offsets equal the current selection, or when
                // either offset falls outside the text.
                var handled = false
                if (enabled) {
                    val current = content as h2.a0_2
                    val selection = current.b
                    // The selection packs its start in the high 32 bits and its end in the low 32;
                    // for (2 shl 32) or 5 the range is 2..5, and a request for (2, 5) changes
                    // nothing.
                    if (cursorStart != (selection shr 32).toInt() || cursorEnd != (selection and 0xffffffffL).toInt()) {
                        if (minOf(cursorStart, cursorEnd) >= 0) {
                            val text = current.a
                            // Both offsets must lie in 0..text length inclusive; with a
                            // 5-character text, (1, 4) passes and (3, 6) goes to the else branch.
                            if (maxOf(cursorStart, cursorEnd) <= text.l.length) {
                                // A non-empty mapped range calls h(true); a collapsed range, or
                                // one given in original offsets, calls p(false) and
                                // n(HandleMode.None) instead.
                                if (!isOriginalOffsets && cursorStart != cursorEnd) {
                                    (handler as h0.w0_2).h(true)
                                } else {
                                    val manager = handler as h0.w0_2
                                    manager.p(false)
                                    manager.n(HandleMode.None)
                                }
                                (target as TextFieldStateHolder).onValueChange.invoke(
                                    h2.a0_2(text, q5.j0.Z(cursorStart, cursorEnd), null)
                                )
                                handled = true
                            } else {
                                val manager = handler as h0.w0_2
                                manager.p(false)
                                manager.n(HandleMode.None)
                            }
                        } else {
                            val manager = handler as h0.w0_2
                            manager.p(false)
                            manager.n(HandleMode.None)
                        }
                    }
                }
                // Boolean result for type 0, unlike the Unit the other branch returns.
                return handled
            }

            else -> {
                // p1 is ignored here; source serves as the ColumnScope scope.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With 0x51 covering bits 0, 4 and 6, the test holds only when bit 4 is set and
                // bits 0 and 6 are clear, for example 16 or 48; then H() is checked and, when
                // true, only V() runs.
                if ((changed and 0x51) == 16 && (composer as n0.r_2).H()) {
                    composer.V()
                } else {
                    val scope = source as ColumnScope
                    // A disabled item, or a null or empty linkedTransactionsDto, gives false,
                    // which ca.a_2.c receives as its second argument.
                    val shouldShow = if (enabled) {
                        val linked = (content as LedgerDetailsResponse).linkedTransactionsDto
                        linked != null && !linked.isEmpty()
                    } else {
                        false
                    }
                    ca.a_2.c(
                        scope,
                        shouldShow,
                        null,
                        null,
                        null,
                        null,
                        rn.d0_2.t(
                            composer,
                            -1824966009,
                            TransactionDetailContent(
                                10,
                                content as LedgerDetailsResponse,
                                handler as Function2<*, *, *>,
                                target as LedgerDashboardViewModel
                            )
                        ),
                        composer,
                        1572864,
                        30
                    )
                }
                return Unit
            }
        }
    }
}
