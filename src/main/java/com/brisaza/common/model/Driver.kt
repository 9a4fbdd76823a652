/*
 * Parcelable driver profile in which only fullName, id, salary and phoneNumber have no defaults,
 * so every caller must pass them.
 */
package com.brisaza.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Driver(
    val companyName: String? = null,
    val email: String? = null,
    val fleetIds: List<Int>? = null,
    val fleetNames: List<String>? = null,
    val fullName: String,
    val id: Int,
    var salary: Int,
    val locale: String? = null,
    val phoneNumber: String,
    val roles: List<String>? = emptyList(),
    val isDriverAvailable: Boolean? = true,
    var imageUrl: String?=null
) : Parcelable {
    companion object {
        /** Compose's stability flag, which decompiled callers read by name (0: stable). */
        val `$stable`: Int get() = 0
    }
}
