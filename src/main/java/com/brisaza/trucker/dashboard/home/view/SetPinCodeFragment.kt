/*
 * Sets pinVisible on the ForgotPasswordViewModel shared with the activity, then sends the user to
 * startup through navigator once that view model's finishes value turns true.
 */
package com.brisaza.trucker.dashboard.home.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.dashboard.ui.SetPinCodeFragmentBase
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import app.navigation.StartupInitializer

class SetPinCodeFragment : SetPinCodeFragmentBase() {
    private val viewModel: ForgotPasswordViewModel by activityViewModels()
    /**
     * Null until assigned from outside; navigation throws if it is read while this is null,
     * whereas setupViews just skips the redirect.
     */
    @JvmField
    var navigator: StartupInitializer? = null
    /** The injected navigator under the name SetPinCodeObserver reads. */
    val navigation get() = navigator!!

    override fun setupViews() {
        viewModel.pinVisible = true
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // only a Boolean true triggers the redirect, and any other value is ignored.
        viewModel.finishes.observe(viewLifecycleOwner) {
            (it as? Boolean)?.let {
                if (it) {
                    navigator?.redirectToStartup()
                }
            }
        }
    }

    override fun createComposeView(inflateDefaultValuesFromRemote: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            }
        }
    }
    override fun getTitleResId(): Int = com.brisaza.common.R.string.set_new_pin
    override fun isAccountProfile(): Boolean {
        return true
    }
}
