/*
 * Holds the arguments of one renderShipments call and repeats that exact call each time it is
 * invoked with a composer.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.wrappers.SuppliersContent
import app.cache.LocalizedText
import kotlin.jvm.internal.Lambda

class ShipmentListContent(
    @JvmField val isLoading: Boolean,
    @JvmField val addaState: y4.d_2,
    @JvmField val items: List<*>,
    @JvmField val selectedAccount: LocalizedText,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val isRefreshing: Boolean,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored changedFlags with its lowest bit set are
        // passed through updateChangedFlags instead.
        SuppliersContent.renderShipments(isLoading, addaState, items, selectedAccount, onRetry, onDismiss, isRefreshing, composer, updateChangedFlags(changedFlags or 1))
    }
}
