// Stand-in for the shrunk click helper's extension form (callers import E1 as an infix function of the
// package): the same debounced click listener as b_2.E1.
package com.facebook.imagepipeline.nativecode

import android.view.View

infix fun View.E1(onClick: (View) -> Unit) = b_2.E1(this, onClick)
