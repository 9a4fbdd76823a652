/*
 * Carries a sign-in phone number with an optional password or PIN, and a client secret that can be
 * set after construction.
 */
package com.brisaza.onboarding.model.request

import androidx.annotation.Keep

@Keep
data class SignInRequest(
    val password: String? = null,
    val pin: String?=null,

    val phoneNumber: String,
    var clientSecret: String = "",

    )
