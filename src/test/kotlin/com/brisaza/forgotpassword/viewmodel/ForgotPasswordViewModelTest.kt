/*
 * Checks the forgot-PIN view model's PIN rules without the network. viewModel builds the view
 * model with a gateway holder that fails on any call, sets the PIN and runs validatePin. The test
 * reads pinError for repeated, sequential and short PINs. It then reads confirmPinError and
 * isSubmitEnabled for a mismatched and for a matching confirmation.
 */
package com.brisaza.forgotpassword.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.gateway.PublicGatewayHolder
import app.session.PreferencesStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.SessionManager

/** J5: the new PIN's rules on the forgot-PIN screen, as the view model checks them before it submits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForgotPasswordViewModelTest {
    private fun viewModel(pin: String): ForgotPasswordViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The gateway factory throws if called, so any network attempt fails the test; the session
        // manager's callback does nothing.
        return ForgotPasswordViewModel(PublicGatewayHolder({ error("no calls") }, null), AuthPreferenceStore(context),
            SessionManager { _, _ -> }, PreferencesStore(context)).apply { this.pin = pin; validatePin() }
    }

    @Test
    fun newPinNeedsFourDigitsThatAreNeitherRepeatedNorARunAndTheSameConfirmation() {
        assertTrue(viewModel("1111").pinError)
        assertTrue(viewModel("1234").pinError)
        // Three digits give an error even though they are neither repeated nor a run.
        assertTrue(viewModel("135").pinError)
        // Typed on to four good digits, the short PIN's error clears.
        assertFalse(viewModel("135").apply { pin = "1357"; validatePin() }.pinError)
        val vm = viewModel("1357")
        assertFalse(vm.pinError)
        // A confirmation with the same digits in a different order still sets confirmPinError and
        // keeps submit disabled.
        vm.confirmPin = "1375"
        vm.validateConfirmPin()
        assertTrue(vm.confirmPinError)
        assertFalse(vm.isSubmitEnabled())
        // Only once the confirmation matches and is validated does isSubmitEnabled turn true.
        vm.confirmPin = "1357"
        vm.validateConfirmPin()
        assertTrue(vm.isSubmitEnabled())
    }
}
