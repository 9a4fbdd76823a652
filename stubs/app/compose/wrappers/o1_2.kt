// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its shrunk name in this package, with the
// constructor form that decompiled callers use: the same as f0.o1_2, which maps the values and the default mask.
package app.compose.wrappers

import androidx.compose.foundation.text.KeyboardOptions

typealias o1_2 = KeyboardOptions

fun o1_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    f0.o1_2(capitalization, keyboardType, imeAction, mask)
