package ledger.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The typed preference keys the ledger's settings are stored under, one per value type. */
object ComposeVehicleScreens {
    @JvmStatic fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)
    @JvmStatic fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
    @JvmStatic fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
    @JvmStatic fun floatKey(name: String): Preferences.Key<Float> = floatPreferencesKey(name)
    @JvmStatic fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)
    @JvmStatic fun doubleKey(name: String): Preferences.Key<Double> = doublePreferencesKey(name)
    /** The key of a vehicle's stored id and of its stored value (the lookup lambdas'). */
    @JvmStatic fun toIdKey(vehicleId: String): Preferences.Key<String> = stringPreferencesKey("id_$vehicleId")
    @JvmStatic fun toKey(vehicleId: String): Preferences.Key<String> = stringPreferencesKey(vehicleId)
    @JvmStatic fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)

    /** The booking's payment section: its title, then the advance and the remainder details, each while its flag is set (a set bit of [default] leaves that flag false). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderPaymentSection(advance: Boolean, remainder: Boolean, composer: Composer, changed: Int, default: Int) {
        val showAdvance = advance && default and 1 == 0
        val showRemainder = remainder && default and 2 == 0
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(com.brisaza.trucker.R.string.payment), style = MaterialTheme.typography.subtitle1)
                if (showAdvance) Text(stringResource(com.brisaza.trucker.R.string.advance_payment_details), style = MaterialTheme.typography.body2)
                if (showRemainder) Text(stringResource(com.brisaza.trucker.R.string.remainder_payment_details), style = MaterialTheme.typography.body2)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A step of the ledger tour while [shown] is set: its tip, and Got it, which closes the step and sets [next] for the one after it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderLedgerTour(shown: MutableState<Boolean>, next: MutableState<Boolean>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (shown.value) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(com.brisaza.trucker.R.string.ledger_promo_title), style = MaterialTheme.typography.subtitle1)
                    Text(stringResource(com.brisaza.trucker.R.string.ledger_promo_desc), style = MaterialTheme.typography.body2)
                    TextButton(onClick = { shown.value = false; next.value = true }) { Text(stringResource(com.brisaza.trucker.R.string.got_it)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
