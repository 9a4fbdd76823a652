package app.account.action

import com.brisaza.account.model.UpdateNameRequestDto

/**
 * Updates the user's full name through the repository's account gateway.
 */
class UpdateFullNameAction(
    private val accountHolder: CoreSession,
    private val request: UpdateNameRequestDto
) {
    /**
     * The request is fixed at construction; each call sends the same one.
     */
    suspend operator fun invoke() = accountHolder.stateHolder.value.updateFullName(request)
}
