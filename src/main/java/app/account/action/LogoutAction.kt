package app.account.action

/**
 * Logs out through the repository's account gateway.
 */
class LogoutAction(private val accountHolder: CoreSession) {
    /**
     * The gateway value is read on each call, not at construction.
     */
    suspend operator fun invoke() = accountHolder.stateHolder.value.logout()
}
