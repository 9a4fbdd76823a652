package com.brisaza.taltarix.model

import androidx.annotation.Keep

/* This model class holds a user contact */
@Keep
data class UserContactsResponse (
    val firstName: String?,
    val lastName: String?,
    val businessName: String?,
    val phoneNumber: String?,
    val email: String?,
    val locale: String?,
    val userType: String?,
    val userId: String?,
    val tinUser: String?
)
