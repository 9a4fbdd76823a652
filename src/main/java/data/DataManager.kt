package data

import javax.inject.Inject

/** The home view model's data helper; it is held and nothing is called on it. */
class DataManager @Inject constructor()
