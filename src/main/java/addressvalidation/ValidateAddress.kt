package addressvalidation

import javax.inject.Inject

/** Handed to CustomerViewModel, which runs the customer form's address check itself. */
class ValidateAddress @Inject constructor()
