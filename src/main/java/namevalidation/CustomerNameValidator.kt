package namevalidation

import javax.inject.Inject

/** Handed to CustomerViewModel, which runs the customer form's name check itself. */
class CustomerNameValidator @Inject constructor()
