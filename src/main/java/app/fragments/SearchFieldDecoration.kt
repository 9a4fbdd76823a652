/*
 * Decorates an inner text field composable with a search row: a gray search icon, a box holding
 * the search_contact hint and the field, and clear content shown through ca.a_2.d. searchText and
 * showClear are MutableState objects read here and handed, together with viewModel, to
 * ClearSearchContent as the same instances, not copies. Before any layout, invoke may fill in the
 * low flag bits and may skip the body entirely through V.
 */
package app.fragments

import app.search.ClearSearchContent
import com.intuit.sdp.R.dimen
import com.evvotro.tellotalksdk.R
import com.brisaza.common.R.color
import com.brisaza.taltarix.R.string
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import n0.r_2
import q5.j0
import rn.d0_2
import y.c1_2
import y.e1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * viewModel is not read in this class; it is only passed on to ClearSearchContent.
 */
class SearchFieldDecoration(
    @JvmField val searchText: androidx.compose.runtime.MutableState<String>,
    @JvmField val viewModel: TaltaRixViewModel,
    @JvmField val showClear: androidx.compose.runtime.MutableState<Boolean>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, flags: Int) {
        var localFlags = flags
        // When the bits under 0xe are all zero, they are filled from i(innerTextField): 4 if it
        // returns true, else 2. Example: flags 0 with i true gives 4.
        if ((localFlags and 0xe) == 0) {
            localFlags = localFlags or (if ((composer as r_2).i(innerTextField)) 4 else 2)
        }
        // Example: 18 and 0x5b is 18, so flags 18 with H() true call V and draw nothing; flags 4
        // gives 4 and 0x5b equal to 0, so the body always runs.
        if ((localFlags and 0x5b) == 18 && (composer as r_2).H()) {
            composer.V()
        } else {
            // Row: search icon, then a weighted box holding the hint and the text field, then the clear button
            val modifier = z0.n_2.b
            val verticalPadding = y5.f_2.m(dimen._4sdp, composer)
            // The row chain takes _12sdp and the _4sdp value, and rowArrangement puts _12sdp into
            // h.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(
                modifier,
                y5.f_2.m(dimen._12sdp, composer),
                verticalPadding
            )
            val verticalAlignment = z0.a_2.v
            val startArrangement = y.l_2.a
            val rowArrangement = y.l_2.h(y5.f_2.m(dimen._12sdp, composer))
            val composerImpl = composer as r_2
            composerImpl.a0(693286680)
            val rowPolicy = c1_2.a(rowArrangement, verticalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeFactory = u1.k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            val validApplier = composerImpl.a is Applier
            if (!validApplier) {
                // always throws
                j0.k1()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = u1.k_2.f
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = u1.k_2.e
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocalMap)
            val setKeyHash = u1.k_2.i
            if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            // B receives rowContent with a SkippableUpdater over the same composer; the box
            // repeats this with boxContent.
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            val rowScope = e1_2.a
            // Search icon sized by k with 24f on the base modifier and tinted gray_box.
            com.facebook.imagepipeline.nativecode.b_2.u(
                androidx.compose.foundation.layout.d_2.k(modifier, 24f),
                R.drawable.search_icon_sdk,
                null,
                kotlin.jvm.internal.l_2.m(color.gray_box, composerImpl),
                composerImpl,
                6,
                4
            )
            // boxModifier is built by H from rowScope, the base modifier and 1.0f; the same
            // rowScope goes to ca.a_2.d for the clear content.
            val boxModifier = u.j0.H(rowScope, modifier, 1.0f)
            composerImpl.a0(733328855)
            val boxPolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
            composerImpl.a0(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
            if (!validApplier) {
                j0.k1()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocalMap)
            if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
                a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            // The hint check sits between this a0 and the u(false) after it, whether or not the
            // hint is emitted.
            composerImpl.a0(-197897291)
            // hint shown only while the search text is blank
            if (pn.j_2.h0(searchText.value)) {
                com.facebook.imagepipeline.nativecode.b_2.A(
                    null,
                    string.search_contact,
                    null,
                    0,
                    0,
                    false,
                    null,
                    composerImpl,
                    0,
                    125
                )
            }
            composerImpl.u(false)
            // x gets the innerTextField bits kept by the and with 0xe, so what the check at the
            // top decided travels with the field.
            a0.h_2.x(localFlags and 0xe, innerTextField, composerImpl, false, true)
            composerImpl.u(false)
            composerImpl.u(false)
            // Visible when showClear.value is true or h0 is false for the text, the reverse of the
            // hint condition, so hint and clear content appear together only while showClear is
            // true.
            ca.a_2.d(
                rowScope,
                showClear.value or !pn.j_2.h0(searchText.value),
                null,
                null,
                null,
                null,
                d0_2.t(composerImpl, 147164538, ClearSearchContent(searchText, viewModel, showClear)),
                composerImpl,
                1572870,
                30
            )
            org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        }
    }
}
