/*
 * Drives the OTP entry screen once its view exists: initViews passes the resend view and a shared
 * click handler to b_2.E1, and hands typed codes to an OtpInputListener bound to this fragment. It
 * then routes the view model's event 2 to OtpResendObserver and event 4 to OtpVerifiedObserver.
 */
package com.brisaza.onboarding.otp

import androidx.fragment.app.activityViewModels
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import app.onboarding3.OtpVerifyBaseBinding
import verification.BaseOtpFragment
import verification.OtpInputListener
import app.onboarding.otp.OtpResendObserver
import app.onboarding.otp.OtpVerifiedObserver
import app.onboarding.otp.ViewClickHandler
import app.onboarding.FunctionObserver

class OtpVerificationFragment : BaseOtpFragment<OtpVerifyBaseBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * pending events.
     */
    val viewModel: OtpViewModel by activityViewModels()

    override val titleRes get() = R.string.otp

    override val showBackButton get() = true

    override val layoutId get() = OnboardingR.layout.fragment_otp

    override fun initViews() {
        b_2.E1(binding.otpResend, ViewClickHandler.instance)
        binding.otpView.setOtpListener(OtpInputListener(this))
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // rebuilt view registers afresh.
        viewModel.otpEvent2.observe(viewLifecycleOwner, FunctionObserver(0, OtpResendObserver(this)))
        viewModel.otpEvent4.observe(viewLifecycleOwner, FunctionObserver(0, OtpVerifiedObserver(this)))
    }
}
