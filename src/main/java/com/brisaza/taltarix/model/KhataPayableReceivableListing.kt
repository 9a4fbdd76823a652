package com.brisaza.taltarix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AmountStatusType

/**
 * KhataPayableReceivableListing this data class holds one payable & receivable record of a listing
 * @param amount value of Int type.
 * @param creationDate value of String type.
 * @param transactionDate  value of String type.
 * @param amountStatusType its enum value tells whether the record is payable or receivable.
 * @param accountName value of String type.
 * @param accountNumber  value of String type account number.
 */
@Keep
data class KhataPayableReceivableListing(
    val amount: Int,
    val creationDate: String,
    val transactionDate: String,
    val amountStatusType: AmountStatusType,
    val accountName: String,
    val accountNumber: String
) : Parcelable {

    /**
     * Field order here is the parcel format; createFromParcel must read the same types in the same
     * sequence, or the values shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeString(creationDate)
        out.writeString(transactionDate)
        // Stored by constant name, so renaming an AmountStatusType constant breaks reading of
        // parcels written earlier.
        out.writeString(amountStatusType.name)
        out.writeString(accountName)
        out.writeString(accountNumber)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<KhataPayableReceivableListing> =
            object : Parcelable.Creator<KhataPayableReceivableListing> {
                // Null strings fall back to "". For the enum this makes valueOf throw
                // IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): KhataPayableReceivableListing =
                    KhataPayableReceivableListing(
                        parcel.readInt(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        AmountStatusType.valueOf(parcel.readString() ?: ""),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                    )

                override fun newArray(size: Int): Array<KhataPayableReceivableListing?> = arrayOfNulls(size)
            }
    }
}
