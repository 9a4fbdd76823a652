package app.shipment.ui

import androidx.compose.runtime.MutableState

/** Sets a state's value in the setter form the shipment actions call. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Whether the composer skips this group, in the getter form the decompiled list items call. */
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping
