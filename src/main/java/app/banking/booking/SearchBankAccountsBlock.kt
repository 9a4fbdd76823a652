/*
 * Searches bank accounts for a fixed query and page size, taking the page number on each call.
 */
package app.banking.booking

public class SearchBankAccountsBlock(private val repository : BookingGatewayHolder, private val pageSize: Int, private val query: String){
    public suspend operator fun invoke(page: Int) =
        repository.bookingGateway.searchBankAccountsList(page, pageSize, query)

}
