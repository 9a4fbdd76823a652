package locale

/** The saved app language, as the locale entry point hands it out. */
interface LocaleManager {
    fun getLanguage(): String
}
