package com.brisaza.forgotpassword.view

import android.os.Bundle
import app.activity.HiltActivityBase
import bindings.ActivityForgotPasswordBinding
import com.brisaza.forgotpassword.R

/**
 * Hosts the forgot-password graph (OTP, new PIN, success) in its nav host; HiltActivityBase's
 * variant 2 injects it.
 */
class ForgotPasswordActivity : HiltActivityBase<ActivityForgotPasswordBinding>(2) {

    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    override fun initView(savedInstanceState: Bundle?) {
    }
}
