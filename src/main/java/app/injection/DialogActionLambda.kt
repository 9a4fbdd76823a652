package app.injection

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/**
 * Case 0 dismisses the dialog; any other case reads the contact passed in the arguments.
 */
class DialogActionLambda(
    private val owner: ZeroBalanceDialog,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }
            else -> {
                // Null when the fragment has no arguments or nothing is stored under USER_CONTACT.
                owner.arguments?.getParcelable<LedgerContact>("USER_CONTACT")
            }
        }
    }
}
