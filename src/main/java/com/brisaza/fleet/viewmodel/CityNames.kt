package com.brisaza.fleet.viewmodel

import app.cache.LocalizedText

/** A city's name in the app's language, from the translations (the name itself where none is held). */
class CityNames(private val translations: LocalizedText) {
    fun getCityName(name: String): String = translations.translateWithEnglishFallback(name) ?: name
}
