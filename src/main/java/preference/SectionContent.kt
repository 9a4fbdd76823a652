package preference

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import androidx.core.os.bundleOf
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Content of the preferences screen's animated sections: by kind, the empty card of a list with no items
// (3 routes, 5 secondary routes, 7 vehicles) or the value card of one with items (4, 6, 8; 0 shipments,
// 1 the shipment text).
class SectionContent(
    private val kind: Int,
    private val viewModel: PreferenceViewModel,
    private val navigateDirection: Function2<*, *, *>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val type = when (kind) {
            3, 4 -> PreferencesBottomSheetType.PICKUP
            5, 6 -> PreferencesBottomSheetType.DROP_OFF
            7, 8 -> PreferencesBottomSheetType.VEHICLE_TYPE
            0 -> PreferencesBottomSheetType.GOODS
            else -> PreferencesBottomSheetType.SHIPMENT_TYPE
        }
        val navigateDirection = opensSheet(this.navigateDirection, type)
        when (kind) {
            3 -> ComposeCoroutineUtils.EmptyPreferenceCard(navigateDirection, composer, 0)
            4 -> ComposeCoroutineUtils.PreferenceValueCard(viewModel, navigateDirection, composer, 0)
            5 -> ComposeCoroutineUtils.EmptyPreferenceTile(navigateDirection, composer, 0)
            6 -> ComposeCoroutineUtils.PreferenceValueTile(viewModel, navigateDirection, composer, 0)
            7 -> ComposeCoroutineUtils.EmptyPreferencePanel(navigateDirection, composer, 0)
            8 -> ComposeCoroutineUtils.PreferenceValuePanel(viewModel, navigateDirection, composer, 0)
            0 -> ComposeCoroutineUtils.PreferenceValueSection(viewModel, navigateDirection, composer, 0)
            else -> ComposeCoroutineUtils.PreferenceValueBlock(viewModel, navigateDirection, composer, 0)
        }
    }
}

/** The section's cards open the selection sheet for the section's type: navigateDirection with the sheet's "sheetType" argument. */
fun opensSheet(navigateDirection: Function2<*, *, *>, type: PreferencesBottomSheetType): Function2<Any?, Any?, Any?> =
    @Suppress("UNCHECKED_CAST")
    { directions, _ -> (navigateDirection as (Any?, Any?) -> Any?).invoke(directions, bundleOf("sheetType" to type)) }
