package app.preference.jobs

import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.preference.model.CreatePreferenceRequest
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import org.jsoup.parser.b_2
import trucker.preference.fetch.SavePreferenceCall

suspend fun savePreference(
    viewModel: PreferenceViewModel,
    user: UserModel?
) {
    // With no user there is no id to save under, so nothing runs, not even b_2.D.
    if (user == null) return

    b_2.D(null, true, 1, null, viewModel.loadingState)

    // Only ids are sent from each list, in the places the preference response fills them from;
    // isEditing and isSubmitting go as "true" or "false" strings.
    val request = CreatePreferenceRequest(
        viewModel.getPreferredLanes().map { it.id },
        viewModel.getPreferredCargoTypes().map { it.id },
        viewModel.selectedTabIndex.value,
        viewModel.getPreferredDriverIds().map { it.id },
        viewModel.getPreferredCarriers().map { it.id },
        viewModel.searchQuery.value,
        viewModel.isEditing.value.toString(),
        viewModel.isSubmitting.value.toString()
    )

    val result = viewModel.repository.requestHandler.call(
        SavePreferenceCall(
            viewModel.repository,
            user.id,
            request
        )
    )

    // The result reaches messageEvents before the closing b_2.D call with false.
    viewModel.messageEvents.h(result)

    b_2.D(null, false, 1, null, viewModel.loadingState)
}
