package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.bookings.ui.onNextStatusClick
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * The clicks that `app.bookings.ui.ActionLambda` runs once its throttle lets them
 * through. Case 1, the booking detail's next-status button (`onNextStatusClick`: a per-tonne booking first reads its
 * weighbridge slip, any other asks for confirmation); case 8, sign-up's: runs the action.
 */
class MultiCaseActionLambda private constructor(
    private val flag: Boolean,
    private val state: MutableState<*>,
    private val args: Array<Any?>,
    private val case: Int,
) : () -> Unit {

    constructor(
        bid: PostedBid, viewModel: BookingsViewModel, isPerTonne: Boolean, showConfirmation: MutableState<*>,
        fragment: BookingDetailFragment, case: Int,
    ) : this(isPerTonne, showConfirmation, arrayOf(bid, viewModel, fragment), case)

    constructor(
        flag: Boolean, state: MutableState<*>, viewModel: SignUpViewModel, extraState: MutableState<*>,
        action: () -> Unit, case: Int,
    ) : this(flag, state, arrayOf(viewModel, extraState, action), case)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (case) {
            // The throttle ran already (b_2.Z1), so the step's own debounce gets a fresh time.
            1 -> onNextStatusClick(
                mutableStateOf(0L), args[0] as PostedBid, args[1] as BookingsViewModel, flag,
                state as MutableState<Boolean>, args[2] as BookingDetailFragment,
            )
            else -> (args[2] as () -> Unit).invoke()
        }
    }
}
