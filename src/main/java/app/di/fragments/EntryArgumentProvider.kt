/*
 * Extension members on TaltaRixEntryFragment read string navigation arguments, expose a view model
 * scoped to the current navigation graph, and pop the back stack.
 */
package app.di.fragments

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment

/**
 * Falls back to an empty string when the fragment has no arguments or the key is absent, so the
 * three getters never return null.
 */
private fun TaltaRixEntryFragment.readStringArgument(key: String) =
    arguments?.getString(key) ?: ""

val TaltaRixEntryFragment.accountType
    get() = readStringArgument("ACCOUNT_TYPE")

val TaltaRixEntryFragment.phoneNumber
    get() = readStringArgument("ACCOUNT_PHONE_NUMBER")

val TaltaRixEntryFragment.accountName
    get() = readStringArgument("ACCOUNT_NAME")

// Scopes the view model to the back stack entry of the current navigation graph.
val TaltaRixEntryFragment.lazyCommonViewModel
    get() = hiltNavGraphViewModels<CommonViewModel>(findNavController().graph.id)

/**
 * The Boolean from popBackStack is discarded, so callers cannot tell whether anything was popped.
 */
fun TaltaRixEntryFragment.navigateBack() {
    findNavController().popBackStack()
}
