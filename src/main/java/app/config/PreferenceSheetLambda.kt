/*
 * Renders several unrelated composable bodies from one three-argument lambda class, chosen by
 * mode. Mode 0 is a column with a rounded text field above a list. Mode 1 is a clickable card row
 * with a camera icon and a title. Mode 2 aligns content from u.a_2 inside a BoxScope, and 3 or any
 * other value is a list built by c.d_2 over a sheet's state. The five untyped fields hold
 * different objects in each mode, and the secondary constructors fill them in the order that
 * mode's casts expect. invoke handles mode 0 itself and sends every other mode to
 * animatedVisibilityContent, which switches on mode again.
 */
package app.config

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import androidx.compose.material.Colors
import app.ui.w0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import n0.r_2
import q5.j0
import androidx.compose.animation.AnimatedVisibilityScope
import app.ui3.q0_2
import app.dispatch2.k_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.snapshots.SnapshotStateList
import y.c1_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier

/**
 * Field names do not describe their contents. In mode 0, model is a MutableState, viewModel a
 * List, dto a Context, onSelect a Function1 and onDismiss a Modifier. Mode 1 expects a
 * UserDocumentModel, CommonViewModel, Function2, UserDocumentsViewModel and String, in that order.
 * A mismatch surfaces as a ClassCastException at the first cast that reads the wrong field.
 */
