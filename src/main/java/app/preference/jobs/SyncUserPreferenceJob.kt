/*
 * Fetches a non-null user's preference by id and hands the result to errorEvents; a null user
 * returns at once.
 */
package app.preference.jobs

import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import org.jsoup.parser.b_2
import trucker.preference.fetch.FetchUserPreferenceCall

suspend fun syncUserPreference(
    viewModel: PreferenceViewModel,
    isEditing: Boolean,
    user: UserModel?
) {

    if (user == null) return

    // Only editing opens with true; the false call at the end runs either way.
    if (isEditing) {
        b_2.D(null, true, 1, null, viewModel.loadingState)
    }

    val result = viewModel.repository.requestHandler.call(
        FetchUserPreferenceCall(viewModel.repository, user.id)
    )

    viewModel.errorEvents.h(result)

    b_2.D(null, false, 1, null, viewModel.loadingState)
}
