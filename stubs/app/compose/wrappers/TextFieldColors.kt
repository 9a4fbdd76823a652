// Stands for KeyboardActions' defaults constructor under the name the tonnage bid content gives it: the same as
// n1_2 (onDone, onNext, onSearch, default mask).
package app.compose.wrappers

import androidx.compose.foundation.text.KeyboardActions

fun TextFieldColors(onDone: Function1<*, *>?, onNext: Function1<*, *>?, onSearch: Function1<*, *>?, mask: Int): KeyboardActions =
    n1_2(onDone, onNext, onSearch, mask)
