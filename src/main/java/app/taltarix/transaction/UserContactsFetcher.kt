/*
 * Fetches user contacts for the stored request, always passing 0 as the gateway's first argument,
 * and returns the response unchanged.
 */
package app.taltarix.transaction

import com.brisaza.taltarix.model.UserContactsRequest
import com.brisaza.network.model.BaseResponse

class UserContactsFetcher(
    private val repository: TaltaRixRepository, private val request: UserContactsRequest
) {

    suspend operator fun invoke(): BaseResponse<*> {
        return repository.taltaRixGateway.fetchUserContacts(0, request)
    }

}
