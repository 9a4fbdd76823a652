package emailvalidation

import javax.inject.Inject

/** Handed to CustomerViewModel, which runs the customer form's email check itself. */
class ValidateEmail @Inject constructor()
