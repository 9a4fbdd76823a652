package app.view

import com.brisaza.base.Loading
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The forgot-PIN screen's progress collector (kind 9): the PIN entry is enabled while no request is in progress. */
class v3_2(private val viewModel: ForgotPasswordViewModel, private val kind: Int) : FlowCollector<Loading> {
    override suspend fun emit(value: Loading) {
        viewModel.pinEnabled = !value.isLoading
    }
}
