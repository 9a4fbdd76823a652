package preference

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Content of the preferences screen's text sections: the vehicle text as a toggle card, or (built with
// isEditing first) the secondary vehicle text as a switch card.
class TextSectionContent private constructor(
    private val viewModel: PreferenceViewModel,
    private val navigateDirection: Function2<*, *, *>,
    private val isEditing: Boolean,
    private val secondary: Boolean,
) : Function3<Any?, Composer, Int, Unit> {
    constructor(viewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, isEditing: Boolean) :
        this(viewModel, navigateDirection, isEditing, false)

    constructor(isEditing: Boolean, viewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>) :
        this(viewModel, navigateDirection, isEditing, true)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The vehicle text is the number of vehicles, the secondary one the capacity.
        val navigateDirection = opensSheet(this.navigateDirection,
            if (secondary) PreferencesBottomSheetType.CAPACITY else PreferencesBottomSheetType.VEHICLE_NUMBER)
        if (secondary) {
            ComposeCoroutineUtils.PreferenceSwitchCard(0, composer, viewModel, navigateDirection, isEditing)
        } else {
            ComposeCoroutineUtils.PreferenceToggleCard(0, composer, viewModel, navigateDirection, isEditing)
        }
    }
}
