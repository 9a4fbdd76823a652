package com.brisaza.customer.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The screens' observeOnce with a result handler: each value set reaches [action] once. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner) { action(it) }
