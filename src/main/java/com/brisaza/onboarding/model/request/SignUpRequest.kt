/*
 * Holds sign-up data: identity, contact and business details, a required PIN with its
 * confirmation, and an optional password. Defaults fill in locale "UR", country 1, role
 * "ROLE_TRUCKER" and fleet id -1. The client secret, role, fleet id and global-driver flag can be
 * changed after construction.
 */
package com.brisaza.onboarding.model.request

import androidx.annotation.Keep

@Keep
data class SignUpRequest(

    val companyName: String?,
    val confirm_password: String ?=null,
    val email: String?,
    val fullName: String,
    val locale: String ="UR",
    val password: String? = null,
    val phoneNumber: String,
    val countryId:Int=1,
    var clientSecret: String = "",

    var role: String  = "ROLE_TRUCKER",
    var fleetId: Int = -1,
    var globalDriver: Boolean =false,

    val businessName: String?,
    val cityName: String?,

    val termsAccepted: Boolean = false,
    val cnic: String?=null,
    val otpVerified: Boolean? = false,



    val pin: String,
    val confirm_pin: String,
    val clientId: Int? = null
)
