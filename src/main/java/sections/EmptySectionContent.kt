package sections

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils

// Content of the preferences screen's animated sections that have nothing yet: by kind, the empty card of the
// vehicle text (5), the secondary vehicle text (1), the shipments (2) and the shipment text (3).
class EmptySectionContent(private val navigateDirection: Function2<*, *, *>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> ComposeCoroutineUtils.EmptyPreferenceSection(navigateDirection, composer, 0)
            1 -> ComposeCoroutineUtils.EmptyPreferenceBlock(navigateDirection, composer, 0)
            2 -> ComposeCoroutineUtils.EmptyPreferenceCard(navigateDirection, composer, 0)
            else -> ComposeCoroutineUtils.EmptyPreferenceTile(navigateDirection, composer, 0)
        }
    }
}
