// Stand-in: androidx.compose.runtime.updateChangedFlags is internal to the runtime; this public one lets the
// app's Kotlin code call it by that name, and hands on to the runtime's own through n0.t_2.
@file:JvmName("UpdateChangedFlagsKt")
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = n0.t_2.n(flags)
