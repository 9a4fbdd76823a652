package uievents

import app.livedata.SingleLiveEvent

/** A screen's UI events (its toolbar action's taps), each handled once. */
class UiEventObserver {
    val events = SingleLiveEvent<Any?>()
}
