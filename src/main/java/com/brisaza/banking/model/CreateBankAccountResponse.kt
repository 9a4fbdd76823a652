/*
 * Holds one bank account's details as an immutable value: its IBAN and title, bank, owning user
 * and driver, CNIC file URL, active and affidavit flags, and verification status with remarks,
 * time and actor.
 */
package com.brisaza.banking.model

import androidx.annotation.Keep

@Keep
data class CreateBankAccountResponse(
    val bankAccountId: Int,
    val iban: String,
    val accountTitle: String,
    val bankId: Int,
    val bankName: String,
    val userId: Int,
    val userFullName: String,
    val driverFullName: String,
    val isActive: Boolean,
    val cnic: String,
    val isAffidavitSigned: Boolean,
    val isPersonal: Boolean,
    val verificationStatusName: String,
    val verificationStatusId: Int,
    val verificationRemarks: String,
    val verificationDateTime: String,
    val verificationActionPerformedBy: String,
    val cnicS3FileUrl: String
)
