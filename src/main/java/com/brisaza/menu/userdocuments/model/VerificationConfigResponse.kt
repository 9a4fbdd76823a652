/*
 * Holds one client's verification setting; configValue stays a String whatever configType is, and
 * verificationStatus is a DocumentVerificationStatus.
 */
package com.brisaza.menu.userdocuments.model

import androidx.annotation.Keep
import com.brisaza.auth.enums.DocumentVerificationStatus

@Keep
data class VerificationConfigResponse(
    val configName : String,
    val configType  : Int,
    val configValue  : String,
    val isRequired  : Boolean,
    val clientId  : Int,
    val clientName  : String,
    val verificationStatus : DocumentVerificationStatus
)
