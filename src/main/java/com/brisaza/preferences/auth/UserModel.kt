/*
 * Holds a user's profile and verification state, where only the id is required and the other
 * fields default to null, false or an empty string; the role name stays private and is read only
 * through roleAsEnum.
 */
package com.brisaza.preferences.auth

import androidx.annotation.Keep

@Keep
data class UserModel(
    val companyName: String? = null,
    val countryId: Int? = null,
    val userVerificationStatusId: Int? = null,
    val userVerificationStatusName: String? = null,
    val creationDate: String? = null,
    val email: String? = null,
    val fullName: String = "",
    val id: Int,
    val locale: String? = null,
    val phoneNumber: String = "",
    private val roles: List<String>? = null,
    private val roleName: String? = null,
    val updateDate: String? = null,
    var otpVerified: Boolean? = null,
    var isVerified: Boolean = false,
    var isTermsAccepted: Boolean = false,
    val cnicS3FileUrl: String? = null,
    var cnic: String? = null,
    var businessName: String? = null,
    var cnicDocumentId: Int? = null
) {
    /**
     * Matches the role name exactly against the ROLE_TRUCKER and ROLE_DRIVER constant names; any
     * other non-null name gives OTHER, while a null name gives null.
     */
    fun roleAsEnum(): Roles? {
        return when (roleName) {
            Roles.ROLE_TRUCKER.name -> Roles.ROLE_TRUCKER
            Roles.ROLE_DRIVER.name -> Roles.ROLE_DRIVER
            else -> roleName?.let { Roles.OTHER }
        }
    }
}
