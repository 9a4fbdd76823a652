package preference

import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Click of the preference action cards: opens the preference selection sheet through navigateDirection
// (directions, navigator extras). kind is the decompiled lambda's switch index (1 card, 3 tile, 5 panel).
class ActionCardClick(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val viewModel: PreferenceViewModel,
    private val navigateDirection: Function2<*, *, *>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (navigateDirection as (Any?, Any?) -> Any?).invoke(
            ActionOnlyNavDirections(R.id.action_preferences_to_preferences_selection_sheet),
            null,
        )
    }
}
