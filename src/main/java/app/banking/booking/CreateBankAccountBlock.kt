/*
 * Gathers the fields of a new bank account and a document file, then sends them all to the booking
 * gateway's createBankAccount in one suspend call when invoked.
 */
package app.banking.booking

import app.common.toMultipartPart

import eo.m0_2
import okhttp3.RequestBody

import java.io.File

public class CreateBankAccountBlock(
    private val repository: BookingGatewayHolder,
     private val name: String,
     private val accountNumber: String,
     private  val  typeCode: Int,
     private  val statusCode: Int,
     private  val  isPrimary: Boolean,
     private  val isActive: Boolean,
     private val  bankCode: String,
     private  val maturityDays: Int,
     private  val balanceCents: Int,
     private val iban: String?,
     private val documentFile: File
) {
    /**
     * Ints and Booleans are sent as toString text (30 becomes "30", true becomes "true"), a null
     * iban goes through orEmpty first, and the arguments are positional, so their order must match
     * createBankAccount.
     */
    public suspend operator fun invoke() =
        repository.bookingGateway.createBankAccount(
            m0_2.e(RequestBody, name),
            m0_2.b(accountNumber, null),
            m0_2.b(typeCode.toString(), null),
            m0_2.b(statusCode.toString(), null),
            m0_2.b(isPrimary.toString(), null),
            m0_2.b(isActive.toString(), null),
            m0_2.b(bankCode, null),
            m0_2.b(maturityDays.toString(), null),
            m0_2.b(balanceCents.toString(), null),
            m0_2.b(iban.orEmpty(), null),
            documentFile.toMultipartPart("document")
        )
}
