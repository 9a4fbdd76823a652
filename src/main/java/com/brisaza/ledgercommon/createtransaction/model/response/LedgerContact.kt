/*
 * Holds a ledger contact's details and payable and receivable balances; @Parcelize makes it
 * Parcelable so it can pass between Android components.
 */
package com.brisaza.ledgercommon.createtransaction.model.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var and counts in equals and hashCode, so toggling it changes how the
 * contact compares.
 */
@Keep
@Parcelize
data class LedgerContact(
    val id: Int? = null,
    val fullName: String? = "",
    val phoneNumber: String? = "",
    val email: String? = "",
    val contactType: String? = "",
    val address: String? = "",
    val trip: Int? = 0,
    val pocName: String? = "",
    val salary: String? = "",
    val city: String? = "",
    val profileImageUrl: String? = "",
    val payable: Double? = 0.0,
    val receivable: Double? = 0.0,
    val tinUser: Boolean = false,
    val fleetDriverId: Int? = null,
    var isSelected:Boolean = false,
    val businessName :String? = null,
    /** The profiles the contact has completed (a fulfillment admin has its bank details). */
    val completedProfiles: List<String>? = null
) : Parcelable
