/*
 * One spinner option whose selection is Compose state; neverEqualPolicy makes each write to
 * isSelected recompose, even when the value is unchanged.
 */
package com.brisaza.trucker.dashboard.adda.custom

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

@Keep
data class SpinnerDataItem @JvmOverloads constructor(var id: Int, var text: String, var isSelected: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy()), var resId: Int? = null)
