/*
 * Builds Compose content for the driver assignment sheet in three cases chosen by caseIndex. Each
 * case is reached through invoke, which casts its two arguments to a Composer and an Int and hands
 * them to content. The cases nest. The else case passes a new instance with caseIndex 1 as its
 * body. Case 1 passes an instance with caseIndex 0 together with ComposeContentLambda(sheet, 3).
 * Case 0 makes the call that carries AssignDriverSheetAction(sheet, 2), so every level shares the
 * one sheet.
 */
package app.shipment.ui

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import app.shipment.detail.ComposeContentLambda
import androidx.compose.runtime.Composer

/**
 * sheet is handed unchanged to every nested instance and action. caseIndex is fixed at
 * construction and picks the branch in both invoke and content; any value other than 0 or 1 falls
 * to the else branch.
 */
class AssignDriverContent(
    private val sheet: AssignDriverSheet,
    private val caseIndex: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ) {
        // All three branches cast the same way, so a p0 that is not a Composer, or a null or
        // non-Number p1, throws whatever caseIndex is. toInt truncates a wider number such as a
        // Long.
        when (caseIndex) {
            0 -> {
                val composer = p0 as Composer
                val i = (p1 as Number).toInt()
                content(composer, i)
            }

            1 -> {
                val composer = p0 as Composer
                val i = (p1 as Number).toInt()
                content(composer, i)
            }

            else -> {
                val composer = p0 as Composer
                val i = (p1 as Number).toInt()
                content(composer, i)
            }
        }
    }

    private fun content(
        composer: Composer,
        i: Int,
    ) {
        when (caseIndex) {
            0 -> {
                // Nothing changed since the last composition: skip this group.
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Case 0 passes AssignDriverSheetAction(sheet, 2) in the first slot. The shape,
                // the colour read from primary_button_bg and the elevation fill the 4th, 5th and
                // 7th slots, with 0L between them.
                val elevation = i0.p1_2.y(10, composer, 14)
                val shape = e0.h_2.a
                val containerColor = kotlin.jvm.internal.l_2.m(color.primary_button_bg, composer)
                i0.c3_2.a(
                    AssignDriverSheetAction(sheet, 2),
                    null,
                    null,
                    shape,
                    containerColor,
                    0L,
                    elevation,
                    AssignDriverComposables.fabContent,
                    composer,
                    12582912,
                    38,
                )
            }

            1 -> {
                // Same test as in case 0: i and 0xb keeps bits 0, 1 and 3. So i = 2 or 6 gives 2
                // and may return early, while i = 3 gives 3 and i = 10 gives 10, and the content
                // is built.
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Only two of the positional slots carry content: the first wrapped lambda holds
                // the case 0 instance and the later one holds ComposeContentLambda(sheet, 3). The
                // other slots are null, zero or false.
                i0.p5_2.b(
                    null,
                    null,
                    null,
                    null,
                    null,
                    rn.d0_2.t(
                        composer,
                        373969922,
                        AssignDriverContent(sheet, 0),
                    ),
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    rn.d0_2.t(
                        composer,
                        1908652492,
                        ComposeContentLambda(sheet, 3),
                    ), composer, 196608, 12582912, 131039,
                )
            }

            else -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The shape gets the _16sdp dimension, resolved twice, in its first two size slots
                // and 0.0f in the next two.
                val shape =
                    e0.h_2.c(
                        y5.f_2.m(dimen._16sdp, composer),
                        y5.f_2.m(dimen._16sdp, composer),
                        0.0f,
                        0.0f,
                        12,
                    )
                // The modifier is built inside out: the base value is combined first with the
                // shape, then with 0.8f, then with the bottom_sheet_bg colour, before the
                // outermost wrapping. The case 1 instance becomes the body.
                i0.p1_2.k(
                    androidx.compose.animation.a_2.a(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.b(
                                androidx.compose.ui.draw.a_2.b(
                                    z0.n_2.b,
                                    shape
                                ), 0.8f
                            ),
                            kotlin.jvm.internal.l_2.m(color.bottom_sheet_bg, composer),
                            f1.k0.a
                        )
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    rn.d0_2.t(
                        composer,
                        -1359416374,
                        AssignDriverContent(
                            sheet,
                            1
                        )
                    ),
                    composer,
                    1572864,
                    62,
                )
            }
        }
    }
}
