package app.digitize

import app.livedata.SingleLiveEvent

/** App-wide events of a chosen city, which DigitizeFragment hands to its view model's onCitySelected. */
class CitySectionEvents {
    val events = SingleLiveEvent<Any?>()
}