class PreferenceSheetLambda(
    @JvmField val model: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val dto: Any?,
    @JvmField val onSelect: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val mode: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fills the mode 2 layout. model takes b_2.a, which is later cast to BoxScope; viewModel takes
     * the CommonViewModel and dto the TransactionDetailDTO. onSelect takes onClick and onDismiss
     * takes content.
     */
    constructor(
        model: CommonViewModel,
        dto: TransactionDetailDTO,
        content: Function2<*, *, *>,
        onClick: Function1<*, *>,
    ) : this(androidx.compose.foundation.layout.b_2.a, model, dto, onClick, content, 2)

    /**
     * Fills the mode 3 layout. The sheet goes into dto, items into viewModel, the list into
     * onSelect, and the two MutableStates into model and onDismiss, matching the casts in the else
     * branch of animatedVisibilityContent.
     */
    constructor(
        sheet: PreferencesSelectionSheet,
        firstState: MutableState<Any?>,
        items: List<*>,
        stateList: SnapshotStateList<Any?>,
        secondState: MutableState<Any?>,
    ) : this(firstState, items, sheet, stateList, secondState, 3)

    // Body of the AnimatedVisibility content for modes 1, 2 and 3.
    fun animatedVisibilityContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Every mode starts from the same base modifier, and further modifiers are chained onto
        // it.
        val modifier = z0.n_2.b
        when (mode) {
            1 -> {
                val alignment = z0.a_2.t
                val document = model as UserDocumentModel
                val commonViewModel = viewModel as CommonViewModel
                val onClick = dto as Function2<*, *, *>
                val documentsViewModel = onSelect as UserDocumentsViewModel
                val title = onDismiss as String
                val composerImpl = composer as r_2
                // The box and the row inside it open their nodes the same way. Each reads P and
                // the p() local map, checks the applier, creates or reuses the node, then sets
                // measure policy, local map and composite key.
                composerImpl.a0(733328855)
                val boxPolicy = y.q_2.c(alignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKey = composerImpl.P
                val boxLocalMap = composerImpl.p()
                val constructor = k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(modifier)
                // Nodes are emitted only through an Applier applier. Any other applier ends in a
                // NullPointerException.
                val hasApplier = composerImpl.a is Applier
                if (!hasApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocalMap, setLocalMap)
                val setCompositeKey = k_2.i
                // The composite key is written only when O is true or Q returns something other
                // than the key read earlier. An unchanged key is not rewritten.
                if (composerImpl.O || composerImpl.Q() != boxKey) {
                    a0.h_2.z(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The card modifier starts from the base modifier with an _8sdp dimension. a_2.m
                // then adds the white colour, a _4sdp dimension, and a q0_2 built from the
                // document, both view models and onClick.
                val cardModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.q(modifier, null, 3),
                    y5.f_2.m(com.intuit.sdp.R.dimen._8sdp, composerImpl)
                )
                val white = kotlin.jvm.internal.l_2.m(com.brisaza.account.R.color.white, composerImpl)
                val clickableModifier = androidx.compose.foundation.a_2.m(
                    a0.h_2.w(com.intuit.sdp.R.dimen._4sdp, composerImpl, cardModifier, white), false,
                    q0_2(document, commonViewModel, onClick, documentsViewModel, 4), 7
                )
                val spacing = y.l_2.h(y5.f_2.m(com.intuit.sdp.R.dimen._4sdp, composerImpl))
                val verticalAlignment = z0.a_2.v
                composerImpl.a0(693286680)
                val rowPolicy = c1_2.a(spacing, verticalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKey = composerImpl.P
                val rowLocalMap = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
                if (!hasApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != rowKey) {
                    a0.h_2.z(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val icon = com.brisaza.common.R.drawable.ic_cam_photo
                // The icon tint and the title text both use the light_gray_text_color resource.
                val iconTint = kotlin.jvm.internal.l_2.m(com.brisaza.common.R.color.light_gray_text_color, composerImpl)
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(
                        modifier,
                        y5.f_2.m(com.intuit.sdp.R.dimen._8sdp, composerImpl),
                        y5.f_2.m(com.intuit.sdp.R.dimen._4sdp, composerImpl),
                        0.0f,
                        y5.f_2.m(com.intuit.sdp.R.dimen._4sdp, composerImpl),
                        4
                    ), icon, null, iconTint, composerImpl, 0, 4
                )
                al.g_2.j(com.brisaza.common.R.color.light_gray_text_color, 0, 0, 26, composerImpl, null, title, false)
                // One H call follows each of the two nodes opened above: the row and the box.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
            2 -> {
                // Mode 2 aligns through the BoxScope stored in model, using z0.a_2.n. The
                // AnimatedVisibilityScope is not used for this.
                com.facebook.imagepipeline.nativecode.b_2.N0(
                    (model as BoxScope).a(modifier, z0.a_2.n),
                    u.a_2(
                        viewModel as CommonViewModel,
                        dto as TransactionDetailDTO,
                        onDismiss as Function2<*, *, *>,
                        onSelect as Function1<*, *>,
                        11
                    ),
                    composer, 0, 0
                )
            }
            else -> {
                // The list modifier adds an _16sdp dimension to the base modifier, then the
                // factors 0.5f and 1.0f. The spacing built from _4sdp is passed to F separately.
                val listModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.a_2.q(
                            modifier,
                            y5.f_2.m(com.intuit.sdp.R.dimen._16sdp, composer)
                        ), 0.5f
                    ), 1.0f
                )
                val spacing = y.l_2.h(y5.f_2.m(com.intuit.sdp.R.dimen._4sdp, composer))
                // c.d_2 receives the sheet, both MutableStates, the item list and the
                // SnapshotStateList, all taken from the fields the mode 3 constructor filled.
                ca.a_2.F(
                    listModifier, z.n0_2.a(composer), null, false, spacing, null, null, false,
                    c.d_2(
                        dto as PreferencesSelectionSheet,
                        model as MutableState<Any?>,
                        viewModel as List<*>,
                        onSelect as SnapshotStateList<Any?>,
                        onDismiss as MutableState<Any?>,
                        9
                    ),
                    composer, 0, 236
                )
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // Mode 0 is composed here; modes 1 to 3 delegate to animatedVisibilityContent.
        when (mode) {
            0 -> {
                val scaffold = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the 0xe bits are zero, they become 4 when g reports the padding values,
                // otherwise 2. A dirty value whose 0x5b mask is 18 (18 itself, for example)
                // returns early after V, but only if H is true.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scaffold)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as r_2
                    if (skippingComposer.H()) {
                        skippingComposer.V()
                        return
                    }
                }
                scaffold.b()
                val modifier = z0.n_2.b
                val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val state = model as MutableState<Any?>
                val items = viewModel as List<*>
                val context = dto as Context
                val onClick = onSelect as Function1<*, *>
                val itemModifier = onDismiss as Modifier
                val composerImpl = composer as r_2
                composerImpl.a0(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
                composerImpl.a0(-1323940314)
                // Unlike mode 1, this column passes density, layout direction and view
                // configuration individually instead of a local map and composite key.
                val density = composerImpl.m(v1.s1_2.e) as Density
                val layoutDirection = composerImpl.m(v1.s1_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.m(v1.s1_2.p) as ViewConfiguration
                val constructor = k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (composerImpl.a !is Applier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                composerImpl.x = false
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, density, k_2.d)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, layoutDirection, k_2.g)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, viewConfiguration, k_2.h)
                composerImpl.t()
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                composerImpl.a0(-1163856341)
                // The field's text is state.value cast to String, so a null or non-String value
                // throws here.
                val value = state.value as String
                val textColor = (composerImpl.m(w0_2.a) as Colors).d()
                val fontSize = p5.n0_2.t(16)
                // RoundedCornerShape(50) gives a 50 percent corner radius, so the field's ends are
                // fully rounded.
                val fieldModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.ui.draw.a_2.b(modifier, RoundedCornerShape(50)), 40
                )
                val fieldIcon = SheetComposables.fieldIcon
                // onValueChange is cached in the composer. The value from Q is reused unless g
                // reports a different state or the slot holds n0.m_2.l; in that case a0.h_2.i
                // builds a new one from state. A new MutableState therefore gets a fresh callback.
                composerImpl.a0(1157296644)
                val stateChanged = composerImpl.g(state)
                val remembered = composerImpl.Q()
                val onValueChange = if (stateChanged || remembered === n0.m_2.l) {
                    a0.h_2.i(state, 2, composerImpl)
                } else {
                    remembered
                }
                composerImpl.u(false)
                ca.a_2.b0(
                    fieldModifier, fieldIcon, null, value, textColor, onValueChange as Function1<*, *>, null, fontSize,
                    composerImpl, 12582960, 68
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 10), composerImpl)
                // The list receives the same state the text field is built from, together with
                // items, context, onClick and the item modifier.
                ca.a_2.F(
                    null, null, null, false, null, null, null, false,
                    c.d_2(items, context, state, onClick, itemModifier, 4),
                    composerImpl, 0, 255
                )
                org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
                composerImpl.u(false)
            }
            // For these modes p1 must be an AnimatedVisibilityScope or the cast throws; in mode 0
            // the same argument is read as PaddingValues.
            1 -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            2 -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            else -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
