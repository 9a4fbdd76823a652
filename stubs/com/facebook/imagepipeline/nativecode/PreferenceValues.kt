// Stand-in for the shrunk preference helper's extension form: the same write as b_2.a2.
package com.facebook.imagepipeline.nativecode

import android.content.SharedPreferences

fun SharedPreferences.putPreferenceValue(key: String, value: Any?) = b_2.a2(this, key, value)
