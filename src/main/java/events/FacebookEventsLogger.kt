package events

import javax.inject.Inject

/** The home screen's second event logger; the home view model takes it and calls nothing on it. */
class FacebookEventsLogger @Inject constructor()
