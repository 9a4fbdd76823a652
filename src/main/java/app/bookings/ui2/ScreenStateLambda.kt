/*
 * Runs the zero-argument actions of BookingDetailsSheet. Case 0 checks the amount and remarks and
 * submits only when both pass, case 1 reloads bookings, and cases 2 and 3 flip cashTripSelected.
 * Other cases return the IS_CREATED_MODE argument as a Boolean, or null. invoke calls handleClick
 * only for cases 0 to 3, so its case-4 branch runs only when handleClick is called directly.
 */
package app.bookings.ui2

import app.bookings.viewmodel.BookingsReloadCoroutine
import app.bookings.viewmodel.SubmitPricingCoroutine
import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument actions of [BookingDetailsSheet]. Cases 0 to 3 run [handleClick];
 * any other case reads the "IS_CREATED_MODE" argument.
 */
class ScreenStateLambda(

    val fragment: BookingDetailsSheet,

    val caseIndex: Int,

) : Lambda<Any?>(0), () -> Any? {

    fun handleClick() {
        if (this.caseIndex != 4) {
            when (this.caseIndex) {
                0 -> {
                    val viewModel: BookingsViewModel = this.fragment.viewModel
                    val cashTripSelected = this.fragment.cashTripSelected.value
                    val amount = pn.i_2.T(viewModel.amountText.value)
                    // The amount passes when pn.i_2.T returns a non-null value whose toInt is at
                    // least 0, so 0 is accepted, while remarks must be above 0. For example,
                    // amount 0 with remarks 0 sets isFetching to false and isSubmitting to true,
                    // and nothing is submitted.
                    val isInvalid = amount == null || amount.toInt() < 0
                    viewModel.isFetching.value = isInvalid
                    val remarks = pn.i_2.T(viewModel.remarksText.value)
                    val isNotPositive = !(remarks != null && remarks.toInt() > 0)
                    viewModel.isSubmitting.value = isNotPositive
                    // The submit coroutine gets the cash-trip value that was read before the
                    // check.
                    if (!viewModel.isFetching.value && !viewModel.isSubmitting.value) {
                        ok.n_2.s0(
                            androidx.lifecycle.o1_2.f(viewModel),
                            null,
                            null,
                            SubmitPricingCoroutine(viewModel, cashTripSelected, null),
                            3
                        )
                    }
                }

                1 -> {
                    val viewModel1: BookingsViewModel = this.fragment.viewModel
                    ok.n_2.s0(
                        androidx.lifecycle.o1_2.f(viewModel1),
                        null,
                        null,
                        BookingsReloadCoroutine(viewModel1, null),
                        3
                    )
                }

                else -> {
                    this.fragment.cashTripSelected.value = !this.fragment.cashTripSelected.value
                }

            }
        } else {
            this.fragment.cashTripSelected.value = !this.fragment.cashTripSelected.value
        }
    }

    override fun invoke(): Any? {
        return when (this.caseIndex) {
            0, 1, 2, 3 -> {
                this.handleClick()
                Unit
            }

            else -> {
                val arguments = this.fragment.arguments
                // With no arguments bundle this returns null rather than false, so a caller can
                // get three different results.
                if (arguments != null) arguments.getBoolean("IS_CREATED_MODE", false) else null
            }

        }
    }
}
