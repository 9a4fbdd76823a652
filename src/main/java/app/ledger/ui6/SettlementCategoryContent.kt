/*
 * One class stands for four small composable pieces of a settlement categories screen, chosen by
 * kind. Kind 0 is an empty-list state, kind 1 uses the ic_paperclip drawable, kind 2 uses
 * ic_pen_paper, and any other kind shows the addtional_options string, each with
 * light_gray_text_color. The companion holds one shared instance per kind. invoke casts its
 * untyped arguments, handles kind 0 itself and sends every other kind to renderAnimatedContent,
 * which switches on kind again.
 */
package app.ledger.ui6

import app.ui.common.ToastUtils
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope

class SettlementCategoryContent(private val kind: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    companion object {
        val emptyState = SettlementCategoryContent(0)
        val attachmentIcon = SettlementCategoryContent(1)
        val penIcon = SettlementCategoryContent(2)
        val optionsText = SettlementCategoryContent(3)
        // The names the key holders (FragmentKeys, SettlementKeys, SharedDefaultsHolder) read them by.
        @JvmField val instance = attachmentIcon
        @JvmField val instanceTwo = penIcon
        @JvmField val instanceThree = optionsText
    }

    /**
     * This method is meant for kinds 1 to 3. Kind 0 would fall into the else branch and show the
     * text, not the empty state.
     */
    fun renderAnimatedContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = z0.n_2.b
        when (kind) {
            1 -> {
                val iconRes = LedgerCommonR.drawable.ic_paperclip
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.d_2.k(modifier, 16),
                    iconRes,
                    null,
                    kotlin.jvm.internal.l_2.m(R.color.light_gray_text_color, composer),
                    composer,
                    6,
                    4
                )
            }

            // Differs from kind 1 in the drawable, in an extra a_2.u step that takes the _12sdp
            // dimension before d_2.k, and in passing 0 where kind 1 passes 6.
            2 -> {
                val iconRes = LedgerCommonR.drawable.ic_pen_paper
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.a_2.u(
                            modifier,
                            y5.f_2.m(SdpR.dimen._12sdp, composer),
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        16
                    ),
                    iconRes,
                    null,
                    kotlin.jvm.internal.l_2.m(R.color.light_gray_text_color, composer),
                    composer,
                    0,
                    4
                )
            }

            else -> {
                // Every kind except 1 and 2 ends here, so kind 3 and kind 0 both draw this string
                // when they reach this method.
                val text = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerCommonR.string.addtional_options, composer)
                al.g_2.f(0, R.color.light_gray_text_color, 0, 22, composer, null, text, false)
            }
        }
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            // Only this kind expects a LazyItemScope scope and applies the 0x51 == 16 test. Kinds 1 to 3
            // need an AnimatedVisibilityScope scope, or the cast throws ClassCastException.
            0 -> {
                val itemScope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    // For example, a changed of 16 gives 16 and 0x51 = 16, so H() decides. A
                    // changed of 17 gives 17, so the empty state is drawn.
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The empty state gets the no_entries and make_ledger_entry_text strings, and its
                // modifier comes from d_2.c applied to z0.n_2.b with 1.0f.
                ToastUtils.EmptyState(
                    androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f),
                    com.facebook.imagepipeline.nativecode.b_2.d2(LedgerCommonR.string.no_entries, composer),
                    com.facebook.imagepipeline.nativecode.b_2.d2(R.string.make_ledger_entry_text, composer),
                    composer,
                    6
                )
            }

            // Kinds 1, 2 and 3 make the same call; only renderAnimatedContent tells them apart.
            1 -> renderAnimatedContent(scopeArg as AnimatedVisibilityScope, composerArg as Composer, (changedArg as Number).toInt())

            2 -> renderAnimatedContent(scopeArg as AnimatedVisibilityScope, composerArg as Composer, (changedArg as Number).toInt())

            else -> renderAnimatedContent(scopeArg as AnimatedVisibilityScope, composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
