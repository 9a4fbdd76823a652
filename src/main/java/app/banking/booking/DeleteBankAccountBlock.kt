/*
 * Deletes the bank account with the stored id through the booking gateway.
 */
package app.banking.booking

public class DeleteBankAccountBlock(private val repository: BookingGatewayHolder, private val bankAccountId : Int) {
    public suspend operator fun invoke() =
        repository.bookingGateway.deleteBankAccount(bankAccountId)
}
