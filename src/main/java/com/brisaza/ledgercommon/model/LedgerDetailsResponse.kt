/*
 * Defines a ledger entry record that Android components can pass to each other as a Parcelable,
 * using a hand-written parcel layout. writeToParcel writes the fields in a fixed order. Each
 * optional nested object or list is preceded by a 0/1 presence flag, and each list also carries
 * its size before its items. The private constructor reads the parcel back in exactly that order,
 * and CREATOR exposes it to the framework, so any field added or moved must change both sides
 * together.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so
 * reflection-based mapping of the response still finds them.
 */
@Keep
data class LedgerDetailsResponse(
    val accountType: String? = null,
    val accountEntryType: String? = null,
    val amount: Float,
    val settledAmount: Float,
    val ledgerId: Int,
    val accountId: Int,
    val ledgerName: String? = null,
    val transactionDate: String? = null,
    val transactionIdentifier: String? = null,
    val paymentModeType: String? = null,
    val settlementStatus: String? = null,
    val transactionType: String? = null,
    val message: String? = null,
    val note: String? = null,
    val tripDto: TripDto? = null,
    val entityDocuments: ArrayList<DocumentResponseDto>? = null,
    val linkedTransactionsDto: ArrayList<LinkedTransactionsDto>? = null,
    val fuelDetail: FuelDetails? = null,
    val entityDto: EntityDto? = null,
    val dueDate: String? = null,
    val settlements:ArrayList<SettlementDetails>? = null) :
    Parcelable {
    // Reads fields in the same order and format that writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcelableCreator<TripDto>().createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) {
            // After a presence flag of 1, the next int is the item count; for example, a stored
            // sequence of 1, 2 yields a two-element list, while a stored sequence of 1, 0 yields
            // an empty list rather than null.
            parcel.readInt().let { size ->
                ArrayList<DocumentResponseDto>(size).also { mutableList ->
                    for (i in 0 until size) mutableList.add(parcel.readSerializable() as DocumentResponseDto)
                }
            }
        } else null,
        if (parcel.readInt() == 1) {
            // Follows the same flag, then size, then items layout as the documents list, with each
            // item read back through Java serialization.
            parcel.readInt().let { size ->
                ArrayList<LinkedTransactionsDto>(size).also { mutableList ->
                    for (i in 0 until size) mutableList.add(parcel.readSerializable() as LinkedTransactionsDto) }
            }
        } else null,
        if (parcel.readInt() == 1) FuelDetails.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) EntityDto.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if(parcel.readInt() == 1) parcel.readInt().let { size ->
            ArrayList<SettlementDetails>(size).also { mutableList ->
                for (i in 0 until size){
                    // Each settlement is rebuilt by handing the shared parcel to
                    // SettlementDetails, which must consume exactly the bytes written at the
                    // matching position.
                    mutableList.add(SettlementDetails(parcel))
                }
            }
        } else null)

    /**
     * Every nullable nested value costs an extra int flag, so a response with no nested data still
     * writes five 0 flags after the scalar fields, plus one before settlements.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(accountType)
            writeString(accountEntryType)
            writeFloat(amount)
            writeFloat(settledAmount)
            writeInt(ledgerId)
            writeInt(accountId)
            writeString(ledgerName)
            writeString(transactionDate)
            writeString(transactionIdentifier)
            writeString(paymentModeType)
            writeString(settlementStatus)
            writeString(transactionType)
            writeString(message)
            writeString(note)
            // A nested Parcelable is written inline after its flag of 1, and the constructor reads
            // it back from the same position.
            if (tripDto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tripDto.writeToParcel(this, flags)
            }
            if (entityDocuments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the items so the reader knows how many serialized
                // objects to pull back.
                writeInt(entityDocuments.size)
                entityDocuments.forEach { writeSerializable(it) }
            }
            if (linkedTransactionsDto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(linkedTransactionsDto.size)
                linkedTransactionsDto.forEach { writeSerializable(it) }
            }
            if (fuelDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fuelDetail.writeToParcel(this, flags)
            }
            if (entityDto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                entityDto.writeToParcel(this, flags)
            }
            // dueDate sits between entityDto and settlements in the layout, which matches the
            // constructor argument order.
            writeString(dueDate)
            if (settlements == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(settlements.size)
                // Writes each settlement to out, which is the same parcel as this inside the with
                // block.
                settlements.forEach { it.writeToParcel(out, flags)  }
            }
        }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are included in the
     * parcel.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android framework looks for it
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LedgerDetailsResponse> = object : Parcelable.Creator<LedgerDetailsResponse> {
            override fun createFromParcel(parcel: Parcel): LedgerDetailsResponse = LedgerDetailsResponse(parcel)

            // Supplies the array factory that the Creator contract requires for typed Parcelable
            // arrays.
            override fun newArray(size: Int): Array<LedgerDetailsResponse?> = arrayOfNulls(size)
        }
    }
}
