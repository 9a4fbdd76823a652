package preference

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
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
