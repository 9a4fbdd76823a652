package sections

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Content of the preferences screen's last section (in the screen's column scope): the value row and the
// action card, tile and panel that open the selection sheet. kind is the decompiled lambda's switch index.
class ScopedSectionContent(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val columnScope: Any?,
    private val viewModel: PreferenceViewModel,
    private val navigateDirection: Function2<*, *, *>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeCoroutineUtils.PreferenceValueRow(viewModel, navigateDirection, composer, 0)
        ComposeCoroutineUtils.PreferenceActionCard(viewModel, navigateDirection, composer, 0)
        ComposeCoroutineUtils.PreferenceActionTile(viewModel, navigateDirection, composer, 0)
        ComposeCoroutineUtils.PreferenceActionPanel(viewModel, navigateDirection, composer, 0)
    }
}
