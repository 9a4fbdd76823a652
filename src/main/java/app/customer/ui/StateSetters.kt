package app.customer.ui

import androidx.compose.runtime.MutableState

/** The focus jobs set a state's value in the setter's form. */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
