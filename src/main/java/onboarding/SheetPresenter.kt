package onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.trucker.R

// The preferences screen's directions to its selection sheet (the sheet's type
// travels in the caller's Bundle).
object SheetPresenter {
    fun preferencesDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_preferences_to_preferences_selection_sheet)
}
