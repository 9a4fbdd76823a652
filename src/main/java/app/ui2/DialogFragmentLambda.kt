/*
 * Packs the arguments of four different composable calls into one object, using loosely typed
 * fields, and dispatches on variant when invoked. Each constructor decides what lands in target
 * and callback. The first stores an AddaFiltersDialog with a Function0 under variant 3. The second
 * stores a String and a Modifier under variant 0. The third stores a BaseFragment and a composable
 * lambda under a variant chosen by the caller. renderContent casts the fields back, so the variant
 * must match the constructor that filled them.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ca.ToastUtils
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import app.ui.base.BaseFragment

class DialogFragmentLambda : Function2<Composer?, Int, Unit> {

    /**
     * Chooses the branch in renderContent. The first two constructors fix it at 3 and 0; the third
     * takes it from its caller.
     */
    val variant: Int
    /**
     * Depending on the constructor, holds a dialog, a String or a fragment; it is only read back
     * through a cast.
     */
    val target: Any?
    val isEnabled: Boolean
    val label: String
    val count: Int
    /**
     * Holds a Function0, a Modifier or a composable lambda, always paired with the matching kind
     * of target.
     */
    val callback: Any?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(

        dialog: AddaFiltersDialog,
        isEnabled: Boolean,
        label: String,
        count: Int,
        callback: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) : super() {

        this.variant = 3
        this.target = dialog
        this.isEnabled = isEnabled
        this.label = label
        this.count = count
        this.callback = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags

    }

    /**
     * The String value goes into target and the Modifier into callback, which is what branch 0
     * casts them back to.
     */
    constructor(

        label: String,
        value: String,
        count: Int,

        modifier: Modifier,
        isEnabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : super() {

        this.variant = 0
        this.label = label
        this.target = value
        this.count = count
        this.callback = modifier
        this.isEnabled = isEnabled
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags

    }

    /**
     * When variant is 1 the fragment must be an OtpForgotPinFragment, and when it is 2 an
     * OTPFragment. Any other nonzero value routes it to the AddaFiltersDialog cast. height is
     * stored in count.
     */
    constructor(

        fragment: BaseFragment,
        text: String,
        height: Int,
        modifier: Function2<Composer?, Int, Unit>,
        isEnabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) : super() {

        this.variant = variant

        this.label = text
        this.target = fragment
        this.count = height
        this.callback = modifier
        this.isEnabled = isEnabled
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags

    }

    override fun invoke(composer: Composer?, changed: Int) {
        renderContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer?, changed: Int) {

        // Bit 0 of changedFlags is set before updateChangedFlags so the callee runs as forced.
        // defaultFlags is forwarded unchanged, and every branch receives the same pair.
        val flags = updateChangedFlags(changedFlags or 1)
        val defaults = defaultFlags

        when (variant) {

            0 -> {

                ToastUtils.LabeledValueRow(

                    label,
                    target as String,
                    count,
                    callback as Modifier,
                    isEnabled,
                    composer,
                    flags,
                    defaults
                )

            }

            1 -> {

                val fragment = target as OtpForgotPinFragment

                fragment.PinField(

                    label,
                    count,
                    callback as Function2<Composer?, Int, Unit>,
                    isEnabled,
                    composer,
                    flags,
                    defaults
                )

            }

            2 -> {

                val fragment = target as OTPFragment

                fragment.OtpField(
                    label,
                    count,
                    callback as Function2<Composer?, Int, Unit>,
                    isEnabled,
                    composer,
                    flags,
                    defaults
                )
            }

            else -> {

                // Reached for variant 3 from the dialog constructor, and also for any value other
                // than 0, 1 or 2.
                val dialog = target as AddaFiltersDialog

                // FilterItem takes isEnabled first, unlike the other branches, which start with
                // label.
                dialog.FilterItem(
                    isEnabled,
                    label,
                    count,
                    callback as Function0<Unit>,
                    composer,
                    flags,
                    defaults
                )
            }
        }
    }
}
