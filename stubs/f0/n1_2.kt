// Stand-in for androidx.compose.foundation.text.KeyboardActions under its shrunk name, with the constructor
// form that decompiled callers use: onDone, onNext and onSearch and a default mask of KeyboardActions'
// six actions (bit 0 onDone, bit 2 onNext, bit 4 onSearch).
package f0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias n1_2 = KeyboardActions

@Suppress("UNCHECKED_CAST")
fun n1_2(onDone: Function1<*, *>?, onNext: Function1<*, *>?, onSearch: Function1<*, *>?, mask: Int): KeyboardActions =
    KeyboardActions(
        onDone = (onDone as (KeyboardActionScope.() -> Unit)?)?.takeIf { mask and 1 == 0 },
        onNext = (onNext as (KeyboardActionScope.() -> Unit)?)?.takeIf { mask and 4 == 0 },
        onSearch = (onSearch as (KeyboardActionScope.() -> Unit)?)?.takeIf { mask and 16 == 0 },
    )
