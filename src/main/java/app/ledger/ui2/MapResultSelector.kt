/*
 * Save step for a SaveableValueHolder: returns the holder's saved map, or null when the map is
 * empty so that nothing is stored. One shared instance serves every caller.
 */
package app.ledger.ui2

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class MapResultSelector(arity: Int) :
    Lambda<Map<String, List<Any?>>?>(arity), Function2<Any?, Any?, Map<String, List<Any?>>?> {

    override fun invoke(p1: Any?, p2: Any?): Map<String, List<Any?>>? {
        val holder = p1 as SaverScope
        val saveable = p2 as SaveableValueHolder
        return saveable.performSave().takeIf { it.isNotEmpty() }
    }

    companion object {
        @JvmField
        val instance = MapResultSelector(2)
    }
}
