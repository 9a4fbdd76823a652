package com.brisaza.banking.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A result the screens take once: observeOnce hands on the next value and then lets go. */
class OnceEvent<T> : MutableLiveData<T>() {

    fun observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    /** Sets the value (the decompiled callers' name of setValue). */
    fun h(value: T) = setValue(value)
}
