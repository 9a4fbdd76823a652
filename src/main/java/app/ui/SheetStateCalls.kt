@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sheet state's suspend calls as the sheet's compiled coroutines make them, with their
 * continuation by hand. [scrollTo] is material3's internal `settle(velocity)`: the sheet comes to
 * rest on the anchor that the fling's velocity points at.
 */
fun SheetState.scrollTo(velocity: Float, continuation: Continuation<Any?>): Any? =
    suspend { settle(velocity) }.startCoroutineUninterceptedOrReturn(continuation)
