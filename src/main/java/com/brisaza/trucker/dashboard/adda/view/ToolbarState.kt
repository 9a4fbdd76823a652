package com.brisaza.trucker.dashboard.adda.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.functions.ObservableViewState
import app.ui.base.BaseFragment

/** The shared toolbar's state as the load board's screens set it: title, message, empty and loading. */
class ToolbarState(private val state: ObservableViewState) {
    var title: String?
        get() = state.title.get()
        set(value) = state.setTitle(value.orEmpty())
    val message: ObservableField<String> get() = state.message
    val empty: ObservableBoolean get() = state.empty
    var loading: Boolean
        get() = state.loading.get()
        set(value) = state.setLoading(value)
}

/** The toolbar the activity shares with this fragment. */
val BaseFragment.obv get() = ToolbarState(toolbarEventsObserver)

var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

var ObservableBoolean.value: Boolean
    get() = get()
    set(value) = set(value)
