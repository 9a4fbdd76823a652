package ledger.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** Layout pieces that the decompiled lists call with their composer. */
object BoxLayoutHelper {
    /** A spacer of the height of the dimension [heightRes] on [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    fun spacer(heightRes: Int, composer: Composer, modifier: Modifier, parentComposer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier.height(dimensionResource(heightRes))) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Sets a layout node's composite key hash (the vehicle card's form of a0.h_2.z). */
    fun updateKeyHash(value: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) = a0.h_2.z(value, composer, key, setter)

    /** A row's measure policy for its arrangement and vertical alignment (as y.c1_2.a). */
    @JvmStatic
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
                      alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer) = y.c1_2.a(arrangement, alignment, composer)
}
