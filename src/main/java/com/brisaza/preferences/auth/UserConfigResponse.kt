/*
 * Immutable record of a named configuration with its string values, owning client and timestamp
 * strings.
 */
package com.brisaza.preferences.auth

import androidx.annotation.Keep

@Keep
data class UserConfigResponse(
    val id: Int,
    val name: String,
    val values: List<String>,
    val description: String,
    val clientId: Int,
    val clientFullName: String,
    val creationDate: String,
    val updateDate: String
)
