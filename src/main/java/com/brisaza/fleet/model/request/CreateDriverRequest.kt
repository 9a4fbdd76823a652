/*
 * Carries the fields sent to create or update a fleet driver, with defaults for the password, a
 * single ROLE_DRIVER role and id 0. equals, hashCode and toString are written by hand because a
 * data class would compare, hash and print the roles array by reference.
 */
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
     * Arrays compare by contents here; the other properties compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateDriverRequest

        if (fleetId != other.fleetId) return false
        if (fullName != other.fullName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (salary != other.salary) return false
        if (password != other.password) return false
        if (!roles.contentEquals(other.roles)) return false
        if (id != other.id) return false
        if (driverType != other.driverType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the multiplier 31. roles uses contentHashCode
        // so equal arrays hash alike, and a null driverType counts as 0. For example, fleetId 5
        // starts the result at 5, and the next step gives 155 plus fullName's hash.
        var result = fleetId
        result = 31 * result + fullName.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + salary.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + roles.contentHashCode()
        result = 31 * result + id
        result = 31 * result + (driverType ?: 0)
        return result
    }

    override fun toString(): String {
        // roles is printed through contentToString, so the default shows as [ROLE_DRIVER] instead
        // of an array reference.
        return "CreateDriverRequest(fleetId=$fleetId, fullName=$fullName, phoneNumber=$phoneNumber, salary=$salary, password=$password, roles=${roles.contentToString()}, id=$id)"
    }

}
