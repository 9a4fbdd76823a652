/*
 * Composes one dropdown field: a padded, full-width row that holds a column with a label and the
 * selected item's display text, then an arrow icon, then the item list. The caller's MutableState
 * objects are shared in both directions. selectedIndex drives the displayed text and is also
 * handed to the list. The remembered FocusStateHandler writes resource values back into hintState,
 * borderColorState, textColorState and arrowIconRes, and the label and icon read these on the next
 * recomposition. selectedText is overwritten from selectedIndex on every pass that is not skipped.
 */
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.brisaza.ledgercommon.model.DropdownModel
import dropdowncontent.IndexedStateContent
import focusactions.FocusManagerAction
import ledgerdropdown.DropdownViewModel
import uihelpers.UiHelpers
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import androidx.compose.runtime.Applier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.SkippableUpdater

// Row with the label and selected value beside an arrow icon, followed by the dropdown list
class DropdownComposable(
    private val focusedState: MutableState<Boolean>,
    private val viewModel: DropdownViewModel,
    private val items: List<*>,
    private val selectedIndex: MutableState<Int>,
    private val label: String,
    private val focusModifier: d1.p_2,
    private val focusCallback: SoftwareKeyboardController?,
    private val hintState: MutableState<Int>,
    private val selectedText: MutableState<String>,
    private val borderColorState: MutableState<Int>,
    private val textColorState: MutableState<Int>,
    private val arrowIconRes: MutableState<Int>,
    private val resetOnBlurState: MutableState<Boolean>,
    private val onSelectionChanged: FocusRequester,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // When p2 masked with 0xb equals 2 and the composer's H() returns true, only V() is called
        // and nothing below is emitted.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            val modifierCompanion = z0.n_2.b
            // The row modifier is full width (fraction 1.0f) and takes two sdp dimensions, 16sdp
            // then 8sdp, each resolved through y5.f_2.m against the composer.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                y5.f_2.m(SdpR.dimen._16sdp, composer),
                y5.f_2.m(SdpR.dimen._8sdp, composer)
            )
            val verticalAlignment = z0.a_2.v
            val arrangement = y.l_2.g
            val impl = composer as n0.r_2

            // Row
            impl.a0(693286680)
            val rowPolicy = y.c1_2.a(arrangement, verticalAlignment, impl)
            impl.a0(-1323940314)
            val rowKeyHash = impl.P
            val rowLocals = impl.p()
            val nodeConstructor = u1.k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            // This value is computed once and reused for the column; when impl.a is not an
            // Applier, both node blocks call q5.j0.k1() and then throw NullPointerException.
            val hasApplier = impl.a is Applier
            if (!hasApplier) {
                q5.j0.k1()
                throw NullPointerException()
            }
            impl.d0()
            // impl.O chooses between o(nodeConstructor) and o0(), and the column repeats the same
            // choice.
            if (impl.O) {
                impl.o(nodeConstructor)
            } else {
                impl.o0()
            }
            val setMeasurePolicy = u1.k_2.f
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setMeasurePolicy)
            val setLocals = u1.k_2.e
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
            val setKeyHash = u1.k_2.i
            // The key hash is written only when impl.O is set or the stored Q() value differs from
            // it; otherwise the write is skipped.
            if (impl.O || impl.Q() != rowKeyHash) {
                a0.h_2.z(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)

            // Column
            val columnModifier = u.j0.H(y.e1_2.a, modifierCompanion, 1.0f)
            impl.a0(-483455358)
            // The column reuses the row's arrangement but takes z0.a_2.x as its alignment, and it
            // is nested inside the row opened above.
            val columnPolicy = y.v_2.a(arrangement, z0.a_2.x, impl)
            impl.a0(-1323940314)
            val columnKeyHash = impl.P
            val columnLocals = impl.p()
            val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
            if (!hasApplier) {
                q5.j0.k1()
                throw NullPointerException()
            }
            impl.d0()
            if (impl.O) {
                impl.o(nodeConstructor)
            } else {
                impl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
            if (impl.O || impl.Q() != columnKeyHash) {
                a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)

            // hintState.value is passed first to the label call; FocusStateHandler sets that state
            // to colorPrimary on focus and to black on blur.
            al.g_2.j(hintState.value, 0, 0, 26, impl, null, label, false)
            // A negative index means nothing is selected and gives an empty string. Example: index
            // 2 takes items[2] as a DropdownModel and shows viewModel.displayName of its name. An
            // index at or past items.size throws IndexOutOfBoundsException.
            val text = if (selectedIndex.value >= 0) {
                val intValue = selectedIndex.value
                val name = (items[intValue] as DropdownModel).name
                viewModel.displayName(name)
            } else {
                ""
            }
            // The value is written before it is read, so the field always shows text derived from
            // selectedIndex in this pass.
            selectedText.value = text
            val value = selectedText.value
            val textModifier = androidx.compose.ui.focus.a_2.j(modifierCompanion, focusModifier)

            // remembered focus handler, recreated when the keyboard controller changes
            impl.a0(-2143838270)
            // The handler is rebuilt only when focusCallback differs from the stored one or the
            // slot holds n0.m_2.l. It is then stored with l0, so later passes reuse the same
            // instance.
            val changed = impl.g(focusCallback)
            var focusHandler = impl.Q()
            if (changed || focusHandler === n0.m_2.l) {
                // The argument order maps onto FocusStateHandler's parameters as follows:
                // borderColorState to backgroundColor, textColorState to borderColor, hintState to
                // iconColor, arrowIconRes to labelColor, and resetOnBlurState to unfocusedState.
                // Focus therefore sets the first four to light_white_color, blue, colorPrimary and
                // colorPrimary.
                focusHandler = FocusStateHandler(
                    focusCallback,
                    focusedState,
                    borderColorState,
                    textColorState,
                    hintState,
                    arrowIconRes,
                    resetOnBlurState,
                    0
                )
                impl.l0(focusHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onFocusChange = focusHandler as (FocusState) -> Unit
            impl.u(false)

            val focusedModifier = androidx.compose.ui.focus.a_2.u(textModifier, onFocusChange)
            val textStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                LedgerR.color.text_color_gray,
                CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140
            )
            // IGNORE_TEXT, passed second, is ModalSheetStateFilter kind 0. Its invoke returns Unit
            // and stores nothing, so it never changes value, and value only follows selectedIndex.
            com.facebook.imagepipeline.nativecode.b_2.e(
                value, ModalSheetStateFilter.IGNORE_TEXT, focusedModifier, false, false, textStyle, null, null,
                false, 0, 0, null, null, null, null,
                rn.d0_2.t(impl, -1374116732, IndexedStateContent(selectedIndex, 5)), impl, 48, 196608, 32728
            )
            org.jsoup.parser.b_2.H(impl, false, true, false, false)
            // The tint argument comes from arrowIconRes, which focus sets to colorPrimary and blur
            // sets to normalGrey.
            com.facebook.imagepipeline.nativecode.b_2.u(
                null, CommonR.drawable.ic_keyboard_arrow_down, null,
                kotlin.jvm.internal.l_2.m(arrowIconRes.value, impl), impl, 0, 5
            )
            org.jsoup.parser.b_2.H(impl, false, true, false, false)
            // The list gets the same selectedIndex state, so if the list writes to it, the text
            // above follows on the next pass. onSelectionChanged is wrapped in FocusManagerAction
            // with tag 2.
            UiHelpers.dropdownList(
                focusedState,
                viewModel,
                items,
                this.selectedIndex,
                FocusManagerAction(onSelectionChanged, 2),
                impl,
                582
            )
        }
    }
}
