/*
 * Gives every Context a toolTipDataStore extension backed by the TooltipPref preferences file.
 */
package app.ledger2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

public object TooltipPrefs {
    public val Context.toolTipDataStore by preferencesDataStore("TooltipPref")
}
