/*
 * Pairs a user id with a flag telling whether a PIN exists.
 */
package com.brisaza.common.model

import androidx.annotation.Keep

@Keep
data class HasPinResponse(val hasPin: Boolean, val userId: Int)
