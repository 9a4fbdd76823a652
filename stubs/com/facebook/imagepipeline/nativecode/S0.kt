// Stand-in for the app's sheet header under its shrunk top-level name (com.facebook.imagepipeline.nativecode.S0):
// the title and a close button, as b_2.S0 draws it.
package com.facebook.imagepipeline.nativecode

import androidx.compose.runtime.Composable

@Composable
fun S0(titleRes: Int, onClose: () -> Unit) = b_2.S0(titleRes, onClose)
