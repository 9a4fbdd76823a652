package ledger.ui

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
}
