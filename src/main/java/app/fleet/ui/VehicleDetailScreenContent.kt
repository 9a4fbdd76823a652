/*
 * Compose content for VehicleDetailFragment, built like AddDriverScreenContent but with a single
 * body. Variant 0 remembers a MutableState<Long> starting at 0 and builds a full-size Box with the
 * light background. It then calls drawDetails with a VehicleDetailNavDirectionHandler around that
 * state. Variant 1 wraps a new variant-0 instance in theme.AppTheme, with editable as the second
 * argument.
 */
package app.fleet.ui

import com.brisaza.common.R
import com.brisaza.fleet.view.VehicleDetailFragment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Screen body of [VehicleDetailFragment], or the same wrapped in the app theme. */
internal class VehicleDetailScreenContent private constructor(
    private val fragment: VehicleDetailFragment,
    private val editable: Boolean,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * (fragment, editable) selects variant 0, the direct Box body.
     */
    constructor(fragment: VehicleDetailFragment, editable: Boolean) : this(fragment, editable, 0)

    /**
     * Reversed order, (editable, fragment), selects variant 1, the AppTheme wrapper.
     */
    constructor(editable: Boolean, fragment: VehicleDetailFragment) : this(fragment, editable, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderContent(composer, changed)
            else -> {
                // Skips recomposition when nothing changed.
                if ((changed and 0xb) == 2) {
                    // As in the body below, the mask passes for changed 2 or 6 but not 3.
                    // Composition is skipped only when H() also returns true.
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Key -1320248948 identifies the wrapped variant-0 content for rn.d0_2.t.
                theme.AppTheme(
                    false,
                    editable,
                    rn.d0_2.t(composer, -1320248948, VehicleDetailScreenContent(fragment, editable)),
                    composer,
                    0x180,
                    1,
                )
            }
        }
    }

    /**
     * Unlike the add-driver body, there is no driver branch here. drawDetails always runs once,
     * inside the Box.
     */
    private fun renderContent(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val composerImpl = composer as n0.r_2
        composerImpl.a0(1560557928)
        var remembered = composerImpl.Q()
        // The first composition stores a fresh 0L state through l0. Later compositions get the
        // same object back from Q().
        if (remembered === n0.m_2.l) {
            remembered = kotlin.jvm.internal.l_2.w(0L, n0.o3_2.a)
            composerImpl.l0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val formState = remembered as androidx.compose.runtime.MutableState<Long>
        composerImpl.u(false)
        val modifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f),
            kotlin.jvm.internal.l_2.m(R.color.background_light, composerImpl),
            f1.k0.a,
        )
        // Box layout holding the details.
        composerImpl.a0(733328855)
        val measurePolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
        composerImpl.a0(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = u1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        // Composition stops with an exception unless the composer's a is an Applier.
        if (composerImpl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        // When O is true the node is created from u1.k_2.b. Otherwise o0() is called instead.
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
        val setCompoundKeyHash = u1.k_2.i
        // The compound key hash is written only when O is true or the current slot value differs
        // from P.
        if (composerImpl.O || composerImpl.Q() != compoundKeyHash) {
            a0.h_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
        }
        a0.h_2.B(0, materializer, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        // VehicleDetailNavDirectionHandler takes its variant first, here 1, and then the
        // remembered state and the fragment.
        fragment.drawDetails(
            editable,
            fragment.commonViewModel.value,
            VehicleDetailNavDirectionHandler(1, formState, fragment),
            composerImpl,
            0x1040,
            0,
        )
        // Called after drawDetails, matching the same H call that ends the add-driver body.
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }
}
