/*
 * Compose content for the add-driver screen. Variant 0 remembers a MutableState<Long> starting at
 * 0 and builds a full-size Box with the light background colour. Inside it draws the contact sheet
 * when the fragment has no driver, or the driver sheet otherwise, and each sheet gets an
 * AddDriverNavDirectionHandler wrapping that state. Variant 1 wraps a new variant-0 instance in
 * theme.AppTheme. Both variants run the same skip check first.
 */
package app.fleet.ui

import com.brisaza.common.R
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.common.model.Driver
import com.brisaza.fleet.view.AddDriverFragment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Screen body: the contact form for a new driver or the form of an existing driver. */
internal class AddDriverScreenContent private constructor(
    private val fragment: AddDriverFragment,
    private val editable: Boolean,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Argument order alone picks the variant. (fragment, editable) gives 0, the direct Box body.
     */
    constructor(fragment: AddDriverFragment, editable: Boolean) : this(fragment, editable, 0)

    /**
     * Reversed order, (editable, fragment), gives variant 1, the AppTheme wrapper, which itself
     * creates a variant-0 instance through the other constructor.
     */
    constructor(editable: Boolean, fragment: AddDriverFragment) : this(fragment, editable, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderContent(composer, changed)
            else -> AddDriverContentWrapper(composer, changed)
        }
    }

    private fun renderContent(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2) {
            // For example, changed = 2 or 6 passes the mask (6 and 0xb is 2), while 3 does not
            // because its low bit survives. Even then, the body is skipped only when H() returns
            // true.
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val composerImpl = composer as n0.r_2
        composerImpl.a0(-455622616)
        var remembered = composerImpl.Q()
        // When Q() yields the m_2.l marker, a new state holding 0L is built with w and stored with
        // l0. Otherwise the stored object is reused, so the same state survives recompositions.
        if (remembered === n0.m_2.l) {
            remembered = kotlin.jvm.internal.l_2.w(0L, n0.o3_2.a)
            composerImpl.l0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val formState = remembered as androidx.compose.runtime.MutableState<Long>
        composerImpl.u(false)
        // The preferences country code is passed through l_2.k together with "PK". Its value is
        // read later as a nullable String.
        val countryCode = kotlin.jvm.internal.l_2.k(fragment.getViewModel().preferences.countryCode(), "PK", null, composerImpl, 2)
        val modifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f),
            kotlin.jvm.internal.l_2.m(R.color.background_light, composerImpl),
            f1.k0.a,
        )
        // Box layout holding the form.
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
        val driver = fragment.getDriver()
        val commonViewModel = fragment.commonViewModel
        // A null getDriver() selects the contact sheet for a new driver. Any driver selects the
        // driver sheet, which reads getDriver() a second time.
        if (driver == null) {
            // Each branch opens a0 with its own key and closes it with u(false) right after
            // drawing, so the two sheets keep separate groups.
            composerImpl.a0(-957257963)
            val contact = fragment.getLedgerCommonViewModel().value.selectedContact.value
            val viewModel = commonViewModel.value.value
            // A null country code is replaced by the empty string before it reaches the sheet.
            val countryCodeValue = countryCode.value as String?
            fragment.drawContactSheet(
                contact,
                viewModel,
                countryCodeValue ?: "",
                AddDriverNavDirectionHandler(formState, fragment, 0),
                composerImpl,
                ContactData.`$stable` or 0x8040,
                0,
            )
            composerImpl.u(false)
        } else {
            composerImpl.a0(-957257384)
            val currentDriver = fragment.getDriver()
            // The editable flag given to the constructor is passed to the driver sheet only. The
            // contact sheet never receives it.
            val viewModel = commonViewModel.value.value
            val countryCodeValue = countryCode.value as String?
            fragment.drawDriverSheet(
                currentDriver,
                editable,
                viewModel,
                countryCodeValue ?: "",
                AddDriverNavDirectionHandler(formState, fragment, 1),
                composerImpl,
                Driver.`$stable` or 0x40200,
                0,
            )
            composerImpl.u(false)
        }
        // Called after either branch, so both paths leave the composer through the same H call.
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }

    /**
     * Variant 1 body. After the skip check, it passes editable as AppTheme's second argument and
     * wraps a new variant-0 content in rn.d0_2.t under key 859010164.
     */
    private fun AddDriverContentWrapper(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        theme.AppTheme(
            false,
            editable,
            rn.d0_2.t(composer, 859010164, AddDriverScreenContent(fragment, editable)),
            composer,
            384,
            1,
        )
    }
}
