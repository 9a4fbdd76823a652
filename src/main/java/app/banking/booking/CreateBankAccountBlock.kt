package app.banking.booking

import common.toMultipartPart

import eo.m0_2
import eo.n0_2

import java.io.File

/**
 * Captures every field of one new account; each invoke sends the same values again.
 */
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
     private val iban: String,
     private val documentFile: File
) {
    /**
     * Numbers and booleans are sent as their toString text, e.g. balanceCents 1500 becomes "1500"
     * and true becomes "true".
     */
    public suspend operator fun invoke() =
        repository.bookingGateway.createBankAccount(
            name = m0_2.e(n0_2.Companion, name),
            accountNumber = m0_2.b(accountNumber, null),
            typeCode = m0_2.b(typeCode.toString(), null),
            statusCode = m0_2.b(statusCode.toString(), null),
            isPrimary = m0_2.b(isPrimary.toString(), null),
            isActive = m0_2.b(isActive.toString(), null),
            bankCode = m0_2.b(bankCode, null),
            maturityDays = m0_2.b(maturityDays.toString(), null),
            balanceCents = m0_2.b(balanceCents.toString(), null),
            iban = m0_2.b(iban.toString(), null),
            documentFile = documentFile.toMultipartPart()
        )
}
