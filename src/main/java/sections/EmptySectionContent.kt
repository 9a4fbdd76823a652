package sections

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import preference.opensSheet

// Content of the preferences screen's animated sections that have nothing yet: by kind, the empty card of the
// vehicle text (5), the secondary vehicle text (1), the shipments (2) and the shipment text (3).
class EmptySectionContent(private val navigateDirection: Function2<*, *, *>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val type = when (kind) {
            5 -> PreferencesBottomSheetType.VEHICLE_NUMBER
            1 -> PreferencesBottomSheetType.CAPACITY
            2 -> PreferencesBottomSheetType.GOODS
            else -> PreferencesBottomSheetType.SHIPMENT_TYPE
        }
        val navigateDirection = opensSheet(this.navigateDirection, type)
        when (kind) {
            5 -> ComposeCoroutineUtils.EmptyPreferenceSection(navigateDirection, composer, 0)
            1 -> ComposeCoroutineUtils.EmptyPreferenceBlock(navigateDirection, composer, 0)
            2 -> ComposeCoroutineUtils.EmptyPreferenceCard(navigateDirection, composer, 0)
            else -> ComposeCoroutineUtils.EmptyPreferenceTile(navigateDirection, composer, 0)
        }
    }
}
