package phonevalidation

import javax.inject.Inject

/** Handed to CustomerViewModel, which runs the customer form's phone-number check itself. */
class ValidatePhoneNumber @Inject constructor()
