package com.brisaza.forgotpassword.model

import androidx.annotation.Keep

/** Body of ForgotPasswordGateway.resetPassword: the new password. */
@Keep
data class ResetPasswordModel(val password: String)
