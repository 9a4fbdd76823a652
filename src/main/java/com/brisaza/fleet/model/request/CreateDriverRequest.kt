package com.brisaza.fleet.model.request

import androidx.annotation.Keep

@Keep
data class CreateDriverRequest(
    val fleetId: Int,
    val fullName: String,
    val phoneNumber: String,
    val salary: String,
    val password: String = "<DRIVER_DEFAULT_PASSWORD>",
    val roles: Array<String> = arrayOf("ROLE_DRIVER"),
    val id: Int = 0,
    // The driver's type as the update form sends it; left null (and so unsent) elsewhere
    val driverType: Int? = null
) {
    /**
     * Arrays compare by contents here; the other properties take no part in equals or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateDriverRequest

        if (!roles.contentEquals(other.roles)) return false

        return true
    }

    override fun hashCode(): Int {
        return roles.contentHashCode()
    }

    /**
     * Prints roles by contents, since an array's default toString shows only its identity.
     */
    override fun toString(): String {
        return "CreateDriverRequest(fleetId=$fleetId, fullName=$fullName, phoneNumber=$phoneNumber, salary=$salary, password=$password, roles=${roles.contentToString()}, id=$id)"
    }

}
