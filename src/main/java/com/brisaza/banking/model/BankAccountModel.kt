/*
 * Holds one bank account record, with its owner, verification and document details, and flattens
 * it into an Android Parcel so it can pass between components. Strings go straight into the
 * parcel, while each nullable Int or Boolean goes in with a marker, in constructor order. The
 * companion's CREATOR, built by BankParcelCreator, is what Android uses to rebuild instances, so
 * it must read the fields back in exactly this sequence.
 */
package com.brisaza.banking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep



@Keep
data class BankAccountModel(
    val bankAccountId: Int?,
    val iban: String?,
    val accountTitle: String?,
    val bankId: Int?,
    val isAffidavitSigned: Boolean?,
    val bankName: String?,
    val userId: Int?,
    val userFullName: String?,
    val driverId: Int?,
    val driverFullName: String?,
    val isActive: Boolean?,
    val cnic: String?,
    val isPersonal: Boolean?,
    val verificationStatusName: String?,
    val verificationStatusId: Int?,
    val verificationRemarks: String?,
    val verificationDateTime: String?,
    val bankDocumentId: Int?,
    val verificationActionPerformedBy: String?,
    val cnicS3FileUrl: String?,
    val totalPages: Int?
) : Parcelable {

    // Nullable numbers and flags are written as a presence marker (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, bankAccountId = 7 writes 1 then 7, while null writes only the single 0, so
        // a reader checks the marker before it reads a value.
        if (bankAccountId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bankAccountId)
        }
        // Parcel.writeString accepts null itself, so strings need no marker of their own.
        out.writeString(iban)
        out.writeString(accountTitle)
        if (bankId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bankId)
        }
        if (isAffidavitSigned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes just 0.
            out.writeInt(if (isAffidavitSigned) 1 else 0)
        }
        out.writeString(bankName)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }
        out.writeString(userFullName)
        if (driverId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(driverId)
        }
        out.writeString(driverFullName)
        if (isActive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isActive) 1 else 0)
        }
        out.writeString(cnic)
        if (isPersonal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPersonal) 1 else 0)
        }
        out.writeString(verificationStatusName)
        if (verificationStatusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(verificationStatusId)
        }
        out.writeString(verificationRemarks)
        out.writeString(verificationDateTime)
        if (bankDocumentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bankDocumentId)
        }
        out.writeString(verificationActionPerformedBy)
        out.writeString(cnicS3FileUrl)
        // totalPages is written last, so any new field added here must also be read after it.
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountModel> = BankParcelCreator(24) as Parcelable.Creator<BankAccountModel>
    }
}
