/*
 * Builds a modal navigation drawer inside a constraints-aware scope. The outer box takes
 * horizontal drag gestures tied to `drawerState`, and an inner box hosts `headerContent`. After
 * that come a scrim bound to whether the drawer is open, and a surface sheet that holds
 * `drawerBody`. The drawer anchors, the scrim fraction and the sheet offset are each cached in the
 * composer. They are rebuilt only when their inputs report a change. Groups are opened with `a0`,
 * and nodes are started and closed in strict nesting, so the closing calls must mirror the opening
 * ones.
 */
package app.ui
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.SkippableUpdater

/**
 * `headerContent` is called with the composer inside the inner box. `drawerBody` is wrapped by
 * `DrawerSheetContent` as the surface's content. `scope` is shared by the scrim and the sheet
 * modifier.
 */
class DrawerContent(
    @JvmField val drawerState: DrawerState,
    @JvmField val gesturesEnabled: Boolean,
    @JvmField val scrimColor: Long,
    @JvmField val shape: Shape,
    @JvmField val contentColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val headerContent: gn.e_2,
    @JvmField val scope: CoroutineScope,
    @JvmField val drawerBody: gn.f_2,
) : kotlin.jvm.internal.m_2(3), gn.f_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val itc = p1 as androidx.compose.foundation.layout.c_2
        val cmpsr = p2 as Composer
        val i2c = (p3 as Number).toInt()
        // Adds the "scope changed" bits unless the caller already supplied them.
        val dirty = if ((i2c and 14) == 0) i2c or (if ((cmpsr as n0.r_2).g(itc)) 4 else 2) else i2c
        // For example, with i2c = 0 and `g(itc)` true, dirty is 4, and 4 and 91 is 0, so the
        // drawer is drawn. With dirty = 18 the masked value is 18, and if `H()` is true the whole
        // body is skipped through `V()`.
        if ((dirty and 91) == 18 && (cmpsr as n0.r_2).H()) {
            (cmpsr as n0.r_2).V()
        } else {
            // The constraints come from the scope's `b`. When `n2.a_2.d` returns false for them,
            // composition stops with the exception below.
            val constraints: Long = itc.b
            if (!n2.a_2.d(constraints)) {
                throw IllegalStateException("Drawer shouldn't have infinite width")
            }
            // The negative of what `n2.a_2.h` returns for the constraints, so 300 becomes -300f.
            // This value keys both the anchor update and the scrim fraction below.
            val drawerPadding: Float = -n2.a_2.h(constraints).toFloat()
            val densityKey = v1.s1_2.e
            cmpsr as n0.r_2
            val localDensity = cmpsr.m(densityKey) as Density
            // The `UpdateDrawerAnchors` instance is rebuilt and stored with `l0` when any of the
            // `g` or `d` checks on state, density, padding and 0f returns true, or when `Q()`
            // returns `n0.m_2.l`. Otherwise the stored instance is reused. It is then passed to
            // `n0.t_2.e`.
            cmpsr.a0(463500327)
            val navigationIcon: Boolean =
                cmpsr.g(drawerState) or cmpsr.g(localDensity) or cmpsr.d(drawerPadding) or cmpsr.d(0.0f)
            var emptyPainter: Any? = cmpsr.Q()
            val restartGroup = n0.m_2.l
            if (navigationIcon || emptyPainter === restartGroup) {
                val restartGroupCall = UpdateDrawerAnchors(drawerState, localDensity, drawerPadding)
                cmpsr.l0(restartGroupCall)
                emptyPainter = restartGroupCall
            }
            val recomposeScopeImpl = emptyPainter as gn.a_2
            cmpsr.u(false)
            n0.t_2.e(recomposeScopeImpl, cmpsr)
            // True only for right-to-left layouts. It is passed to `MaterialHelpers.draggable`
            // together with the horizontal orientation and `gesturesEnabled`.
            val navigationIcon2: Boolean = cmpsr.m(v1.s1_2.k) == LayoutDirection.Rtl
            val companion = z0.n_2.b
            val drawerState2 = drawerState.draggableState
            val nestedScrollInterop = Orientation.Horizontal
            val nestedScrollConnection = MaterialHelpers.draggable(
                companion,
                drawerState2,
                nestedScrollInterop,
                gesturesEnabled,
                navigationIcon2,
                48
            )
            // The outer box is aligned to `topStart`. Its modifier carries the draggable from
            // above, so drags anywhere over the drawer and scrim go to
            // `drawerState.draggableState`.
            cmpsr.a0(733328855)
            val topStart = z0.a_2.l
            val currentRecomposeScope = y.q_2.c(topStart, false, cmpsr)
            cmpsr.a0(-1323940314)
            val compositionImpl = cmpsr.P
            val currentCompositeKeyHash = cmpsr.p()
            val function02 = u1.k_2.b
            val modifier = androidx.compose.ui.layout.a_2.k(nestedScrollConnection)
            val hasApplier = cmpsr.a is Applier
            if (!hasApplier) {
                q5.j0.k1()
            }
            cmpsr.d0()
            if (cmpsr.O) {
                cmpsr.o(function02)
            } else {
                cmpsr.o0()
            }
            val setMeasurePolicy = u1.k_2.f
            com.facebook.imagepipeline.nativecode.b_2.b2(
                cmpsr,
                currentRecomposeScope,
                setMeasurePolicy
            )
            val setCompositionLocals = u1.k_2.e
            com.facebook.imagepipeline.nativecode.b_2.b2(
                cmpsr,
                currentCompositeKeyHash,
                setCompositionLocals
            )
            val function2 = u1.k_2.i
            if (cmpsr.O || !al.g_2.O0(cmpsr.Q(), compositionImpl)) {
                a0.h_2.z(compositionImpl, cmpsr, compositionImpl, function2)
            }
            a0.h_2.B(
                0,
                modifier,
                SkippableUpdater<Any?>(cmpsr),
                cmpsr,
                2058660585
            )
            // A second box nested inside the outer one. It holds only `headerContent`, which gets
            // changed flags of 0.
            cmpsr.a0(733328855)
            val currentRecomposeScope2 = y.q_2.c(topStart, false, cmpsr)
            cmpsr.a0(-1323940314)
            val compositionImpl2 = cmpsr.P
            val currentCompositeKeyHash2 = cmpsr.p()
            val modifier2 = androidx.compose.ui.layout.a_2.k(companion)
            if (!hasApplier) {
                q5.j0.k1()
            }
            cmpsr.d0()
            if (cmpsr.O) {
                cmpsr.o(function02)
            } else {
                cmpsr.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(
                cmpsr,
                currentRecomposeScope2,
                setMeasurePolicy
            )
            com.facebook.imagepipeline.nativecode.b_2.b2(
                cmpsr,
                currentCompositeKeyHash2,
                setCompositionLocals
            )
            if (cmpsr.O || !al.g_2.O0(cmpsr.Q(), compositionImpl2)) {
                a0.h_2.z(compositionImpl2, cmpsr, compositionImpl2, function2)
            }
            a0.h_2.B(
                0,
                modifier2,
                SkippableUpdater<Any?>(cmpsr),
                cmpsr,
                2058660585
            )
            headerContent.invoke(cmpsr, 0)
            // Closes the inner box's groups and node. The outer box stays open until the final `H`
            // call, so the scrim and sheet are composed inside it.
            cmpsr.u(false)
            cmpsr.u(true)
            cmpsr.u(false)
            cmpsr.u(false)
            // True only when the drag state's current value is `DrawerValue.Open`. It becomes the
            // scrim's first argument.
            val gesturesEnabled2: Boolean =
                drawerState.draggableState.currentValueState.value as DrawerValue == DrawerValue.Open
            val nestedScrollConnection2 = f0.p0_2(gesturesEnabled, drawerState, scope, 1)
            // Cached the same way as the anchors, with the inputs drawerPadding, 0f and
            // drawerState. The `DrawerScrimFraction` it stores is handed to `DrawerLayout.scrim`
            // together with `scrimColor`.
            cmpsr.a0(463501456)
            val navigationIcon3: Boolean = cmpsr.d(drawerPadding) or cmpsr.d(0.0f) or cmpsr.g(drawerState)
            var emptyPainter2: Any? = cmpsr.Q()
            if (navigationIcon3 || emptyPainter2 === restartGroup) {
                val restartGroupCall2 = DrawerScrimFraction(drawerPadding, 0.0f, 0, drawerState)
                cmpsr.l0(restartGroupCall2)
                emptyPainter2 = restartGroupCall2
            }
            val recomposeScopeImpl2 = emptyPainter2 as gn.a_2
            cmpsr.u(false)
            DrawerLayout.scrim(gesturesEnabled2, nestedScrollConnection2, recomposeScopeImpl2, scrimColor, cmpsr, 0)
            val navigationIcon4: String = MaterialHelpers.getString(0, cmpsr)
            val shape2 = cmpsr.m(densityKey) as Density
            // Limits the sheet to the incoming constraints.
            val systemGestures = androidx.compose.foundation.layout.d_2.m(
                companion,
                shape2.toDp(n2.a_2.j(constraints)),
                shape2.toDp(n2.a_2.i(constraints)),
                shape2.toDp(n2.a_2.h(constraints)),
                shape2.toDp(n2.a_2.g(constraints))
            )
            // `DrawerOffset` depends only on `drawerState`, so it is rebuilt only when that check
            // returns true or the slot holds the `n0.m_2.l` marker.
            cmpsr.a0(463502210)
            val covariantTypeParameter: Boolean = cmpsr.g(drawerState)
            var emptyPainter3: Any? = cmpsr.Q()
            if (covariantTypeParameter || emptyPainter3 === restartGroup) {
                val restartGroupCall3 = DrawerOffset(drawerState, 0)
                cmpsr.l0(restartGroupCall3)
                emptyPainter3 = restartGroupCall3
            }
            val focusKeyEvent = emptyPainter3 as gn.c_2
            cmpsr.u(false)
            // The sheet modifier chain is the constraint-based size, then the cached offset, then
            // `DrawerLayout.endPadding` through `a_2.u`, then `z1.l_2.a` with the string at index
            // 0, `drawerState` and `scope`. The surface applies `shape`, the colours and
            // `tonalElevation`, and draws `drawerBody` through `DrawerSheetContent`.
            MaterialHelpers.surface(
                z1.l_2.a(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.a_2.m(
                            systemGestures,
                            focusKeyEvent
                        ), 0.0f, 0.0f, DrawerLayout.endPadding, 0.0f, 11
                    ),
                    false,
                    c.g_2(14, navigationIcon4, drawerState, scope)
                ),
                shape,
                contentColor,
                containerColor,
                null,
                tonalElevation,
                rn.d0_2.t(cmpsr, -1941234439, DrawerSheetContent(drawerBody, 0)),
                cmpsr,
                1572864,
                16
            )
            // Closes the outer box that was opened after the draggable modifier. It is the last
            // structural call before returning.
            org.jsoup.parser.b_2.H(cmpsr, false, true, false, false)
        }
        return Unit
    }
}
