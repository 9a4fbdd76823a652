/*
 * Carries one settlement record between Android components by flattening it into a Parcel and
 * rebuilding it from one. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or every later field is misread. Strings are written directly, while
 * the nullable numbers and the document list get an int flag first, and each document goes through
 * Java serialization.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SettlementDetails(
    var transactionIdentifier: String? = null,
    var accountId: Int? = null,
    var settledTransactionAmount: Float? = null,
    var settlementTotalAmount: Float? = null,
    var transactionDate: String? = null,
    var notes: String? = null,
    var entityDocuments: ArrayList<DocumentResponseDto>? = null,
    var transactionType: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // This count comes from writeToParcel and sizes the list, so a count of 3 reads three
            // serialized entries.
            val size = parcel.readInt()
            ArrayList<DocumentResponseDto>(size).apply {
                // Each entry is cast back to DocumentResponseDto, which must be Serializable for
                // writeSerializable to accept it.
                repeat(size) { add(parcel.readSerializable() as DocumentResponseDto) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionIdentifier)
        // The local copy lets the mutable property be smart-cast to a non-null Int.
        val accountId = accountId
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        }
        val settledTransactionAmount = settledTransactionAmount
        if (settledTransactionAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(settledTransactionAmount)
        }
        val settlementTotalAmount = settlementTotalAmount
        if (settlementTotalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(settlementTotalAmount)
        }
        parcel.writeString(transactionDate)
        parcel.writeString(notes)
        val entityDocuments = entityDocuments
        if (entityDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to read; an empty
            // list writes flag 1 and count 0 and reads back as an empty list, not null.
            parcel.writeInt(entityDocuments.size)
            for (document in entityDocuments) {
                parcel.writeSerializable(document)
            }
        }
        parcel.writeString(transactionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to recreate instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SettlementDetails> {
        override fun createFromParcel(parcel: Parcel): SettlementDetails {
            return SettlementDetails(parcel)
        }

        override fun newArray(size: Int): Array<SettlementDetails?> {
            return arrayOfNulls(size)
        }
    }
}
