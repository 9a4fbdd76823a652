package app.account.action

import com.brisaza.account.model.DeleteAccountRequest

/**
 * Deletes the account through the repository's account gateway.
 */
class DeleteAccountAction(
    private val accountHolder: CoreSession,
    private val accountId: String,
    private val password: String
) {
    /**
     * Reads the gateway value at call time, not when the action is built.
     */
    suspend operator fun invoke() = accountHolder.stateHolder.value.deleteAccount(accountId, DeleteAccountRequest(password))
}
