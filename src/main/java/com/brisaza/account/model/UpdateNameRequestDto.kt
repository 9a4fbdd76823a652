/*
 * Pairs a user id with full and business names; @Keep preserves them.
 */
package com.brisaza.account.model

import androidx.annotation.Keep

@Keep
data class UpdateNameRequestDto(val userId: Int, val fullName: String, val businessName: String)
