// Stands for KeyboardOptions' defaults constructor under the name the tonnage bid content gives it: the same as
// o1_2 (capitalization, keyboard type, ime action, default mask).
package app.compose.wrappers

import androidx.compose.foundation.text.KeyboardOptions

fun TextFieldPadding(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    o1_2(capitalization, keyboardType, imeAction, mask)
