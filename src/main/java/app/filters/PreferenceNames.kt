package app.filters

import app.cache.LocalizedText

/** A name as the preference cards show it: its translation in the app's language, else the name itself. */
internal fun LocalizedText.format(name: String): String = translateWithEnglishFallback(name)
