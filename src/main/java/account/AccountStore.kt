package account

/**
 * The account store that CreateAccountFragment declares for injection; the fragment reads none of
 * its members and its Hilt base injects none, so it holds nothing.
 */
class AccountStore
